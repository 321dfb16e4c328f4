/*
 * Holds the catalog's category and shop lists as LiveData that start empty. A single coroutine
 * fills them: first categories, then shops. Only the private mutable fields are written, and the
 * fragment reads the read-only views. IO and HTTP failures are passed to networkError along with a
 * localized message.
 */
package fm.tp.nurzenan.ui.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fm.tp.nurzenan.R
import fm.tp.nurzenan.models.Category
import fm.tp.nurzenan.models.Shop
import fm.tp.nurzenan.utils.language
import fm.tp.nurzenan.utils.mainActivity
import fm.tp.nurzenan.utils.networkError
import fm.tp.nurzenan.utils.serverApi
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

class CatalogViewModel : ViewModel() {
    private val _categories = MutableLiveData<List<Category>>()
    private val _shops = MutableLiveData<List<Shop>>()

    val categories: LiveData<List<Category>> = _categories
    val shops: LiveData<List<Shop>> = _shops

    init {
        // Setting empty lists here means new observers receive an empty list at once, instead of
        // receiving nothing until the load finishes.
        with(_categories) { value = emptyList() }
        with(_shops) { value = emptyList() }
    }

    fun loadCategories() {
        viewModelScope.launch {
            try {
                val result = serverApi.categories(language(), 2)
                // Sorting ascending by position makes the adapter's index order follow each
                // category's position.
                _categories.value = result.categories.sortedBy(Category::position)

                // Shops are fetched only after categories succeed; a failure of the first call
                // skips this one.
                val shopsResult = serverApi.shops(language(), 0)
                // If this call fails, the categories already published stay in place, while shops
                // keep their previous value.
                _shops.value = shopsResult.shops
            } catch (ex: IOException) {
                networkError(ex.message ?: "", mainActivity.getString(R.string.network_error_message))
            } catch (ex: HttpException) {
                networkError(ex.message(), mainActivity.getString(R.string.network_error_message))
            }
        }
    }

}
