/*
 * Caches a product list as a Room row keyed by id and tagged with a categoryId that defaults to 0.
 */
package fm.tp.nurzenan.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import fm.tp.nurzenan.models.Product

@Entity
data class ProductsResponse(
        @PrimaryKey var id: Int,
        var categoryId: Int = 0,
        @Expose
        var products: List<Product> = emptyList()
) : BaseResponse()
