package fm.tp.nurzenan.models

import com.google.gson.annotations.Expose

/**
 * url is the banner's image file; link, when present, is a deep link such as
 * "...?controller=product&id_product=N".
 */
data class AdvancedBanner(
    @Expose val url: String? = null,
    @Expose val link: String? = null
)
