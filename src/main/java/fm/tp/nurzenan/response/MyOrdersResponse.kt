/*
 * Wraps the list read from the JSON key orders, empty by default, alongside whatever BaseResponse
 * carries.
 */
package fm.tp.nurzenan.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import fm.tp.nurzenan.models.Order

data class MyOrdersResponse(
        @SerializedName("orders")
        @Expose
        val orders: List<Order> = emptyList()
) : BaseResponse()
