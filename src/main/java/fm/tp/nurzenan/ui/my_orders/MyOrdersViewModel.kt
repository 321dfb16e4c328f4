/*
 * Fetches the current user's orders from the server for the current language and publishes them as
 * LiveData, starting from an empty list. load shows a loader and runs the request in
 * viewModelScope. An IO or HTTP failure shows a fail container whose retry calls load again, and
 * logs the message.
 */
package fm.tp.nurzenan.ui.my_orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fm.tp.nurzenan.models.Order
import fm.tp.nurzenan.utils.hideLoader
import fm.tp.nurzenan.utils.language
import fm.tp.nurzenan.utils.log
import fm.tp.nurzenan.utils.mainActivity
import fm.tp.nurzenan.utils.serverApi
import fm.tp.nurzenan.utils.showFailContainer
import fm.tp.nurzenan.utils.showLoader
import fm.tp.nurzenan.utils.user

import java.io.IOException
import retrofit2.HttpException

import kotlinx.coroutines.launch

class MyOrdersViewModel : ViewModel() {

    private val _orders = MutableLiveData<List<Order>>().apply {
        value = listOf()
    }
    public val orders: LiveData<List<Order>> = _orders

    fun load() {
        mainActivity.showLoader()
        viewModelScope.launch {
            try {
                // A user whose id is null is requested as id 0.
                val response = serverApi.getMyOrders(language(), user!!.id ?: 0)
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here.
                _orders.value = response.orders
            } catch (e: IOException) {
                // A failure shows the retry container, whose action calls load() again.
                mainActivity.showFailContainer {
                    load()
                }
                log(e.message ?: "")
            } catch (e: HttpException) {
                mainActivity.showFailContainer {
                    load()
                }
                log(e.message())
            }
            // Reached after success and after a caught failure.
            mainActivity.hideLoader()
        }
    }
}
