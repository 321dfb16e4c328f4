/*
 * Reads and changes stored favorites. insert uses Room's default ABORT strategy, so a duplicate
 * primary key throws. delete removes the row matching the given object's primary key.
 */
package fm.tp.nurzenan.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import fm.tp.nurzenan.models.Favorite

@Dao
interface FavoriteDao {

    @Query("SELECT * FROM Favorite")
    suspend fun favorites(): List<Favorite>

    @Query("SELECT * FROM Favorite WHERE productId = :productId")
    suspend fun findFavoriteById(productId: Int): Favorite?

    @Insert
    suspend fun insert(favorite: Favorite)

    @Delete
    suspend fun delete(favorite: Favorite)
}
