/*
 * Models one product image with its position and URL, mapped from JSON by Gson and sent as a
 * Parcel written and read field by field in the same order.
 */
package fm.tp.nurzenan.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class Image(
    @Expose val id: Int = 0,
    @Expose val position: Int = 0,
    @Expose val url: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Image> {
        /**
         * The !! throws if the parcel holds a null where url should be.
         */
        override fun createFromParcel(parcel: Parcel) = Image(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            writeInt(position)
            writeString(url)
        }
    }
}
