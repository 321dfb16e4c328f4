/*
 * Loads a shop's products from a given offset in a coroutine scoped to this ViewModel and
 * publishes them as LiveData that starts empty.
 */
package fm.tp.nurzenan.ui.shop_products

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fm.tp.nurzenan.models.Product
import fm.tp.nurzenan.utils.language
import fm.tp.nurzenan.utils.networkError
import fm.tp.nurzenan.utils.serverApi

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class ShopProductsViewModel: ViewModel() {

    private val _products = MutableLiveData<List<Product>>().apply { value = emptyList() }
    val products: LiveData<List<Product>> = _products

    fun load(shopId: Int, offset: Int) = viewModelScope.launch {
        try {
            val result = serverApi.shopProducts(language(), shopId, offset)
            // Each successful result replaces the list instead of appending to it, and any code
            // other than 1 keeps the old list.
            if (result.code == 1)
                _products.value = result.products
        } catch (e: CancellationException) {
            // Leaving the screen cancels the request, which is no failure to show.
        } catch (e: Exception) {
            // The exception message is passed as both arguments.
            networkError(e.message ?: "", e.message ?: "")
        }
    }
}
