/*
 * Models a cart: Gson fills cart id, products and delivery price from JSON, while Room keeps the
 * object under a local id tied to a user.
 */
package fm.tp.nurzenan.response

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import fm.tp.nurzenan.models.Product

@Entity
data class CartResponse(
    @PrimaryKey var id: Int = 0,
    @ColumnInfo(name = "customerId") val userId: Int = 0,
    @SerializedName("cart_id") @Expose
    val cartId: Int = 0,
    @SerializedName("products") @Expose
    val products: List<Product> = emptyList(),
    @SerializedName("delivery_price")@Expose
    val deliveryPrice: Float = 10f
): BaseResponse()
