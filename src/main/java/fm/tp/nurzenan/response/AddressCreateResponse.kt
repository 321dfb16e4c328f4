/*
 * Pairs one address with the inherited code; id lacks @Expose, so an Expose-only Gson skips it.
 */
package fm.tp.nurzenan.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import fm.tp.nurzenan.models.Address

data class AddressCreateResponse(
    var id: Int = 0,
    @SerializedName("address") @Expose
    val address: Address? = null
): BaseResponse()
