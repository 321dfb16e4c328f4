/*
 * Order holds one order record that Gson fills from JSON under the serialized names (reference,
 * price, created_at, cover, state, name, color), and it can be passed between Android components
 * as a Parcelable. writeToParcel writes the seven fields in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so any change to one side must
 * be mirrored on the other.
 */
package fm.tp.nurzenan.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Order(
    @SerializedName("reference") @Expose val vendorCode: String? = null,
    @SerializedName("price") @Expose val price: Float = 0f,
    @SerializedName("created_at") @Expose val createdAt: String = "0/0/0 0",
    @SerializedName("cover") @Expose val cover: Int = 0,
    @SerializedName("state") @Expose val complete: Int = 0,
    @SerializedName("name") @Expose val name: String = "",
    @SerializedName("color") @Expose val color: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Order> {
        /**
         * createdAt and name are read with !! because the constructor requires non-null strings,
         * so a null in those positions throws here.
         */
        override fun createFromParcel(parcel: Parcel) = Order(
            parcel.readString(),
            parcel.readFloat(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(vendorCode)
            writeFloat(price)
            writeString(createdAt)
            writeInt(cover)
            writeInt(complete)
            writeString(name)
            writeString(color)
        }
    }
}
