/*
 * Shows the current user's cart. onCreateView inflates the binding and wires the app-bar back and
 * search buttons. onViewCreated observes the view model's delivery price and product list, then
 * calls load. Each product emission refreshes the count, the list adapter and the confirm button.
 * The confirm button hands the latest delivery price and the shown products to the order-creation
 * screen.
 */
package fm.tp.nurzenan.ui.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import fm.tp.nurzenan.R
import fm.tp.nurzenan.databinding.FragmentCartBinding
import fm.tp.nurzenan.models.Product
import fm.tp.nurzenan.ui.adapters.CartProductsAdapter
import fm.tp.nurzenan.utils.mainActivity
import fm.tp.nurzenan.utils.navigate
import fm.tp.nurzenan.utils.popBackStack

class CartProductsFragment : Fragment() {
    private lateinit var viewModel: CartProductsViewModel
    private lateinit var viewBinding: FragmentCartBinding

    /**
     * Replaced by the deliveryPrice observer, which fires at once with the view model's current
     * value, so the confirm button always sends the last price observed.
     */
    private var deliveryPrice: Float = 10F

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentCartBinding.inflate(inflater, container, false)
        viewBinding.appbarBackArrow.setOnClickListener { mainActivity.popBackStack() }
        viewBinding.appbarSearch.setOnClickListener { mainActivity.navigate(R.id.navigation_product_search) }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same view model and its last loaded values are kept
        // while the fragment exists.
        viewModel = ViewModelProvider(this).get(CartProductsViewModel::class.java)
        viewModel.deliveryPrice.observe(viewLifecycleOwner) { deliveryPrice = it }
        // Fires at once with the initial empty list, then after each load; the adapter and confirm
        // listener are rebuilt each time and share one list, so the button sends the lines shown,
        // without those removed since.
        viewModel.products.observe(viewLifecycleOwner) { loaded ->
            val products = loaded.toMutableList()
            // Counts list entries, so a cart of three products reads "3 Products".
            viewBinding.productsQuantity.text = String.format("%d Products", products.size)
            viewBinding.productsRecycler.adapter = CartProductsAdapter(requireContext(), products)
            viewBinding.orderConfirm.setOnClickListener {
                // With an empty list the button does nothing, so the order screen is never opened
                // without products.
                if (products.isNotEmpty()) {
                    mainActivity.navigate(
                        R.id.navigation_order_create, Bundle().apply {
                            putFloat("delivery_price", deliveryPrice)
                            // Copied into an ArrayList when the button is clicked, because
                            // putParcelableArrayList takes that type.
                            putParcelableArrayList("order_products", ArrayList<Product>(products))
                        }
                    )
                }
            }
        }
        // Runs on every view creation, so coming back to this screen fetches the cart from the
        // server again.
        viewModel.load()
    }
}
