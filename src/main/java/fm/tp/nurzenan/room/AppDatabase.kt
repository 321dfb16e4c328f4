/*
 * Declares the Room database behind the local cache, favorites and user records, with one table
 * per listed entity class. Registered Gson converters turn non-SQLite field types into JSON text
 * on write and parse them back on read. Callers reach the data only through the three DAO
 * accessors, which Room generates.
 */
package fm.tp.nurzenan.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import fm.tp.nurzenan.models.Favorite
import fm.tp.nurzenan.models.User
import fm.tp.nurzenan.response.AddressResponse
import fm.tp.nurzenan.response.CartResponse
import fm.tp.nurzenan.response.CategoriesResponse
import fm.tp.nurzenan.response.HomeResponse
import fm.tp.nurzenan.response.ProductsResponse
import fm.tp.nurzenan.room.converters.AddressConverter
import fm.tp.nurzenan.room.converters.AdvancedBannersConverter
import fm.tp.nurzenan.room.converters.BannersConverter
import fm.tp.nurzenan.room.converters.BrandsConverter
import fm.tp.nurzenan.room.converters.CategoriesConverter
import fm.tp.nurzenan.room.converters.ProductConverter
import fm.tp.nurzenan.room.converters.ProductsConverter

/**
 * If any listed entity's columns change, this version must rise and a migration must be added, or
 * Room refuses to open an existing database.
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
/**
 * These converters are registered at database level, so they apply to every entity and DAO here. A
 * field type with no matching converter fails the Room build.
 */
@TypeConverters(
    ProductConverter::class,
    ProductsConverter::class,
    BannersConverter::class,
    AdvancedBannersConverter::class,
    BrandsConverter::class,
    CategoriesConverter::class,
    AddressConverter::class,
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun cacheDao(): CacheDao

    abstract fun favoriteDao(): FavoriteDao

    abstract fun userDao(): UserDao
}
