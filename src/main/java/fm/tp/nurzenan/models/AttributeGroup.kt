package fm.tp.nurzenan.models

import com.google.gson.annotations.Expose

/**
 * Group 4 holds colours and group 5 sizes.
 */
data class AttributeGroup(
    @Expose val id: Int = 0,
    @Expose val name: String? = null,
    @Expose val attributes: List<Attribute> = emptyList()
)
