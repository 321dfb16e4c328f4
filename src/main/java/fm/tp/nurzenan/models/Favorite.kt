package fm.tp.nurzenan.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored favourite per product; the product itself is kept as JSON by ProductConverter.
 */
@Entity
data class Favorite(
    @PrimaryKey val productId: Int,
    val product: Product
)
