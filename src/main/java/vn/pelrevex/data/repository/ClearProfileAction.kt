/*
 * Edit lambda that deletes only the stored profile JSON and leaves other keys untouched.
 */
package vn.pelrevex.data.repository

import androidx.datastore.preferences.core.MutablePreferences

internal val clearProfileAction: suspend (MutablePreferences) -> Unit = { prefs ->
    prefs.remove(DataStorePreferencesRepositoryImpl.PreferencesKeys.USER_PROFILE)
}
