/*
 * Maps one product feature, a name with its value, from JSON.
 */
package fm.tp.nurzenan.models

import com.google.gson.annotations.Expose

data class Feature(
    @Expose val id: Int = 0,
    @Expose val name: String? = null,
    @Expose val value: String? = null
)
