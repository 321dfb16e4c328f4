/*
 * Holds one banner's image reference mapped from JSON by Gson.
 */
package fm.tp.nurzenan.models

import com.google.gson.annotations.Expose

data class Banner(
    @Expose val image: String? = null
)
