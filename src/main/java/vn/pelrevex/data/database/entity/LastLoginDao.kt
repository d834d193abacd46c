/*
 * Room data access for last_login: reads return Flows that emit again when the table changes, and
 * writes are suspend calls. Both inserts replace any row that has the same username.
 */
package vn.pelrevex.data.database.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface LastLoginDao {
    /**
     * Newest first, ordered on loggedInAt, which Converters stores as epoch milliseconds.
     */
    @Query("SELECT * FROM last_login ORDER BY loggedInAt DESC")
    fun getLastLogins(): Flow<List<LastLogin>>

    @Query("SELECT * FROM last_login WHERE username = :username LIMIT 1")
    fun getLastLoginByUsername(username: String): Flow<LastLogin?>

    @Delete
    suspend fun delete(lastLogin: LastLogin)

    @Query("DELETE FROM last_login WHERE username = :username")
    suspend fun deleteByUsername(username: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(lastLogin: LastLogin)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(plants: List<LastLogin>)

    /**
     * Changes only the autoLogin column; if the username is absent, no row changes.
     */
    @Query("UPDATE last_login set autoLogin = :isAutoLogin WHERE username = :username")
    suspend fun updateAutoLogin(username: String, isAutoLogin: Boolean)
}
