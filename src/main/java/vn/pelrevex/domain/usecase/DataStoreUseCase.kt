/*
 * Reads and writes locally stored app state through DataStorePreferencesRepository: the
 * first-launch flag, the user profile and session, the Firebase token, the map setting, the device
 * service notice, and generic settings identified by a Class. Readers are plain functions
 * returning whatever the repository returns. Writers and clears are suspend functions, so they
 * must run inside a coroutine.
 */
package vn.pelrevex.domain.usecase

import javax.inject.Inject
import vn.pelrevex.domain.models.cache.UserSession
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.models.utils.DeviceServiceNoticeSetting
import vn.pelrevex.domain.models.utils.SettingMap
import vn.pelrevex.domain.repository.DataStorePreferencesRepository

class DataStoreUseCase @Inject constructor(
    private val preferencesRepository: DataStorePreferencesRepository
) {
    /**
     * The return type is inferred from the repository, so it changes if the repository's signature
     * changes.
     */
    fun isFirstTimeLaunch() = preferencesRepository.isFirstTimeLaunch()

    /**
     * Passing false records that the first launch has already happened.
     */
    suspend fun updateFirstTimeLaunch(isFirstTimeLaunch: Boolean) {
        preferencesRepository.updateFirstTimeLaunch(isFirstTimeLaunch)
    }

    /**
     * Clears only the stored profile; the session is cleared separately by clearSession.
     */
    suspend fun clearProfile() {
        preferencesRepository.clearProfile()
    }

    fun getActiveProfile() = preferencesRepository.getActiveProfile()

    suspend fun saveProfile(profile: UserProfile) {
        preferencesRepository.saveProfile(profile)
    }

    suspend fun clearSession() {
        preferencesRepository.clearSession()
    }

    /**
     * Like getActiveProfile, this has no parameters and returns what the repository gives for the
     * stored session.
     */
    fun getActiveSession() = preferencesRepository.getActiveSession()

    suspend fun saveSession(session: UserSession) {
        preferencesRepository.saveSession(session)
    }

    fun getFirebaseToken() = preferencesRepository.getFirebaseToken()

    /**
     * This delegates to saveFirebaseToken, so the use case and repository names differ for the
     * same operation.
     */
    suspend fun setFirebaseToken(token: String) {
        preferencesRepository.saveFirebaseToken(token)
    }

    fun getMapSetting() = preferencesRepository.getMapSetting()

    suspend fun saveMapSetting(setting: SettingMap) {
        preferencesRepository.saveMapSetting(setting)
    }

    fun getDeviceServiceNotice() = preferencesRepository.getDeviceServiceNotice()

    suspend fun saveDeviceServiceNotice(notice: DeviceServiceNoticeSetting) {
        preferencesRepository.saveDeviceServiceNotice(notice)
    }

    // Generic settings
    fun <T> getSavableSetting(clazz: Class<T>) =
        preferencesRepository.getSavableSetting(clazz)

    /**
     * The Class is passed with the instance, as in getSavableSetting, so a setting type is read
     * and saved by giving the same class.
     */
    suspend fun <T> saveSavableSetting(instance: T, clazz: Class<T>) {
        preferencesRepository.saveSavableSetting(instance, clazz)
    }
}
