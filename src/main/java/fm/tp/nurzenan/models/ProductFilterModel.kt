/*
 * ProductFilterModel collects the selected brand and attribute ids, and selecting an id again
 * removes it. Either list can be serialized by Gson into a JSON array of ints. isEmpty is true
 * only when no brand and no attribute is chosen.
 */
package fm.tp.nurzenan.models

import com.google.gson.GsonBuilder

class ProductFilterModel(
    val brands: MutableList<Int> = mutableListOf(),
    val attributes: MutableList<Int> = mutableListOf()
) {
    // toggles the attribute id in the filter
    fun addAttribute(attribute: Attribute) {
        if (attributes.contains(attribute.id)) attributes.remove(attribute.id)
        else attributes.add(attribute.id)
    }

    // toggles the brand id in the filter
    fun addBrand(brand: Attribute) {
        if (brands.contains(brand.id)) brands.remove(brand.id)
        else brands.add(brand.id)
    }

    /**
     * For example, brands [3, 7] serializes to "[3,7]".
     */
    fun brandsToJson() = GsonBuilder().excludeFieldsWithoutExposeAnnotation().setLenient().create().toJson(brands)!!

    fun attributesToJson() =
        GsonBuilder().excludeFieldsWithoutExposeAnnotation().setLenient().create().toJson(attributes)!!

    val isEmpty
        get() = brands.isEmpty() && attributes.isEmpty()
}
