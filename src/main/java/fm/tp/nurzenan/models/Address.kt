/*
 * Holds one address id mapped from JSON by Gson.
 */
package fm.tp.nurzenan.models

import com.google.gson.annotations.Expose

data class Address(
    @Expose val id: Int = 0
)
