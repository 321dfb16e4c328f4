package fm.tp.nurzenan.response

import com.google.gson.annotations.Expose
import fm.tp.nurzenan.models.Product

data class ProductsResponse(
        var id: Int,
        @Expose
        var products: List<Product> = emptyList()
) : BaseResponse()
