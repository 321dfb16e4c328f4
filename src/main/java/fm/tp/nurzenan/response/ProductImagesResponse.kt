/*
 * Carries a product's images with its own status code rather than extending BaseResponse.
 */
package fm.tp.nurzenan.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import fm.tp.nurzenan.models.Image

/**
 * Callers must handle images being null as well as being empty.
 */
data class ProductImagesResponse(
        @SerializedName("code")
        @Expose
        val code: Int = 0,
        @SerializedName("images")
        @Expose
        val images: List<Image>? = emptyList()
)
