/*
 * Stores a list of Product as JSON text and restores it with Gson.
 */
package fm.tp.nurzenan.room.converters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import fm.tp.nurzenan.models.Product

import java.lang.reflect.Type

class ProductsConverter {

    @TypeConverter
    fun listToJson(value: List<Product>?): String? = Gson().toJson(value)

    @TypeConverter
    fun jsonToList(value: String): List<Product> {
        // For example, two products become a JSON array of two objects, and reading it back yields
        // two Product objects.
        val listType: Type = object : TypeToken<List<Product>>() {}.type
        return Gson().fromJson<List<Product>>(value, listType).toList()
    }
}
