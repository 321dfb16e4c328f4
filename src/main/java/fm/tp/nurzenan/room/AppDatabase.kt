package fm.tp.nurzenan.room

import androidx.room.Database
import androidx.room.RoomDatabase

import fm.tp.nurzenan.models.Favorite
import fm.tp.nurzenan.models.User
import fm.tp.nurzenan.response.AddressResponse
import fm.tp.nurzenan.response.CartResponse
import fm.tp.nurzenan.response.CategoriesResponse
import fm.tp.nurzenan.response.HomeResponse
import fm.tp.nurzenan.response.ProductsResponse

/**
 * Every class listed here gets its own table; changing any of their columns means the version
 * number must be raised.
 */
@Database(
    entities = [
        Favorite::class,
        User::class,
        HomeResponse::class,
        CategoriesResponse::class,
        ProductsResponse::class,
        CartResponse::class,
        AddressResponse::class,
    ],
    version = 1,
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun cacheDao(): CacheDao

    abstract fun favoriteDao(): FavoriteDao

    abstract fun userDao(): UserDao
}
