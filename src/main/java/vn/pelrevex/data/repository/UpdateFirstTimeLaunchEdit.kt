/*
 * Writes the first-time-launch flag under the FIRST_TIME_LAUNCH key, overwriting any earlier value
 * in these preferences.
 */
package vn.pelrevex.data.repository

import androidx.datastore.preferences.core.MutablePreferences

internal fun updateFirstTimeLaunchEdit(
    preferences: MutablePreferences,
    isFirstTimeLaunch: Boolean
) {
    preferences[DataStorePreferencesRepositoryImpl.PreferencesKeys.FIRST_TIME_LAUNCH] =
        isFirstTimeLaunch
}
