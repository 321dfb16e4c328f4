/*
 * Shows the shops of one parent category, with a chip list of the parent categories passed in the
 * arguments. Picking a chip updates the selected index, scrolls to it, resets the title and
 * reloads shops for that category's id. Each shop list the view model publishes gets a fresh
 * adapter whose item click opens that shop's products. The app bar buttons lead to product search,
 * the cart, or back.
 */
package fm.tp.nurzenan.ui.shop_categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import fm.tp.nurzenan.R
import fm.tp.nurzenan.databinding.FragmentShopCategoriesBinding
import fm.tp.nurzenan.models.Category
import fm.tp.nurzenan.ui.adapters.CategoriesChipAdapter
import fm.tp.nurzenan.ui.adapters.ShopsListAdapter
import fm.tp.nurzenan.utils.mainActivity
import fm.tp.nurzenan.utils.navigate
import fm.tp.nurzenan.utils.popBackStack

class ShopCategoriesFragment : Fragment() {

    private lateinit var viewModel: ShopCategoriesViewModel
    private lateinit var viewBinding: FragmentShopCategoriesBinding
    private var selectedCategory: Int = 0
    private lateinit var parentCategories: List<Category>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no bundle was given; a missing "parents" becomes an empty
        // list and a missing "position" becomes 0.
        val args = requireArguments()
        val parents = args.getParcelableArrayList<Category>("parents").orEmpty()
        selectedCategory = args.getInt("position", 0)
        parentCategories = parents.toList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentShopCategoriesBinding.inflate(inflater, container, false).apply {
            appbarSearch.setOnClickListener {
                mainActivity.navigate(R.id.navigation_product_search)
            }
            appbarBackArrow.setOnClickListener {
                mainActivity.popBackStack()
            }
            parentCategoriesRecycler.scrollToPosition(selectedCategory)
            appbarCart.setOnClickListener {
                mainActivity.navigate(R.id.navigation_cart_products)
            }
        }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(ShopCategoriesViewModel::class.java)

        viewModel.shops.observe(viewLifecycleOwner) { shops ->
            viewBinding.shopsRecycler.adapter = ShopsListAdapter(
                requireContext(), shops
            ) {
                // The tapped shop is handed to the destination under the "shop" key.
                mainActivity.navigate(R.id.navigation_shop_products, bundleOf("shop" to it))
            }
        }

        viewBinding.parentCategoriesRecycler.adapter = CategoriesChipAdapter(
            requireContext(),
            parentCategories,
            selectedCategory
        ) { category, pos ->
            Toast.makeText(requireContext(), category.name, Toast.LENGTH_SHORT).show()
            // The field is updated first so that setTitle and the load below both read the chip
            // just picked.
            selectedCategory = pos
            viewBinding.parentCategoriesRecycler.scrollToPosition(pos)
            setTitle()
            viewModel.load(parentCategories[selectedCategory].id)
        }
        setTitle()

        // The first load passes no category id, unlike the chip callback, which passes the
        // selected category's id.
        viewModel.load()
    }

    private fun setTitle() {
        // selectedCategory must be a valid index into parentCategories or this lookup throws; for
        // example position 2 needs at least three parents.
        viewBinding.appbarTitle.text = parentCategories[selectedCategory].name
    }

}
