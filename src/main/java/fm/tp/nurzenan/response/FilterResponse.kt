/*
 * Carries attribute groups and brands, each read from its own JSON key, beside the inherited code;
 * either list is empty when absent.
 */
package fm.tp.nurzenan.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import fm.tp.nurzenan.models.AttributeGroup
import fm.tp.nurzenan.models.Brand

data class FilterResponse(
    @SerializedName("groups") @Expose
    val groups: List<AttributeGroup> = emptyList(),
    @SerializedName("brands") @Expose
    val brands: List<Brand> = emptyList()
) : BaseResponse()
