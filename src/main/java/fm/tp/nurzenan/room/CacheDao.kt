/*
 * Saves server responses and reads them back so screens can show cached data. Every lookup sorts
 * by id descending and takes one row, so it returns the highest-id match. With no matching row it
 * returns null.
 */
package fm.tp.nurzenan.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import fm.tp.nurzenan.response.AddressResponse
import fm.tp.nurzenan.response.CartResponse
import fm.tp.nurzenan.response.CategoriesResponse
import fm.tp.nurzenan.response.HomeResponse
import fm.tp.nurzenan.response.ProductsResponse

@Dao
interface CacheDao {

    /**
     * REPLACE deletes any row with the same primary key and inserts the new one, so saving a
     * response again overwrites it instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(homeResponse: HomeResponse)

    @Query("SELECT * FROM HomeResponse ORDER BY id DESC LIMIT 1")
    suspend fun lastHomeResponse(): HomeResponse?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(categoriesResponse: CategoriesResponse)

    @Query("SELECT * FROM CategoryResponse WHERE categoryId = :categoryId ORDER BY id DESC LIMIT 1")
    suspend fun findCategoriesResponseById(categoryId: Int): CategoriesResponse?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(productsResponse: ProductsResponse)

    @Query("""
        SELECT * FROM ProductsResponse WHERE categoryId = :categoryId ORDER BY id DESC LIMIT 1
    """)
    suspend fun findProductsResponseById(categoryId: Int): ProductsResponse?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cartResponse: CartResponse)

    @Query("""
        SELECT * FROM CartResponse WHERE customerId = :customerId ORDER BY id DESC LIMIT 1
    """)
    /**
     * Carts are kept per customer: for customerId 7, only rows with customerId 7 are considered.
     */
    suspend fun findCartByCustomerId(customerId: Int) : CartResponse?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(addressResponse: AddressResponse)

    @Query("""
        SELECT * FROM AddressResponse ORDER BY id DESC LIMIT 1
    """)
    /**
     * Unlike the other lookups, this query has no filter, so it returns the highest-id address
     * row, whoever it belongs to.
     */
    suspend fun lastUserAddress() : AddressResponse?
}
