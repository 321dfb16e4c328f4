/*
 * Stores a single Product as JSON text and parses it back with Gson by its class. A null product
 * is written as the text null.
 */
package fm.tp.nurzenan.room.converters

import androidx.room.TypeConverter

import com.google.gson.Gson

import fm.tp.nurzenan.models.Product

class ProductConverter {

    @TypeConverter
    fun productToJson(value: Product?): String? = Gson().toJson(value)

    @TypeConverter
    fun jsonToProduct(value: String): Product = Gson().fromJson(value, Product::class.java)
}
