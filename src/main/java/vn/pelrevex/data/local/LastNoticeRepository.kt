/*
 * Routes every read and write through the one LastNoticeDao, and reads back only rows whose isRead
 * is true.
 */
package vn.pelrevex.data.local

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.data.database.entity.LastNotice
import vn.pelrevex.data.database.entity.LastNoticeDao

/**
 * The notices a user has already seen, so that a notice pops up only once per user.
 */
@Singleton
class LastNoticeRepository @Inject constructor(
    private val lastNoticeDao: LastNoticeDao
) {
    /**
     * Emits again whenever the table changes.
     */
    fun getReadNoticeList(userId: String): Flow<List<LastNotice>> =
        lastNoticeDao.getNoticesByUser(userId, true)

    /**
     * Does exactly what insertLastNotice does.
     */
    suspend fun saveReadNotice(lastNotice: LastNotice) {
        lastNoticeDao.insert(lastNotice)
    }

    suspend fun insertLastNotice(lastNotice: LastNotice) {
        lastNoticeDao.insert(lastNotice)
    }

    companion object {
        /**
         * Lets threads that skip the lock still see a fully built instance.
         */
        @Volatile
        private var instance: LastNoticeRepository? = null

        /**
         * The first caller's dao is kept. Later calls get that same instance, and their argument
         * is ignored.
         */
        fun getInstance(lastNoticeDao: LastNoticeDao) =
            instance ?: synchronized(this) {
                instance ?: LastNoticeRepository(lastNoticeDao).also { instance = it }
            }
    }
}
