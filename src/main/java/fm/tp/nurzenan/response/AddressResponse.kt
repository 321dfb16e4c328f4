/*
 * Holds a list of addresses beside the inherited code and doubles as a Room entity whose key id is
 * set by hand and not exposed to Gson.
 */
package fm.tp.nurzenan.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import fm.tp.nurzenan.models.Address

@Entity
data class AddressResponse(
    @PrimaryKey var id: Int = 0,
    @SerializedName("address") @Expose
    val address: List<Address> = emptyList()
) : BaseResponse()
