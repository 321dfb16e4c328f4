/*
 * Builds the home screen. The app bar buttons open search and the cart, and five lists (banners,
 * advanced banners, brands, round categories and home categories) are each filled from a LiveData
 * of HomeViewModel. Observers are registered before load() is called, so each list gets its
 * adapter as soon as its data arrives. Each new value replaces the list's whole adapter rather
 * than updating it. Observing with viewLifecycleOwner stops updates once the view is destroyed.
 */
package fm.tp.nurzenan.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import fm.tp.nurzenan.R
import fm.tp.nurzenan.databinding.FragmentHomeBinding
import fm.tp.nurzenan.models.Category
import fm.tp.nurzenan.ui.adapters.AdvancedBannerAdapter
import fm.tp.nurzenan.ui.adapters.BannersAdapter
import fm.tp.nurzenan.ui.adapters.BrandsAdapter
import fm.tp.nurzenan.ui.adapters.CircleCategoryAdapter
import fm.tp.nurzenan.ui.adapters.HomeCategoryAdapter
import fm.tp.nurzenan.utils.mainActivity
import fm.tp.nurzenan.utils.navigate
import fm.tp.nurzenan.utils.parseDeepLink

class HomeFragment : Fragment() {

    private lateinit var viewModel: HomeViewModel
    private lateinit var viewBinding: FragmentHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentHomeBinding.inflate(inflater, container, false)
        // Both buttons navigate through mainActivity.navigate rather than through this fragment.
        viewBinding.appbarSearch.setOnClickListener {
            mainActivity.navigate(R.id.navigation_product_search)
        }
        viewBinding.appbarCart.setOnClickListener {
            mainActivity.navigate(R.id.navigation_cart_products)
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment, so a recreated view gets the same instance and
        // its LiveData.
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        viewModel.banners.observe(viewLifecycleOwner) {
            viewBinding.homeBanners.adapter = BannersAdapter(requireContext(), it)
        }
        viewModel.advancedBanners.observe(viewLifecycleOwner) {
            // Tapping a banner runs this lambda with that banner. Any controller other than
            // "product" is treated as a category. The category is passed as Category(id), so every
            // field except id holds its default, such as a null name.
            viewBinding.homeAdvancedBanners.adapter = AdvancedBannerAdapter(requireContext(), it) { banner ->
                // A product link opens that product, a category link that category's products.
                parseDeepLink(banner.link!!) { id, controller ->
                    if (controller == "product")
                        mainActivity.navigate(R.id.navigation_product_detail, bundleOf("product_id" to id))
                    else
                        mainActivity.navigate(R.id.navigation_category_products, bundleOf("category" to Category(id)))
                }
            }
        }
        viewModel.brands.observe(viewLifecycleOwner) {
            // The click handler is empty, so tapping a brand does nothing.
            viewBinding.homeBrands.adapter = BrandsAdapter(requireContext(), it) {}
        }
        viewModel.circleCategories.observe(viewLifecycleOwner) {
            viewBinding.homeCircleCategories.adapter = CircleCategoryAdapter(requireContext(), it)
        }
        viewModel.homeCategories.observe(viewLifecycleOwner) {
            viewBinding.homeMainCategories.adapter = HomeCategoryAdapter(requireContext(), it)
        }

        // Runs on every view creation, so coming back to home calls load() again.
        viewModel.load()
    }
}
