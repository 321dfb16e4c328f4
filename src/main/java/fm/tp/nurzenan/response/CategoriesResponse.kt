/*
 * Holds two category lists, read from the JSON keys categories and shop_categories, and Room saves
 * it in a table named CategoryResponse instead of the class name.
 */
package fm.tp.nurzenan.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import fm.tp.nurzenan.models.Category

@Entity(tableName = "CategoryResponse")
data class CategoriesResponse(
    @PrimaryKey var id: Int,
    var categoryId: Int = 0,
    @Expose var categories: List<Category> = emptyList(),
    @Expose @SerializedName("shop_categories") var shopsCategories: List<Category> = emptyList()
) : BaseResponse()
