/*
 * Models one product's detail response: the product itself, its images, attribute groups from the
 * JSON key groups and features from the key feature.
 */
package fm.tp.nurzenan.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import fm.tp.nurzenan.models.AttributeGroup
import fm.tp.nurzenan.models.Feature
import fm.tp.nurzenan.models.Image
import fm.tp.nurzenan.models.Product

/**
 * Product has no default, so every Kotlin construction must supply it, while the three lists
 * default to empty.
 */
data class ProductResponse(
        @SerializedName("product")
        @Expose
        val product: Product,
        @SerializedName("images")
        @Expose
        val images: List<Image> = emptyList(),
        @SerializedName("groups")
        @Expose
        val attributesGroup: List<AttributeGroup> = emptyList(),
        @SerializedName("feature")
        @Expose
        val feature: List<Feature> = emptyList()
) : BaseResponse()
