/*
 * Supplies the code field that every response class here inherits.
 */
package fm.tp.nurzenan.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Since code is outside each subclass's primary constructor, their data-class equals, hashCode,
 * copy and toString ignore it.
 */
open class BaseResponse(
    @SerializedName("code") @Expose
    var code: Int = 0
)
