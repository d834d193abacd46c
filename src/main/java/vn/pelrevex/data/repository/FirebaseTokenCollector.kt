/*
 * Reads the stored Firebase token from each Preferences snapshot and forwards it downstream.
 */
package vn.pelrevex.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FirebaseTokenCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing token becomes an empty string, so downstream never receives null.
        collector.emit(value[DataStorePreferencesRepositoryImpl.PreferencesKeys.FIREBASE_TOKEN] ?: "")
    }
}
