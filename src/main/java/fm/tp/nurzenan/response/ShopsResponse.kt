/*
 * Holds a list of shops that Gson matches to the JSON key shops by property name.
 */
package fm.tp.nurzenan.response

import com.google.gson.annotations.Expose
import fm.tp.nurzenan.models.Shop

data class ShopsResponse(
        @Expose
        val shops: List<Shop> = emptyList()
) : BaseResponse()
