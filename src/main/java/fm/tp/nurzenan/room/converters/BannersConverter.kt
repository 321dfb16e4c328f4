/*
 * Converts a list of Banner to JSON text for Room and parses it back into Banner objects.
 */
package fm.tp.nurzenan.room.converters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import fm.tp.nurzenan.models.Banner

import java.lang.reflect.Type

class BannersConverter {

    @TypeConverter
    fun listToJson(value: List<Banner>?): String? = Gson().toJson(value)

    @TypeConverter
    fun jsonToList(value: String): List<Banner> {
        val listType: Type = object : TypeToken<List<Banner>>() {}.type
        // toList() copies Gson's parsed list into a new Kotlin list before returning it.
        return Gson().fromJson<List<Banner>>(value, listType).toList()
    }
}
