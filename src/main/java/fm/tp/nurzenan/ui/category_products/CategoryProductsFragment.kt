/*
 * Shows the products of one category passed in the fragment arguments. onCreate reads the
 * Category, onCreateView inflates the layout and wires the app bar, and onViewCreated gets the
 * view model, observes its product list and starts a load. Each emitted list replaces the recycler
 * adapter and the quantity text. The category must be read in onCreate, because onCreateView
 * already uses its name.
 */
package fm.tp.nurzenan.ui.category_products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import fm.tp.nurzenan.R
import fm.tp.nurzenan.databinding.FragmentCategoryProductsBinding
import fm.tp.nurzenan.models.Category
import fm.tp.nurzenan.ui.adapters.ProductsAdapter
import fm.tp.nurzenan.utils.mainActivity
import fm.tp.nurzenan.utils.navigate
import fm.tp.nurzenan.utils.popBackStack

class CategoryProductsFragment : Fragment() {

    private lateinit var viewBinding: FragmentCategoryProductsBinding
    private lateinit var viewModel: CategoryProductsViewModel
    private lateinit var category: Category

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // The double-bang throws if the arguments hold no parcelable under the "category" key, so
        // every navigation here must supply it.
        category = args.getParcelable("category")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentCategoryProductsBinding.inflate(inflater, container, false)
        viewBinding.appbarSearch.setOnClickListener {
            mainActivity.navigate(R.id.navigation_product_search)
        }
        viewBinding.appbarBackArrow.setOnClickListener { mainActivity.popBackStack() }
        viewBinding.appbarTitle.text = category.name
        viewBinding.appbarCart.setOnClickListener {
            mainActivity.navigate(R.id.navigation_cart_products)
        }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(CategoryProductsViewModel::class.java)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // callback never writes into a binding from an old view.
        viewModel.products.observe(viewLifecycleOwner) { products ->
            viewBinding.productsRecycler.adapter = ProductsAdapter(requireContext(), products)
            // The first emission is the view model's initial empty list, so the count reads 0
            // until the response arrives.
            viewBinding.productsQuantity.text = getString(R.string.products_quantity_format)
                .format(products.size)
        }
        // This runs on every view creation, so coming back to this screen sends a new request,
        // starting at offset 0.
        viewModel.load(category.id, 0)
    }
}
