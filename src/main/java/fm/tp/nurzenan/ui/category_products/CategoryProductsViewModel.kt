/*
 * Fetches a category's products from the server API in a coroutine and publishes them as LiveData.
 * Only this class can write the list, and on failure it reports a network error instead.
 */
package fm.tp.nurzenan.ui.category_products

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fm.tp.nurzenan.R
import fm.tp.nurzenan.ServerApi
import fm.tp.nurzenan.models.Product
import fm.tp.nurzenan.utils.language
import fm.tp.nurzenan.utils.mainActivity
import fm.tp.nurzenan.utils.networkError
import fm.tp.nurzenan.utils.serverApi
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

class CategoryProductsViewModel : ViewModel() {

    private val _products = MutableLiveData<List<Product>>()
    val products: LiveData<List<Product>> = _products

    init {
        // Starting with an empty list gives observers a non-null value at once.
        _products.value = emptyList()
    }

    fun load(categoryId: Int, offset: Int) {
        // viewModelScope cancels the request when the view model is cleared, and it runs on the
        // main thread, so setting value below is allowed.
        viewModelScope.launch {
            try {
                val response = serverApi.categoryProducts(language(), categoryId, offset)
                // Each result replaces the list rather than appending to it.
                _products.value = response.products
            } catch (error: IOException) {
                // On failure the list keeps its previous value, and a null message becomes an
                // empty string.
                networkError(error.message ?: "", mainActivity.getString(R.string.network_error_message))
            } catch (error: HttpException) {
                networkError(error.message(), mainActivity.getString(R.string.network_error_message))
            }
        }
    }
}
