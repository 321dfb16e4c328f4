/*
 * Models one selectable product option, with its group name, colour and combination id. Gson maps
 * it from JSON, and it is passed between Android components as a Parcel. The parcel carries no
 * field names, only positions, so writeToParcel and createFromParcel must keep the same field
 * order and types.
 */
package fm.tp.nurzenan.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Equality and hashCode include selected, so toggling it changes how this attribute compares with
 * an unchanged copy.
 */
data class Attribute(
    @Expose val id: Int = 0,
    @Expose val name: String? = null,
    @SerializedName("group_name") @Expose val groupName: String? = null,
    @Expose val color: String? = null,
    @Expose var selected: Boolean = false,
    @SerializedName("id_product_attribute") @Expose val productAttributeId: Int = 0
) : Parcelable {
    /**
     * The companion is named CREATOR because Android looks up a static field of exactly that name
     * to rebuild a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<Attribute> {
        /**
         * Reads follow the order of writeToParcel; selected travels as 1 or 0.
         */
        override fun createFromParcel(parcel: Parcel) = Attribute(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<Attribute?> = arrayOfNulls(size)
    }

    /**
     * The parcel holds no file descriptors, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            writeString(name)
            writeString(groupName)
            writeString(color)
            // Parcel has no boolean write in this form, so selected goes as an Int that
            // createFromParcel turns back with != 0.
            writeInt(if (selected) 1 else 0)
            writeInt(productAttributeId)
        }
    }
}
