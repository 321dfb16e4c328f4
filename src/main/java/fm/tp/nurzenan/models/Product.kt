/*
 * Product describes a catalog item with its attributes and cart quantity, read from JSON by Gson
 * and carried through Parcels. writeToParcel and createFromParcel share a fixed field order.
 * Attributes travel as a count followed by each Attribute's own parcel data, and the nullable
 * reduction travels as a flag int followed by the float only when present. Any new field must be
 * written and read at the same position.
 */
package fm.tp.nurzenan.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Product(
    @Expose var id: Int = 0,
    @Expose var vendorCode: String? = null,
    @Expose var image: String? = null,
    @Expose var title: String? = null,
    @Expose var price: Float = 0f,
    @Expose var attributes: List<Attribute> = emptyList(),
    @Expose var quantity: Int = 1,
    @SerializedName("id_product_attribute") @Expose var productAttributeId: Int = 0,
    @SerializedName("new") @Expose val new: Int = 0,
    @SerializedName("on_sale") @Expose val isSale: Int = 0,
    @SerializedName("reduction") @Expose val reduction: Float? = 0f,
    @SerializedName("description") @Expose val description: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat(),
                MutableList(parcel.readInt()) { Attribute.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                // a leading 1 marks a present reduction value
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(vendorCode)
            writeString(image)
            writeString(title)
            writeFloat(price)
            // The size goes before the elements so the reader knows how many Attribute entries
            // follow.
            writeInt(attributes.size)
            attributes.forEach {
                it.writeToParcel(dest, 0)
            }
            writeInt(quantity)
            writeInt(productAttributeId)
            writeInt(new)
            writeInt(isSale)
            // A null reduction writes only the 0 flag, so the reader must not consume a float in
            // that case.
            if (reduction != null) {
                writeInt(1)
                writeFloat(reduction)
            } else writeInt(0)
            writeString(description)
        }
    }
}
