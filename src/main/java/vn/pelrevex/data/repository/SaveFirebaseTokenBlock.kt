/*
 * When invoked on mutable preferences, writes the captured token to the Firebase token entry,
 * replacing any earlier value.
 */
package vn.pelrevex.data.repository

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveFirebaseTokenBlock(private val token: String) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[DataStorePreferencesRepositoryImpl.PreferencesKeys.FIREBASE_TOKEN] = token
    }
}
