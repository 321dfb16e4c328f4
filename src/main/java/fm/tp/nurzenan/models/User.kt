package fm.tp.nurzenan.models

import com.google.gson.annotations.Expose

data class User(
    @Expose var id: Int? = 0,
    @Expose var phoneNumber: String? = null,
    @Expose var password: String? = null,
    @Expose var firstname: String? = null,
    @Expose var lastname: String? = null,
    @Expose var guest: Int = 0,
    @Expose var userCart: Int = 0
)
