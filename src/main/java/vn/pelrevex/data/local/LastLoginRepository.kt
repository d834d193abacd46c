/*
 * Repository that forwards each login-history read and write to LastLoginDao unchanged. Callers
 * get one shared instance, either by injection as a singleton or from getInstance, which lazily
 * builds and caches it with double-checked locking.
 */
package vn.pelrevex.data.local

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.data.database.entity.LastLogin
import vn.pelrevex.data.database.entity.LastLoginDao

@Singleton
class LastLoginRepository @Inject constructor(
    private val lastLoginDao: LastLoginDao
) {
    fun getLastLogins(): Flow<List<LastLogin>> =
        lastLoginDao.getLastLogins()

    fun getLastLoginByUsername(username: String): Flow<LastLogin?> =
        lastLoginDao.getLastLoginByUsername(username)

    suspend fun deleteLastLogin(lastLogin: LastLogin) {
        lastLoginDao.delete(lastLogin)
    }

    suspend fun deleteByUsername(username: String) {
        lastLoginDao.deleteByUsername(username)
    }

    suspend fun insertLastLogin(login: LastLogin) {
        lastLoginDao.insert(login)
    }

    suspend fun updateAutoLogin(username: String, isAutoLogin: Boolean) {
        lastLoginDao.updateAutoLogin(username, isAutoLogin)
    }

    companion object {
        /**
         * Volatile, so a thread outside the lock sees a fully built instance.
         */
        @Volatile
        private var instance: LastLoginRepository? = null

        /**
         * The first caller's DAO wins; later calls return the cached instance and ignore their
         * argument.
         */
        fun getInstance(lastLoginDao: LastLoginDao) =
            instance ?: synchronized(this) {
                instance ?: LastLoginRepository(lastLoginDao).also { instance = it }
            }
    }
}
