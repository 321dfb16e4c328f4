/*
 * Lets Room keep a list of Address as one JSON text column and rebuild the list when the row is
 * read.
 */
package fm.tp.nurzenan.room.converters

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import fm.tp.nurzenan.models.Address

import java.lang.reflect.Type

class AddressConverter {

    @TypeConverter
    fun listToJson(value: List<Address>?): String? = Gson().toJson(value)

    @TypeConverter
    fun jsonToList(value: String): List<Address> {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds Address objects
        // rather than generic maps.
        val listType: Type = object : TypeToken<List<Address>>() {}.type
        return Gson().fromJson<List<Address>>(value, listType).toList()
    }
}
