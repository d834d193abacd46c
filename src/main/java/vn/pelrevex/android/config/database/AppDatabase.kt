/*
 * Declares the Room database that exposes three DAOs, and hands out one shared instance per
 * process, built on the first getInstance call.
 */
package vn.pelrevex.android.config.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import vn.pelrevex.data.database.Converters
import vn.pelrevex.data.database.entity.LastLogin
import vn.pelrevex.data.database.entity.LastLoginDao
import vn.pelrevex.data.database.entity.LastNotice
import vn.pelrevex.data.database.entity.LastNoticeDao
import vn.pelrevex.data.database.entity.Plant
import vn.pelrevex.data.database.entity.PlantDao

/**
 * Changing this file name makes Room open a separate, empty database file instead of the existing
 * one.
 */
private const val DATABASE_NAME = "pelrevex-db"

/**
 * The app's one Room database: remembered logins, notices already read, and the plants table.
 */
@Database(entities = [Plant::class, LastLogin::class, LastNotice::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun plantDao(): PlantDao
    abstract fun lastLoginDao(): LastLoginDao
    abstract fun lastNoticeDao(): LastNoticeDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * The second null check inside the lock stops two threads that both saw null from building
         * two databases. Using applicationContext keeps the singleton from holding on to a
         * passed-in Activity.
         */
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                    .build().also { instance = it }
            }
    }
}
