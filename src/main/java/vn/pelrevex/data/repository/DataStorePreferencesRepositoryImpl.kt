/*
 * Stores app preferences in one DataStore: a first-launch flag, a nullable token string, and
 * several objects kept as JSON strings through Moshi adapters. Each getter maps the DataStore data
 * flow, so a collector gets a new value whenever any stored key changes, not only its own. Getters
 * replace read errors with empty preferences, so the value drops to its absent default: some
 * getters do this for every exception, others only for IOException and rethrow the rest. Setters
 * go through edit, which applies each change atomically. Generic savable settings look up both key
 * and adapter in DataStoreHelper for each class.
 */
package vn.pelrevex.data.repository

import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.squareup.moshi.Moshi
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import vn.pelrevex.data.helper.DataStoreHelper
import vn.pelrevex.domain.models.cache.UserSession
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.models.utils.DeviceServiceNoticeSetting
import vn.pelrevex.domain.models.utils.SettingMap
import vn.pelrevex.domain.repository.DataStorePreferencesRepository

/**
 * Implementation of the [DataStorePreferencesRepository] using Jetpack DataStore.
 *
 * This class provides typed access to various app preferences and handles storage
 * operations via [Moshi] for JSON serialization of complex types.
 *
 * @property dataStore Internal DataStore instance for preference persistence.
 */
class DataStorePreferencesRepositoryImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : DataStorePreferencesRepository {

    val TAG: String = "DataStorePreferencesRepositoryImpl"
    private val moshi = DataStoreHelper.getMoshiAdapter()

    /**
     * Each adapter is created once per instance and used by both the getter and the setter for its
     * type, so a stored string is read back by the adapter that wrote it.
     */
    internal val sessionAdapter = moshi.adapter(UserSession::class.java)

    internal val profileAdapter = moshi.adapter(UserProfile::class.java)

    internal val mapSettingAdapter = moshi.adapter(SettingMap::class.java)

    internal val deviceServiceNoticeAdapter = moshi.adapter(DeviceServiceNoticeSetting::class.java)

    /**
     * These string names are what DataStore stores on disk, so renaming one leaves values saved
     * under the old name unreachable.
     */
    internal object PreferencesKeys {
        val FIRST_TIME_LAUNCH = booleanPreferencesKey("FIRST_TIME_LAUNCH")

        val FIREBASE_TOKEN = stringPreferencesKey("FIREBASE_TOKEN")

        val USER_SESSION = stringPreferencesKey("USER_SESSION")

        val USER_PROFILE = stringPreferencesKey("USER_PROFILE")

        val MAP_SETTING = stringPreferencesKey("MAP_SETTING")

        val DEVICE_SERVICE_NOTICE_SETTING = stringPreferencesKey("DEVICE_SERVICE_NOTICE_SETTING")
    }

    /**
     * The `!= false` test maps a missing key to true, so a fresh install reports a first launch
     * until false is saved. For example, stored false gives false, while absent or true gives
     * true.
     */
    override fun isFirstTimeLaunch(): Flow<Boolean> {
        return dataStore.data
            .catch {
                // Any exception is swallowed here, not only IOException, and the empty preferences
                // then read as a first launch.
                emit(emptyPreferences())
            }
            .map { preferences ->
                preferences[PreferencesKeys.FIRST_TIME_LAUNCH] != false
            }
    }

    /**
     * edit suspends until the change is persisted, and active getter flows then emit the new
     * value.
     */
    override suspend fun updateFirstTimeLaunch(value: Boolean) {
        dataStore.edit {
            it[PreferencesKeys.FIRST_TIME_LAUNCH] = value
        }
    }

    override suspend fun clearSession() {
        dataStore.edit {
            it.remove(PreferencesKeys.USER_SESSION)
        }
    }

    override fun getActiveSession(): Flow<UserSession?> {
        return dataStore.data
            .catch {
                emit(emptyPreferences())
            }
            .map { preferences ->
                preferences[PreferencesKeys.USER_SESSION]?.let { sessionAdapter.fromJson(it) }
            }
    }

    override suspend fun saveSession(session: UserSession) {
        dataStore.edit {
            it[PreferencesKeys.USER_SESSION] = sessionAdapter.toJson(session)
        }
    }

    override suspend fun clearProfile() {
        // Failures from edit are logged and swallowed, so the caller cannot tell whether the
        // profile was removed.
        try {
            dataStore.edit {
                it.remove(PreferencesKeys.USER_PROFILE)
            }
        } catch (exception: Exception) {
            Log.i(TAG, "Error reading preferences.", exception)
        }
    }

    override fun getActiveProfile(): Flow<UserProfile?> {
        return dataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    Log.i(TAG, "Error reading preferences.", exception)
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { preferences ->
                preferences[PreferencesKeys.USER_PROFILE]?.let { profileAdapter.fromJson(it) }
            }
    }

    override suspend fun saveProfile(profile: UserProfile) {
        dataStore.edit {
            it[PreferencesKeys.USER_PROFILE] = profileAdapter.toJson(profile)
        }
    }

    override fun getMapSetting(): Flow<SettingMap?> {
        return this.dataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    Log.i(TAG, "Error reading preferences.", exception)
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { preferences ->
                preferences[PreferencesKeys.MAP_SETTING]?.let { mapSettingAdapter.fromJson(it) }
            }
    }


    override suspend fun saveMapSetting(setting: SettingMap) {
        this.dataStore.edit {
            it[PreferencesKeys.MAP_SETTING] = mapSettingAdapter.toJson(setting)
        }
    }

    override fun getFirebaseToken(): Flow<String?> {
        return this.dataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    Log.i(TAG, "Error reading preferences.", exception)
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { preferences ->
                preferences[PreferencesKeys.FIREBASE_TOKEN]
            }
    }

    override suspend fun saveFirebaseToken(token: String?) {
        this.dataStore.edit {
            // A null token removes the key instead of storing a value, so getFirebaseToken then
            // emits null, the same as a token that was never saved.
            if (token != null) it[PreferencesKeys.FIREBASE_TOKEN] = token else it.remove(PreferencesKeys.FIREBASE_TOKEN)
        }
    }

    override fun getDeviceServiceNotice(): Flow<DeviceServiceNoticeSetting?> {
        return this.dataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    Log.i(TAG, "Error reading preferences.", exception)
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { preferences ->
                preferences[PreferencesKeys.DEVICE_SERVICE_NOTICE_SETTING]?.let {
                    deviceServiceNoticeAdapter.fromJson(
                        it
                    )
                }
            }
    }

    override suspend fun saveDeviceServiceNotice(notice: DeviceServiceNoticeSetting) {
        this.dataStore.edit {
            it[PreferencesKeys.DEVICE_SERVICE_NOTICE_SETTING] =
                deviceServiceNoticeAdapter.toJson(notice)
        }
    }

    /**
     * The key and adapter are resolved again on every emission, inside map.
     */
    override fun <T> getSavableSetting(clazz: Class<T>): Flow<T?> {
        return this.dataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    Log.i(TAG, "Error reading preferences.", exception)
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { preferences ->
                val key = DataStoreHelper.getKey(clazz = clazz) ?: return@map null
                val adapter = DataStoreHelper.getAdapterType(clazz) ?: return@map null
                return@map preferences[key]?.let {
                    adapter.fromJson(it)
                }
            }
    }

    override suspend fun <T> saveSavableSetting(instance: T, clazz: Class<T>) {
        // When the class has no key or adapter, this returns without writing anything and without
        // reporting an error.
        val key = DataStoreHelper.getKey(clazz = clazz) ?: return
        val adapter = DataStoreHelper.getAdapterType(clazz) ?: return
        this.dataStore.edit {
            it[key] = adapter.toJson(instance)
        }
    }
}
