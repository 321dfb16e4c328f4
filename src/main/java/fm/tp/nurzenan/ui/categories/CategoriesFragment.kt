/*
 * Shows a row of parent category chips and the subcategories of the selected one; tapping a
 * subcategory opens its products. onCreate reads the parent list and start position from the
 * arguments, then onViewCreated binds the chips, sets the title and asks CategoriesViewModel to
 * load that parent's children. Each list the view model publishes replaces the subcategory
 * adapter, and a chip tap updates selectedCategory, the title and the load.
 */
package fm.tp.nurzenan.ui.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import fm.tp.nurzenan.R
import fm.tp.nurzenan.databinding.FragmentCategoriesBinding
import fm.tp.nurzenan.models.Category
import fm.tp.nurzenan.ui.adapters.CategoriesChipAdapter
import fm.tp.nurzenan.ui.adapters.SubcategoryListAdapter
import fm.tp.nurzenan.utils.mainActivity
import fm.tp.nurzenan.utils.navigate
import fm.tp.nurzenan.utils.popBackStack

class CategoriesFragment : Fragment() {

    private lateinit var viewModel: CategoriesViewModel
    private lateinit var viewBinding: FragmentCategoriesBinding
    private lateinit var parentCategories: List<Category>
    /**
     * Index into parentCategories of the selected chip; both setTitle and the first load read it.
     */
    private var selectedCategory: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = requireArguments()

        // A missing "parents" entry falls back to an empty list.
        val args = arguments.getParcelableArrayList<Category>("parents") ?: ArrayList<Category>()
        selectedCategory = arguments.getInt("position", 0)

        parentCategories = args.toList()

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentCategoriesBinding.inflate(inflater, container, false)

        viewBinding.appbarSearch.setOnClickListener {
            mainActivity.navigate(R.id.navigation_product_search)
        }

        viewBinding.appbarBackArrow.setOnClickListener {
            mainActivity.popBackStack()
        }

        viewBinding.parentCategoriesRecycler.scrollToPosition(selectedCategory)

        viewBinding.appbarCart.setOnClickListener {
            mainActivity.navigate(R.id.navigation_cart_products)
        }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(CategoriesViewModel::class.java)
        viewModel.categories.observe(viewLifecycleOwner) {
            // A fresh adapter is built for each emitted list, including the empty list the view
            // model starts with, so every reload replaces the whole subcategory list.
            viewBinding.subcategoryRecycler.adapter = SubcategoryListAdapter(requireContext(), it) {
                val bundle = Bundle()
                bundle.putParcelable("category", it)
                mainActivity.navigate(R.id.navigation_category_products, bundle)
            }
        }

        // On a tap, selectedCategory is stored first because setTitle reads it rather than the
        // tapped category.
        viewBinding.parentCategoriesRecycler.adapter = CategoriesChipAdapter(requireContext(), parentCategories, selectedCategory) { category, position ->
            selectedCategory = position
            viewBinding.parentCategoriesRecycler.scrollToPosition(position)
            setTitle()
            viewModel.load(category.id)
        }
        setTitle()

        viewModel.load(parentCategories[selectedCategory].id)
    }

    private fun setTitle(){
        viewBinding.appbarTitle.text = parentCategories[selectedCategory].name
    }
}
