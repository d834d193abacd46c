/*
 * Edit lambda that deletes only the stored session JSON and leaves the profile and other keys.
 */
package vn.pelrevex.data.repository

import androidx.datastore.preferences.core.MutablePreferences

internal val clearSessionAction: suspend (MutablePreferences) -> Unit = { prefs ->
    prefs.remove(DataStorePreferencesRepositoryImpl.PreferencesKeys.USER_SESSION)
}
