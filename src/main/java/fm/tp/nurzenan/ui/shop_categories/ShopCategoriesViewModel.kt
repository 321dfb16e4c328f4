/*
 * Fetches the shop list for a category in a coroutine scoped to this ViewModel and publishes it as
 * LiveData that starts as an empty list, so observers never receive null. Each load brackets the
 * request with showLoader and hideLoader on the main activity.
 */
package fm.tp.nurzenan.ui.shop_categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fm.tp.nurzenan.models.Shop
import fm.tp.nurzenan.utils.hideLoader
import fm.tp.nurzenan.utils.language
import fm.tp.nurzenan.utils.log
import fm.tp.nurzenan.utils.mainActivity
import fm.tp.nurzenan.utils.networkError
import fm.tp.nurzenan.utils.serverApi
import fm.tp.nurzenan.utils.showLoader

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class ShopCategoriesViewModel: ViewModel() {

    private val _shops = MutableLiveData<List<Shop>>().apply { value = emptyList() }
    var shops: LiveData<List<Shop>> = _shops

    fun load(category: Int = 0) = viewModelScope.launch {
        mainActivity.showLoader()
        try {
            val result = serverApi.shops(language(), category)
            log("code: " + result.code)
            // Any code other than 1 leaves the previous list in place.
            if (result.code == 1)
                _shops.value = result.shops
        } catch (e: CancellationException) {
            // Leaving the screen cancels the request, which is no failure to show.
        } catch (e: Exception) {
            networkError(e.message ?: "", e.message ?: "")
        }
        // This is also reached after a cancellation or a caught exception, so the loader is hidden
        // in those cases too.
        mainActivity.hideLoader()
    }
}
