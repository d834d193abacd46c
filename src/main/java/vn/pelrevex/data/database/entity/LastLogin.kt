/*
 * Room row for the last_login table, one per username as the primary key; loggedInAt defaults to
 * creation time.
 */
package vn.pelrevex.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar

@Entity(tableName = "last_login")
data class LastLogin(
    @PrimaryKey
    val username: String,
    val password: String,
    val remember: Boolean,
    val autoLogin: Boolean,
    val loggedInAt: Calendar = Calendar.getInstance(),
)
