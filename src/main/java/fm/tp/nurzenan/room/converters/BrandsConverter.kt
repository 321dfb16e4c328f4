/*
 * Lets Room store a list of Brand in one text column by converting it to and from JSON with Gson.
 */
package fm.tp.nurzenan.room.converters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import fm.tp.nurzenan.models.Brand

import java.lang.reflect.Type

class BrandsConverter {

    @TypeConverter
    fun listToJson(value: List<Brand>?): String? = Gson().toJson(value)

    @TypeConverter
    fun jsonToList(value: String): List<Brand> {
        // The anonymous TypeToken subclass keeps the element type Brand, which erasure would
        // otherwise lose.
        val listType: Type = object : TypeToken<List<Brand>>() {}.type
        return Gson().fromJson<List<Brand>>(value, listType).toList()
    }
}
