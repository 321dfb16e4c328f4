/*
 * Fetches the current user's cart from the server and exposes its products and delivery price as
 * LiveData. load runs in viewModelScope and shows the app loader. On success it sets both values;
 * HTTP and I/O failures go to networkError instead. The loader is hidden after success or after
 * either of those failures.
 */
package fm.tp.nurzenan.ui.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fm.tp.nurzenan.models.Product
import fm.tp.nurzenan.utils.hideLoader
import fm.tp.nurzenan.utils.mainActivity
import fm.tp.nurzenan.utils.networkError
import fm.tp.nurzenan.utils.serverApi
import fm.tp.nurzenan.utils.showLoader
import fm.tp.nurzenan.utils.user
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

class CartProductsViewModel : ViewModel() {
    private val _products = MutableLiveData<List<Product>>(listOf())
    private val _deliveryPrice = MutableLiveData(10f)

    val products: LiveData<List<Product>> = _products
    val deliveryPrice: LiveData<Float> = _deliveryPrice

    fun load() {
        viewModelScope.launch {
            mainActivity.showLoader()
            try {
                // When there is no user, id 0 is sent instead of skipping the request.
                val response = serverApi.userCart(user?.id ?: 0)
                _deliveryPrice.value = response.deliveryPrice
                _products.value = response.products
            } catch (e: HttpException) {
                networkError(e.message(), e.message())
            } catch (e: IOException) {
                networkError(e.message ?: "", e.message ?: "")
            }

            mainActivity.hideLoader()
        }
    }
}
