/*
 * Wraps cart, order and address server requests as MainActivity extensions, each launched in the
 * activity's lifecycle scope. Each one reads the shared user, awaits a suspend call on serverApi,
 * and then passes part of the response to its onComplete callback. Failures either show a toast or
 * show a fail container whose retry re-runs the same function with the same arguments. Most of
 * them show the loader before the request and hide it afterwards.
 */
package fm.tp.nurzenan.utils

import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import fm.tp.nurzenan.MainActivity
import fm.tp.nurzenan.R
import fm.tp.nurzenan.ServerApi
import fm.tp.nurzenan.models.Address
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

fun serverApi(): ServerApi {
    val gson = GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .create()
    return Retrofit.Builder()
        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build().create(ServerApi::class.java)
}

fun MainActivity.productUpdate(
    productId: Int,
    quantity: Int,
    onComplete: (code: Int) -> Unit = {}
) {
    // No loader is shown here. If user is null, the !! throws inside the try, and the catch
    // reports it as a network error.
    lifecycleScope.launch {
        try {
            val res =
                serverApi.cartProductUpdate(fm.tp.nurzenan.utils.user!!.userCart, productId, quantity)
            onComplete(res.code)
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch so that cancelling the activity's
            // scope does not trigger an error toast.
            throw e
        } catch (e: Exception) {
            toast(getString(R.string.network_error_message))
            log(e.localizedMessage ?: "error")
        }

    }
}

fun MainActivity.productTrash(
    productId: Int,
    productAttributeId: Int,
    onComplete: (code: Int) -> Unit = {}
) {
    // The loader is shown before launching, so it appears even if the coroutine never starts.
    mainActivity.showLoader()
    lifecycleScope.launch {
        try {
            val res =
                serverApi.cartProductTrash(fm.tp.nurzenan.utils.user!!.userCart, productId, productAttributeId)
            onComplete(res.code)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            toast(getString(R.string.network_error_message))
            log(e.localizedMessage ?: "error")
        }
        // This runs after success or a caught error, but not after cancellation, because the
        // rethrow skips it.
        mainActivity.hideLoader()
    }
}

fun MainActivity.orderCreate(
    addressId: Int,
    paymentMethod: String,
    price: Float,
    onComplete: (cartId: Int) -> Unit
) {
    lifecycleScope.launch {
        mainActivity.showLoader()
        try {
            val res = serverApi.orderCreate(
                fm.tp.nurzenan.utils.user!!.id ?: 0, fm.tp.nurzenan.utils.user!!.userCart, addressId, paymentMethod, price
            )
            onComplete(res.cartId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            toast(mainActivity.getString(R.string.network_error_message))
            log(e.message ?: "error")
        }
        mainActivity.hideLoader()
    }
}

fun MainActivity.productAddToCart(
    productId: Int,
    quantity: Int,
    attributes: List<Int>,
    onComplete: () -> Unit
) {
    lifecycleScope.launch {
        mainActivity.showLoader()
        try {
            val res =
                serverApi.productAddToCart(
                    fm.tp.nurzenan.utils.user?.id ?: 0,
                    productId,
                    quantity,
                    Gson().toJson(attributes)
                )
            // The updated customer is saved and stored in user before onComplete runs, so the
            // callback sees the new state.
            if (res.customer != null) saveUser(res.customer) { fm.tp.nurzenan.utils.user = it }
            onComplete()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            mainActivity.showFailContainer {
                // Retry launches a fresh coroutine, which shows and hides its own loader.
                productAddToCart(productId, quantity, attributes, onComplete)
            }
            log(e.message)
        }
        mainActivity.hideLoader()
    }
}

fun MainActivity.userAddressCreate(
    phone: String,
    address: String,
    email: String,
    username: String,
    city: String = "Ashgabat",
    onComplete: (Address) -> Unit
) {
    lifecycleScope.launch {
        mainActivity.showLoader()
        try {
            val res = serverApi.userAddressCreate(
                fm.tp.nurzenan.utils.user!!.id ?: 0,
                address,
                null,
                phone,
                null,
                username,
                email,
                city
            )
            // A response without an address calls nothing and shows no error. The loader is still
            // hidden.
            if (res.address != null) {
                onComplete(res.address)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            mainActivity.showFailContainer {
                userAddressCreate(phone, address, email, username, city, onComplete)
            }
            log(e.message ?: "error")
        }
        mainActivity.hideLoader()
    }
}

fun MainActivity.userAddressTrash(
    addressId: Int,
    onComplete: () -> Unit
) {
    lifecycleScope.launch {
        mainActivity.showLoader()
        try {
            // The response is ignored, so any call that does not throw counts as success.
            serverApi.userAddressTrash(addressId)
            onComplete()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            mainActivity.showFailContainer {
                userAddressTrash(addressId, onComplete)
            }
            log(e.message ?: "error")
        }
        mainActivity.hideLoader()
    }
}
