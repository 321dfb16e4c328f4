/*
 * Extension helpers: MainActivity toggles for the progress bar and the retry panel, navigation
 * through its navController, image URL builders for the model classes, and product discount math.
 * The URL builders read the server URL getters, so they follow the current server setting.
 */
package fm.tp.nurzenan.utils

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import fm.tp.nurzenan.MainActivity
import fm.tp.nurzenan.models.AdvancedBanner
import fm.tp.nurzenan.models.Attribute
import fm.tp.nurzenan.models.Banner
import fm.tp.nurzenan.models.Brand
import fm.tp.nurzenan.models.Category
import fm.tp.nurzenan.models.Image
import fm.tp.nurzenan.models.Order
import fm.tp.nurzenan.models.Product
import fm.tp.nurzenan.models.Shop
import fm.tp.nurzenan.ui.objects.AppAnimatorListener

fun MainActivity.showLoader() {
    viewBinding.progressBar.visibility = View.VISIBLE
    viewBinding.progressBar.animate().alphaBy(0f).alpha(1f).start()
}

fun MainActivity.popBackStack() = this.navController.popBackStack()

/**
 * Each call replaces both button listeners, so only the latest onTryAgain runs; both buttons hide
 * the panel before doing anything else.
 */
fun MainActivity.showFailContainer(onTryAgain: () -> Unit) {
    viewBinding.failContainer.visibility = View.VISIBLE
    viewBinding.tryAgainButton.setOnClickListener {
        viewBinding.failContainer.visibility = View.GONE
        onTryAgain()
    }
    viewBinding.failContainerClose.setOnClickListener {
        viewBinding.failContainer.visibility = View.GONE
    }
}

fun MainActivity.navigate(fragmentId: Int, args: Bundle? = null) {
    this.navController.navigate(fragmentId, args)
}

fun MainActivity.hideLoader() {
    viewBinding.progressBar.visibility = View.GONE
    viewBinding.progressBar.animate().alphaBy(1f).alpha(0f).setListener(
        AppAnimatorListener {
            viewBinding.progressBar.visibility = View.VISIBLE
        }
    ).start()
}

// Image paths are nested by digit: id 123 -> 1/2/3/123
fun Product.cover(): String {
    var imageNumber = ""
    for (char in image.toString())
        imageNumber += "$char/"

    return "$PRODUCTS_URL/$imageNumber$image-medium_default.jpg"
}

fun Order.cover(): String {
    var imageNumber = ""
    for (char in cover.toString())
        imageNumber += "$char/"
    // Uses the same digit nesting as product covers but with no size suffix, e.g. cover 45 gives
    // PRODUCTS_URL/4/5/45.jpg.
    return "$PRODUCTS_URL/$imageNumber$cover.jpg"
}

/**
 * Banner and advanced banner URLs use the stored path as given; brand, category and shop covers
 * are named by id.
 */
fun Banner.url(): String = "$BANNER_URL/$image"
fun Brand.cover(): String = "$BRAND_URL$id.jpg"
fun Category.cover(): String = "$CATEGORY_URL$id.jpg"
fun Shop.cover(): String = "$SHOP_URL$id.jpg"
fun AdvancedBanner.cover(): String = "$ADVANCED_BANNER_URL$url"
fun Brand.toAttribute(): Attribute = Attribute(id, name = name)
fun Image.url(): String {
    var imageNumber = ""
    for (char in id.toString())
        imageNumber += "$char/"

    return "$PRODUCTS_URL/$imageNumber$id.jpg"
}

fun Product.specificPrice(): Float {
    // A reduction above 0 and below 1 is a fraction: price 50 with 0.2 gives 50 - 0.5 * 20 = 40.
    // Any other nonzero value, including exactly 1, is subtracted as an amount, so 5 gives 45.
    if (reduction == null || reduction == 0f)
        return price
    else if (reduction!! < 1f && reduction!! > 0f)
        return price - (price / 100) * (reduction!! * 100)
    else
        return price - reduction!!
}

fun ImageView.loadImage(url: String) {
    Glide.with(this).load(url).into(this)
}
