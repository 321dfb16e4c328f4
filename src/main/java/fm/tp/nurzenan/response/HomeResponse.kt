/*
 * Holds the home screen payload, which is parsed from JSON and stored as a Room entity, one table
 * row keyed by uid. Each @SerializedName key fills one list of products, banners, brands or
 * advanced banners, and every list defaults to empty when the object is built in Kotlin without
 * it.
 */
package fm.tp.nurzenan.response

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import fm.tp.nurzenan.models.AdvancedBanner
import fm.tp.nurzenan.models.Banner
import fm.tp.nurzenan.models.Brand
import fm.tp.nurzenan.models.Product

/**
 * The primary key column is named id while the Kotlin property is uid, which carries no JSON
 * annotations.
 */
@Entity
data class HomeResponse(
        @PrimaryKey @ColumnInfo(name = "id") val uid: Int,
        @SerializedName("best_sellers")
        @Expose
        val bestSellers: List<Product> = emptyList(),
        @SerializedName("last_products")
        @Expose
        val lastProducts: List<Product> = emptyList(),
        @SerializedName("discount_products")
        @Expose
        val discountProducts: List<Product> = emptyList(),
        @SerializedName("banners")
        @Expose
        val banners: List<Banner> = emptyList(),
        @SerializedName("single_banners")
        @Expose
        val singleBanners: List<Banner> = emptyList(),
        @SerializedName("brands")
        @Expose
        val brands: List<Brand> = emptyList(),
        @SerializedName("advanced_banner")
        @Expose
        val advancedBanner: List<AdvancedBanner> = emptyList()
) : BaseResponse()
