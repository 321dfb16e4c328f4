/*
 * Models a catalogue category with its parent id, sort position and embedded products. Gson maps
 * it from JSON, and it is sent between components as a Parcel. The parcel nests each product's own
 * parcel form, so Product's writeToParcel and createFromParcel must stay in step with this class
 * as well.
 */
package fm.tp.nurzenan.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Category(
    @Expose val id: Int = 0,
    @SerializedName("id_parent") @Expose val parentId: Int = 0,
    @Expose val name: String? = null,
    @Expose val products: List<Product> = emptyList(),
    @Expose val position: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Category> {
        /**
         * Reads follow the order of writeToParcel, the product count before the products.
         */
        override fun createFromParcel(parcel: Parcel) = Category(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            MutableList(parcel.readInt()) { Product.createFromParcel(parcel) },
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            writeInt(parentId)
            writeString(name)
            // The count tells createFromParcel how many products to read back; an empty list
            // writes 0, and none are read.
            writeInt(products.size)
            // Each product is written inline through its own writeToParcel, so no class name
            // precedes it in the parcel.
            products.forEach { it.writeToParcel(dest, 0) }
            writeInt(position)
        }
    }
}
