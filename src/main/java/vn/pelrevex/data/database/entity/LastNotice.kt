/*
 * Room row recording whether a user has read a notice; the userId and noticeId pair forms the
 * composite key.
 */
package vn.pelrevex.data.database.entity

import androidx.room.Entity
import java.util.Calendar

@Entity(tableName = "last_notice", primaryKeys = ["userId", "noticeId"])
data class LastNotice(
    val userId: String,
    val noticeId: String,
    val isRead: Boolean,
    val createdAt: Calendar = Calendar.getInstance(),
)
