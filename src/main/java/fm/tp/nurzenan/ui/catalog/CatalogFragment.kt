/*
 * Shows a catalog screen whose single RecyclerView switches between a category list and a shop
 * list through a tab bar. Both adapters are built empty in onCreate, so they exist before
 * onCreateView attaches them. onViewCreated then connects them to CatalogViewModel's LiveData and
 * starts the load. Tapping an item, or the search or cart buttons, navigates through mainActivity,
 * passing the selection in a Bundle.
 */
package fm.tp.nurzenan.ui.catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import fm.tp.nurzenan.R
import fm.tp.nurzenan.databinding.FragmentCatalogBinding
import fm.tp.nurzenan.models.Category
import fm.tp.nurzenan.ui.adapters.CategoryListAdapter
import fm.tp.nurzenan.ui.adapters.ShopsListAdapter
import fm.tp.nurzenan.utils.mainActivity
import fm.tp.nurzenan.utils.navigate
import fm.tp.nurzenan.view.AppTabLayoutListener

class CatalogFragment : Fragment() {
    private lateinit var viewModel: CatalogViewModel
    private lateinit var categoriesAdapter: CategoryListAdapter
    private lateinit var shopsListAdapter: ShopsListAdapter
    private lateinit var viewBinding: FragmentCatalogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A category tap sends the adapter's whole current list as "parents", plus the tapped
        // index as "position". The destination therefore gets every sibling category, not just the
        // chosen one.
        categoriesAdapter = CategoryListAdapter(requireContext(), emptyList()) { _, index ->
            mainActivity.navigate(R.id.navigation_categories, Bundle().apply {
                // The list is copied into a new ArrayList because putParcelableArrayList accepts
                // only an ArrayList.
                putParcelableArrayList("parents", arrayListOf<Category>().apply {
                    addAll(categoriesAdapter.data)
                })
                putInt("position", index)
            })
        }
        shopsListAdapter = ShopsListAdapter(requireContext(), emptyList()) {
            mainActivity.navigate(R.id.navigation_shop_products, Bundle().apply {
                putParcelable("shop", it)
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentCatalogBinding.inflate(inflater, container, false)
        // Categories are attached first, to match the tab that is selected when the view opens.
        viewBinding.categoriesListRecycler.adapter = categoriesAdapter
        // The first tab shows categories, any other shows shops
        viewBinding.tabs.addOnTabSelectedListener(AppTabLayoutListener {
            if (it == 0)
                viewBinding.categoriesListRecycler.adapter = categoriesAdapter
            else
                viewBinding.categoriesListRecycler.adapter = shopsListAdapter
        })
        viewBinding.appbarSearch.setOnClickListener {
            mainActivity.navigate(R.id.navigation_product_search)
        }
        viewBinding.appbarCart.setOnClickListener {
            mainActivity.navigate(R.id.navigation_cart_products)
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(CatalogViewModel::class.java)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again on the next onViewCreated. Each update replaces the adapter's list and
        // redraws it in full.
        viewModel.categories.observe(viewLifecycleOwner) {
            categoriesAdapter.data = it
            categoriesAdapter.notifyDataSetChanged()
        }
        viewModel.shops.observe(viewLifecycleOwner) {
            shopsListAdapter.data = it
            shopsListAdapter.notifyDataSetChanged()
        }
        // This runs on every view creation, so coming back to the screen fetches categories and
        // shops again.
        viewModel.loadCategories()
    }
}
