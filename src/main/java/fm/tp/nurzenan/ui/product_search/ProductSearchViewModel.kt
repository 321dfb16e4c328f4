package fm.tp.nurzenan.ui.product_search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fm.tp.nurzenan.models.Product
import fm.tp.nurzenan.utils.language
import fm.tp.nurzenan.utils.networkError
import fm.tp.nurzenan.utils.serverApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

class ProductSearchViewModel : ViewModel() {

    private val _products = MutableLiveData<List<Product>>()

    val products: LiveData<List<Product>> get() = _products
    private var job: Job? = null

    /**
     * Runs in viewModelScope on the main dispatcher, so the coroutine is cancelled when the
     * ViewModel is cleared. A new load cancels the one before, so an older query's answer never
     * replaces a newer one's. The returned Job lets callers cancel or join one load.
     */
    fun load(keyword: String): Job = viewModelScope.launch {
        try {
            val response = serverApi.productSearch(
                language(),
                keyword
            )
            _products.value = response.products
        } catch (e: IOException) {
            // An IOException message may be null, so an empty string is passed instead.
            networkError(e.message ?: "", e.message ?: "")
        } catch (e: HttpException) {
            networkError(e.message(), e.message())
        }
    }.also { job?.cancel(); job = it }

}
