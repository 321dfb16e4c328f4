package fm.tp.nurzenan.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose

@Entity
data class User(
    @PrimaryKey(autoGenerate = true) @Expose var id: Int? = 0,
    @Expose var phoneNumber: String? = null,
    @Expose var password: String? = null,
    @Expose var firstname: String? = null,
    @Expose var lastname: String? = null,
    @Expose var guest: Int = 0,
    @Expose var userCart: Int = 0
)
