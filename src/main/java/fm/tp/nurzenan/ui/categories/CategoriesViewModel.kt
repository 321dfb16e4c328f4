/*
 * Fetches the child categories of a parent id from serverApi inside viewModelScope and publishes
 * them through categories, which starts as an empty list. Failures are reported through
 * networkError and leave the last published list unchanged.
 */
package fm.tp.nurzenan.ui.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fm.tp.nurzenan.R
import fm.tp.nurzenan.models.Category
import fm.tp.nurzenan.utils.language
import fm.tp.nurzenan.utils.mainActivity
import fm.tp.nurzenan.utils.networkError
import fm.tp.nurzenan.utils.serverApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

class CategoriesViewModel : ViewModel() {
    private val _categories = MutableLiveData<List<Category>>().apply {
        value = emptyList()
    }
    var categories: LiveData<List<Category>> = _categories
    private var job: Job? = null

    fun load(parentId: Int) {
        // Each call starts its own request and cancels the one before, so the list is always the
        // last chosen chip's.
        job?.cancel()
        job = viewModelScope.launch {
            try{
                val response = serverApi.categories(language(), parentId)
                // Setting value directly works here because viewModelScope runs on the main
                // thread.
                _categories.value = response.categories
            }catch (e: IOException){
                // An IOException may carry no message, so an empty string is passed instead.
                networkError(e.message ?: "", mainActivity.getString(R.string.network_error_message))
            }catch (e: HttpException){
                networkError(e.message(), e.message())
            }
        }
    }
}
