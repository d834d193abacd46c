/*
 * Room data access for last_notice rows, each tying a noticeId to a userId with a read flag and a
 * creation time.
 */
package vn.pelrevex.data.database.entity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface LastNoticeDao {
    /**
     * Returns only rows with the given flag, newest createdAt first.
     */
    @Query("SELECT * FROM last_notice WHERE userId = :userId AND isRead = :isRead ORDER BY createdAt DESC")
    fun getNoticesByUser(userId: String, isRead: Boolean): Flow<List<LastNotice>>

    /**
     * A notice already stored for the same user is replaced (primary key userId + noticeId).
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(lastNotice: LastNotice)
}
