package fm.tp.nurzenan

import fm.tp.nurzenan.response.AddressCreateResponse
import fm.tp.nurzenan.response.AddressResponse
import fm.tp.nurzenan.response.AuthResponse
import fm.tp.nurzenan.response.BaseResponse
import fm.tp.nurzenan.response.CartResponse
import fm.tp.nurzenan.response.CategoriesResponse
import fm.tp.nurzenan.response.FilterResponse
import fm.tp.nurzenan.response.HomeResponse
import fm.tp.nurzenan.response.MyOrdersResponse
import fm.tp.nurzenan.response.ProductImagesResponse
import fm.tp.nurzenan.response.ProductResponse
import fm.tp.nurzenan.response.ProductsResponse
import fm.tp.nurzenan.response.ShopsResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ServerApi {
    /**
     * MAIN PAGE: Get data for the main page
     */
    @GET("v2/index.php")
    suspend fun index(@Query("language") language: Int): HomeResponse

    /**
     * CATEGORIES: Get the categories under the given parent
     */
    @GET("v2/categories.php")
    suspend fun categories(
        @Query("language") language: Int,
        @Query("parent") parent: Int
    ): CategoriesResponse

    /**
     * PRODUCTS: Show list of products for the category
     */
    @GET("v2/category_products.php")
    suspend fun categoryProducts(
        @Query("language") language: Int,
        @Query("category") category: Int,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 20,
        @Query("brands") brands: String = "[]",
        @Query("attributes") attributes: String = "[]"
    ): ProductsResponse


    @GET("v2/shop_products.php")
    suspend fun shopProducts(
        @Query("language") language: Int,
        @Query("shop") shop: Int,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 20,
        @Query("brands") brands: String = "[]",
        @Query("attributes") attributes: String = "[]"
    ): ProductsResponse

    /**
     * BEST SELLERS. Brands and attributes are sent as arrays of ids, together with the limit of the products
     */
    @GET("v2/best_sellers.php")
    suspend fun bestSellers(
        @Query("language") language: Int,
        @Query("brands") brands: String = "[]",
        @Query("attributes") attributes: String = "[]",
        @Query("limit") limit: Int = 10,
        @Query("offset") offset: Int = 0
    ): ProductsResponse

    /**
     * LAST PRODUCTS. Brands and attributes are sent as arrays of ids, together with the limit of the products
     */
    @GET("v2/last_products.php")
    suspend fun lastProducts(
        @Query("language") language: Int,
        @Query("brands") brands: String = "[]",
        @Query("attributes") attributes: String = "[]",
        @Query("limit") limit: Int = 10,
        @Query("offset") offset: Int = 0
    ): ProductsResponse

    /**
     * DISCOUNT PRODUCTS. Brands and attributes are sent as arrays of ids
     */
    @GET("v2/discount_products.php")
    suspend fun discountProducts(
        @Query("language") language: Int,
        @Query("brands") brands: String = "[]",
        @Query("attributes") attributes: String = "[]",
        @Query("offset") offset: Int = 0
    ): ProductsResponse

    /**
     * PRODUCT: Show all information about the selected product
     */
    @GET("v2/product.php")
    suspend fun productDetails(
        @Query("language") language: Int,
        @Query("product_id") productId: Int,
        @Query("product_attribute") productAttributeId: Int
    ): ProductResponse

    /**
     * ATTRIBUTES: Get images of the selected product attribute
     */
    @GET("v2/attribute_images.php")
    suspend fun attributeImages(
        @Query("id_product_attribute") idProductAttribute: Int
    ): ProductImagesResponse

    /**
     * CART: Get the customer's cart products list.
     */
    @GET("v2/user_cart.php")
    suspend fun userCart(
        @Query("customer_id") userId: Int
    ): CartResponse

    /**
     * ADDRESS: Create user's shipping address.
     */
    @FormUrlEncoded
    @POST("v2/user_address.php")
    suspend fun userAddressCreate(
        @Field("customer_id") userId: Int,
        @Field("address1") address1: String,
        @Field("address2") address2: String? = address1,
        @Field("phone1") phone1: String,
        @Field("phone2") phone2: String? = phone1,
        @Field("username") username: String,
        @Field("email") email: String,
        @Field("city") city: String
    ): AddressCreateResponse

    /**
     * ADDRESS: Get user's shipping address
     */
    @GET("v2/user_address.php")
    suspend fun userAddress(
        @Query("customer_id") userId: Int
    ): AddressResponse

    /**
     * REGISTRATION: Email registration
     */
    @FormUrlEncoded
    @POST("v2/registration.php")
    suspend fun registration(
        @Field("email") email: String,
        @Field("firstname") firstName: String,
        @Field("lastname") lastname: String
    ): AuthResponse

    /**
     * LOGIN: Email login
     */
    @FormUrlEncoded
    @POST("v2/login.php")
    suspend fun login(
        @Field("email") email: String
    ): AuthResponse

    /**
     * ADDRESS: Delete one of addresses using this function
     */
    @FormUrlEncoded
    @POST("v2/user_address_trash.php")
    suspend fun userAddressTrash(
        @Field("address_id") addressId: Int
    ): BaseResponse

    /**
     * FILTER: Filter items for catalog of the products list.
     */
    @GET("v2/filter.php")
    suspend fun filterItems(): FilterResponse

    /**
     * ORDER: Create new order using user id, cart id and address id.
     */
    @FormUrlEncoded
    @POST("v2/order_create.php")
    suspend fun orderCreate(
        @Field("customer_id") userId: Int,
        @Field("cart_id") cartId: Int,
        @Field("address_id") addressId: Int,
        @Field("paymentMethod") paymentMethod: String,
        @Field("total_price") price: Float
    ): CartResponse

    /**
     * PRODUCT: Add to cart product
     */
    @GET("v2/product_add_to_cart.php")
    suspend fun productAddToCart(
        @Query("customer_id") userId: Int,
        @Query("product_id") productId: Int,
        @Query("quantity") quantity: Int,
        @Query("attributes") attributes: String
    ): AuthResponse

    /**
     * PRODUCT: Search products by keyword
     */
    @GET("v2/product_search.php")
    suspend fun productSearch(
        @Query("language") language: Int,
        @Query("keyword") keyword: String
    ): ProductsResponse

    /**
     * SHOPS: Get shops of the category
     */
    @GET("v2/shops.php")
    suspend fun shops(
        @Query("lang") language: Int,
        @Query("category") category: Int
    ): ShopsResponse

    /**
     * CART: Update cart products quantity
     */
    @GET("v2/user_cart_update.php")
    suspend fun cartProductUpdate(
        @Query("cart_id") cartId: Int,
        @Query("product_id") productId: Int,
        @Query("quantity") quantity: Int
    ): BaseResponse

    /**
     * CART: Delete cart products from the cart for the user
     */
    @GET("v2/user_cart_trash.php")
    suspend fun cartProductTrash(
        @Query("cart_id") cartId: Int,
        @Query("product_id") productId: Int,
        @Query("product_attribute_id") productAttributeId: Int
    ): BaseResponse

    @GET("v2/my_orders.php")
    suspend fun getMyOrders(
        @Query("language") language: Int,
        @Query("customer_id") userId: Int
    ): MyOrdersResponse
}
