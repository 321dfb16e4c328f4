/*
 * Shop holds a store's id, name, description, optional phone and optional product list, read by
 * Gson and passed through Parcels. Its parcel layout writes the scalar fields first, then a flag
 * int telling whether products exist, followed by the product count and each Product's own parcel
 * data. createFromParcel reads these back in the same order.
 */
package fm.tp.nurzenan.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class Shop(
    @Expose val id: Int,
    @Expose val name: String,
    @Expose val description: String,
    @Expose val phone: String?,
    @Expose val products: List<Product>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Shop> {
        override fun createFromParcel(parcel: Parcel): Shop {
            return Shop(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() != 0) MutableList(parcel.readInt()){ Product.createFromParcel(parcel) } else null
            )
        }

        override fun newArray(size: Int): Array<Shop?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(name)
            writeString(description)
            writeString(phone)
            if (products != null) {
                writeInt(1)
                writeInt(products.size)
                products.forEach { it.writeToParcel(dest, 0) }
            } else writeInt(0)
        }
    }
}
