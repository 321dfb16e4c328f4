/*
 * Loads the home screen content from the server and exposes it as read-only LiveData lists. A
 * single load call fetches the index payload, turns three of its product lists into titled
 * pseudo-categories, publishes banners and brands, and then requests the circle categories. HTTP
 * and IO failures go to networkError, and the loader is hidden once the attempt ends.
 */
package fm.tp.nurzenan.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fm.tp.nurzenan.R
import fm.tp.nurzenan.models.AdvancedBanner
import fm.tp.nurzenan.models.Banner
import fm.tp.nurzenan.models.Brand
import fm.tp.nurzenan.models.Category
import fm.tp.nurzenan.utils.hideLoader
import fm.tp.nurzenan.utils.language
import fm.tp.nurzenan.utils.mainActivity
import fm.tp.nurzenan.utils.networkError
import fm.tp.nurzenan.utils.serverApi
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

class HomeViewModel : ViewModel() {

    /**
     * Each list starts empty rather than null, so observers get an empty list until load publishes
     * data. The same holds for the fields below.
     */
    private val _circleCategories = MutableLiveData(listOf<Category>())
    val circleCategories: LiveData<List<Category>> = _circleCategories

    private val _homeCategories = MutableLiveData(listOf<Category>())
    val homeCategories: LiveData<List<Category>> = _homeCategories

    private val _advancedBanners = MutableLiveData(listOf<AdvancedBanner>())
    val advancedBanners: LiveData<List<AdvancedBanner>> = _advancedBanners

    private val _banners = MutableLiveData(listOf<Banner>())
    val banners: LiveData<List<Banner>> = _banners

    private val _brands = MutableLiveData(listOf<Brand>())
    val brands: LiveData<List<Brand>> = _brands

    fun load() {
        // viewModelScope runs on the main thread, so the LiveData values can be assigned directly.
        viewModelScope.launch {
            try {
                val indexBody = serverApi.index(language())

                // Ids -1, -2 and -3 give each synthetic group its own id.
                val list = listOf(
                    Category(
                        -1,
                        0,
                        mainActivity.getString(R.string.best_sales),
                        indexBody.bestSellers
                    ),
                    Category(
                        -2,
                        0,
                        mainActivity.getString(R.string.discount_products),
                        indexBody.discountProducts
                    ),
                    Category(
                        -3,
                        0,
                        mainActivity.getString(R.string.last_products),
                        indexBody.lastProducts
                    )
                )

                // Groups with no products are dropped. If only discountProducts has items, one
                // category remains.
                _homeCategories.value = list.filter { it.products.isNotEmpty() }
                _advancedBanners.value = indexBody.advancedBanner
                _banners.value = indexBody.banners
                _brands.value = indexBody.brands

                // Runs only if the index call succeeded. If this call fails, the lists above are
                // already published but the error is still reported.
                loadCircleCategories()
            } catch (e: HttpException) {
                networkError(e.message(), e.message())
            } catch (e: IOException) {
                networkError(e.message ?: "", e.message ?: "")
            }

            // Reached after success or after either caught failure. Any other exception skips it.
            mainActivity.hideLoader()
        }
    }

    private suspend fun loadCircleCategories() {
        _circleCategories.value =
            serverApi.categories(language(), 2).categories
    }

}
