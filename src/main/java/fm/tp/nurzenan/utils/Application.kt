/*
 * Holds app-wide state: server URLs built from SERVER_URL, the lateinit activity, API client and
 * Room database, the signed-in user and the filter LiveData. initFields must run on MainActivity
 * before anything reads mainActivity, serverApi, database or shared preferences, because reading
 * an unset lateinit throws. toast and networkError show messages through the stored activity, and
 * parseDeepLink turns a link's query into an id and a controller name for its caller.
 */
package fm.tp.nurzenan.utils

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fm.tp.nurzenan.MainActivity
import fm.tp.nurzenan.R
import fm.tp.nurzenan.ServerApi
import fm.tp.nurzenan.models.Product
import fm.tp.nurzenan.models.ProductFilterModel
import fm.tp.nurzenan.models.User
import fm.tp.nurzenan.room.AppDatabase
import java.util.Locale

// The shop's server; the system property "nurzenan.server" points the app at another one.
val SERVER_URL: String get() = System.getProperty("nurzenan.server", "http://203.0.113.10/")
/**
 * Each URL is a getter, so a changed system property takes effect on the next read; BASE_URL ends
 * in a slash while PRODUCTS_URL does not, so the image builders add that slash themselves.
 */
val BASE_URL get() = "${SERVER_URL}api/"
val PRODUCTS_URL get() = "${SERVER_URL}img/p"
val BANNER_URL get() = "${SERVER_URL}upload/"
val BRAND_URL get() = "${SERVER_URL}img/m/"
val SHOP_URL get() = "${SERVER_URL}img/sellers/"
val CATEGORY_URL get() = "${SERVER_URL}img/c/"
val ADVANCED_BANNER_URL get() = "${SERVER_URL}upload/"
lateinit var mainActivity: MainActivity
lateinit var serverApi: ServerApi
lateinit var database: AppDatabase
var user: User? = null
var productFilterModel: MutableLiveData<ProductFilterModel>? = null

fun MainActivity.initFields() {
    mainActivity = this
    database = Room.databaseBuilder(this, AppDatabase::class.java, "t4").build()
    // Shared preferences are set up before serverApi() and loadUser run, and the user global is
    // filled later by loadUser's callback.
    initSharedPreferences()
    serverApi = serverApi()
    loadUser { fm.tp.nurzenan.utils.user = it }
}

fun MainActivity.composeEmail(address: String = "support@shop.example", subject: String = "Письмо с приложения") {

    val email = Intent(Intent.ACTION_SEND)
    email.type = "*/*"
    email.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
    email.putExtra(Intent.EXTRA_SUBJECT, subject)
    // If no installed app can handle the send intent, nothing happens and no error is shown.
    if (email.resolveActivity(packageManager) != null) {
        startActivity(email)
    }
}

@Suppress("DEPRECATION")
fun Activity.setLanguage() {
    // A stored 2, or no stored value, picks Russian; any other stored number picks Turkmen.
    val language = if (getFromSP(LANGUAGE_KEY, 2) == 2) "ru" else "tk"
    val locale = Locale(language)
    Locale.setDefault(locale)
    val config = Configuration()
    config.setLocale(locale)
    resources.updateConfiguration(config, resources.displayMetrics)
}

/**
 * Reports the choice as a code: 1 for yes, 0 for no, 2 for login.
 */
fun MainActivity.continuedAsGuest(onComplete: (Int) -> Unit) {
    MaterialAlertDialogBuilder(this)
        .setMessage(getString(R.string.continue_as_guest))
        .setPositiveButton(getString(R.string.yes)) { dialog, _ -> dialog.dismiss(); onComplete(1) }
        .setNegativeButton(getString(R.string.no)) { dialog, _ -> dialog.dismiss(); onComplete(0) }
        .setNeutralButton(getString(R.string.login)) { dialog, _ -> dialog.dismiss(); onComplete(2) }
        .show()
}

fun networkError(logMessage: String, toastMessage: String) {
    Log.e("shop: ", logMessage)
    toast(toastMessage)
}

fun totalPrice(products: List<Product>, withSpecificPrice: Boolean = true): Float {
    var price = 0f;
    // Sums unit price times quantity, e.g. price 10 with quantity 3 plus price 5 with quantity 2
    // gives 40; with the default flag, each unit price first goes through specificPrice.
    products.forEach { price += (if (withSpecificPrice) it.specificPrice() else it.price) * it.quantity }
    return price
}

fun language() = getFromSP(LANGUAGE_KEY, 2)
fun toast(message: String) {
    Toast.makeText(mainActivity, message, Toast.LENGTH_LONG).show()
}

fun log(message: String?) = Log.e("app log: ", message ?: "error message $message")

/**
 * onComplete runs only for the controller product or category, matched ignoring case, and only
 * when the matching id parameter is present; a non-numeric id throws inside the try, so the link
 * is dropped silently.
 */
fun parseDeepLink(link: String, onComplete: (Int, String) -> Unit) {
    try {
        val uri = Uri.parse(link)
        val controller = uri.getQueryParameter("controller") ?: ""
        if (controller.equals("product", true)) {
            val id = uri.getQueryParameter("id_product")?.toInt()
            id?.let { onComplete(id, controller) }
        } else if (controller.equals("category", true)) {
            val id = uri.getQueryParameter("id_category")?.toInt()
            id?.let { onComplete(id, controller) }
        }
    } catch (e: Exception) {

    }
}
