/*
 * Saves, finds and removes User rows. last() gives the highest-id row, or null when the table is
 * empty. A plain insert throws on a duplicate primary key.
 */
package fm.tp.nurzenan.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import fm.tp.nurzenan.models.User

@Dao
interface UserDao {

    @Query("SELECT * FROM User ORDER BY id DESC LIMIT 1")
    suspend fun last(): User?

    @Insert
    suspend fun insert(user: User)

    @Query("SELECT * FROM User WHERE id = :id")
    suspend fun findUserById(id: Int): User?

    @Delete
    suspend fun delete(user: User)
}
