/*
 * Fetches one product's details from the server and publishes the product, its attribute groups
 * and its images as separate LiveData streams for the detail screen. load runs in viewModelScope,
 * shows the loader, stores the three response parts on success, and on any other error reports it
 * and installs a retry that calls load again with the same arguments.
 */
package fm.tp.nurzenan.ui.product_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fm.tp.nurzenan.models.AttributeGroup
import fm.tp.nurzenan.models.Image
import fm.tp.nurzenan.models.Product
import fm.tp.nurzenan.utils.hideLoader
import fm.tp.nurzenan.utils.language
import fm.tp.nurzenan.utils.mainActivity
import fm.tp.nurzenan.utils.networkError
import fm.tp.nurzenan.utils.serverApi
import fm.tp.nurzenan.utils.showFailContainer
import fm.tp.nurzenan.utils.showLoader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class ProductDetailViewModel: ViewModel() {
    /**
     * Starts empty rather than null, so observers can render before a response arrives; each
     * successful load replaces the whole list.
     */
    private val _images = MutableLiveData<List<Image>>(emptyList())

    /**
     * Null until the first successful response.
     */
    private val _product = MutableLiveData<Product?>(null)
    private val _attributeGroups = MutableLiveData<List<AttributeGroup>>(emptyList())

    val images: LiveData<List<Image>> = _images
    val product: LiveData<Product?> = _product
    val attributeGroups: LiveData<List<AttributeGroup>> = _attributeGroups


    fun load(productId: Int, productAttribute: Int){
        viewModelScope.launch {
            mainActivity.showLoader()
            try {
                val productDetailsResponse = serverApi.productDetails(language(), productId, productAttribute)
                // viewModelScope runs on the main dispatcher, so setting value directly is
                // allowed; observers see attribute groups, then product, then images.
                _attributeGroups.value = productDetailsResponse.attributesGroup
                _product.value = productDetailsResponse.product
                _images.value = productDetailsResponse.images


            } catch (e: CancellationException) {
                // Leaving the screen cancels the request, which is no failure to show; the loader
                // is still hidden below.
            }catch (e: Exception){
                // Both arguments carry the same message; an exception without one yields two empty
                // strings.
                networkError(e.message.orEmpty(), e.message.orEmpty())
                // Retry the same request from the failure screen
                mainActivity.showFailContainer{load(
                    productId,
                    productAttribute
                )}
            }
            // Runs after success, after cancellation and after a handled failure alike.
            mainActivity.hideLoader()
        }

    }
}
