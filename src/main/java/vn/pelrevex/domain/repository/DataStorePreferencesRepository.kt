package vn.pelrevex.domain.repository

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.domain.models.cache.UserSession
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.models.utils.DeviceServiceNoticeSetting
import vn.pelrevex.domain.models.utils.SettingMap

/**
 * Reads are Flows whose nullable types allow null when nothing is stored. Writes suspend.
 */
interface DataStorePreferencesRepository {

    // First-time launch
    fun isFirstTimeLaunch(): Flow<Boolean>
    suspend fun updateFirstTimeLaunch(isFirstTimeLaunch: Boolean)

    /**
     * Read cached session.
     */
    fun getActiveSession(): Flow<UserSession?>

    /**
     * Persist session cache.
     */
    suspend fun saveSession(session: UserSession)

    /**
     * Clear all session related data.
     */
    suspend fun clearSession()

    // Firebase notification token
    fun getFirebaseToken(): Flow<String?>
    /**
     * Accepts null as well as a token.
     */
    suspend fun saveFirebaseToken(token: String?)

    // Device service notice setting
    fun getDeviceServiceNotice(): Flow<DeviceServiceNoticeSetting?>
    suspend fun saveDeviceServiceNotice(notice: DeviceServiceNoticeSetting)

    // Generic savable setting, keyed by class
    fun <T> getSavableSetting(clazz: Class<T>): Flow<T?>
    /**
     * T is erased at runtime, so the Class must be passed along with the instance.
     */
    suspend fun <T> saveSavableSetting(instance: T, clazz: Class<T>)

    // Profile |====
    fun getActiveProfile(): Flow<UserProfile?>
    suspend fun saveProfile(profile: UserProfile)
    /**
     * Declared apart from clearSession, so a caller may need to clear the profile separately.
     */
    suspend fun clearProfile()

    // Map setting
    fun getMapSetting(): Flow<SettingMap?>
    suspend fun saveMapSetting(setting: SettingMap)
}
