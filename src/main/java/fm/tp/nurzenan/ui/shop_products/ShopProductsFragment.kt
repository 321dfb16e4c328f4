/*
 * Shows one shop's header and its products. The shop is read from the fragment arguments in
 * onCreate, and the header text, image and app-bar buttons are bound in onCreateView.
 * onViewCreated then gets the ViewModel, observes its product list and starts the first load. Each
 * emission replaces the count text and builds a new ProductsAdapter for the recycler.
 */
package fm.tp.nurzenan.ui.shop_products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import fm.tp.nurzenan.R
import fm.tp.nurzenan.databinding.FragmentShopProductsBinding
import fm.tp.nurzenan.models.Shop
import fm.tp.nurzenan.ui.adapters.ProductsAdapter
import fm.tp.nurzenan.utils.cover
import fm.tp.nurzenan.utils.loadImage
import fm.tp.nurzenan.utils.mainActivity
import fm.tp.nurzenan.utils.navigate
import fm.tp.nurzenan.utils.popBackStack

class ShopProductsFragment: Fragment() {

    private lateinit var viewBinding: FragmentShopProductsBinding
    private lateinit var viewModel: ShopProductsViewModel
    private lateinit var shop: Shop

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "shop" argument throws here, before any view is built.
        shop = requireArguments().getParcelable<Shop>("shop")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentShopProductsBinding.inflate(inflater, container, false)

        viewBinding.appbarSearch.setOnClickListener {
            mainActivity.navigate(R.id.navigation_product_search)
        }

        viewBinding.shopName.text = shop.name
        viewBinding.shopDescription.text = shop.description
        viewBinding.shopImage.loadImage(shop.cover())

        viewBinding.appbarCart.setOnClickListener {
            mainActivity.navigate(R.id.navigation_cart_products)
        }
        viewBinding.appbarBackArrow.setOnClickListener {
            mainActivity.popBackStack()
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the fragment, so the ViewModel outlives each recreated view.
        viewModel = ViewModelProvider(this)[ShopProductsViewModel::class.java]

        // The observer is bound to the view lifecycle, and the initial empty list first shows a
        // count of 0.
        viewModel.products.observe(viewLifecycleOwner) {
            viewBinding.productsQuantity.text = it.size.toString()
            viewBinding.productsRecycler.adapter = ProductsAdapter(requireContext(), it)
        }
        // This runs on every view creation, so returning to this screen fetches from offset 0
        // again.
        viewModel.load(shop.id, 0)
    }
}
