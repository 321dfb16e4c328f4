/*
 * Maps a brand's id and name from JSON, with name defaulting to "".
 */
package fm.tp.nurzenan.models

import com.google.gson.annotations.Expose

data class Brand(
    @Expose val id: Int = 0,
    @Expose val name: String = ""
)
