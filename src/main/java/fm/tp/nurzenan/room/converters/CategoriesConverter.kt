/*
 * Turns a list of Category into JSON text for a Room column and back again, using Gson.
 */
package fm.tp.nurzenan.room.converters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import fm.tp.nurzenan.models.Category

import java.lang.reflect.Type

class CategoriesConverter {

    @TypeConverter
    fun listToJson(value: List<Category>?): String? = Gson().toJson(value)

    @TypeConverter
    fun jsonToList(value: String): List<Category> {
        // Without this captured generic type, Gson would not know the elements are Category and
        // would build maps instead.
        val listType: Type = object : TypeToken<List<Category>>() {}.type
        return Gson().fromJson<List<Category>>(value, listType).toList()
    }
}
