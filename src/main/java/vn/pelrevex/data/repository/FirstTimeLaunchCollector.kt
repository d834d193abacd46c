/*
 * Turns each preferences snapshot into the first-time-launch flag and forwards it downstream, one
 * emission per snapshot.
 */
package vn.pelrevex.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FirstTimeLaunchCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // When the key is absent, the result is true, so a store with nothing written reports a
        // first launch.
        val result =
            value[DataStorePreferencesRepositoryImpl.PreferencesKeys.FIRST_TIME_LAUNCH] ?: true
        collector.emit(result)
    }
}
