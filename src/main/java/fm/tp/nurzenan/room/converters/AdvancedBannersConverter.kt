/*
 * Converts a list of AdvancedBanner to JSON text for Room and parses it back with Gson.
 */
package fm.tp.nurzenan.room.converters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import fm.tp.nurzenan.models.AdvancedBanner

import java.lang.reflect.Type

class AdvancedBannersConverter {

    /**
     * Gson writes a null list as the JSON text null, not as SQL NULL.
     */
    @TypeConverter
    fun listToJson(value: List<AdvancedBanner>?): String? = Gson().toJson(value)

    @TypeConverter
    fun jsonToList(value: String): List<AdvancedBanner> {
        val listType: Type = object : TypeToken<List<AdvancedBanner>>() {}.type
        return Gson().fromJson<List<AdvancedBanner>>(value, listType).toList()
    }
}
