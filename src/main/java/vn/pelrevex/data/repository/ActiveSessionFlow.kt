/*
 * Adapts a Preferences flow into a session flow: each collect wraps the caller in
 * ActiveSessionCollector, so decoding happens per snapshot and only while collected.
 */
package vn.pelrevex.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.cache.UserSession

class ActiveSessionFlow(
    private val source: Flow<Preferences>,
    private val repository: DataStorePreferencesRepositoryImpl
) : Flow<UserSession?> {
    override suspend fun collect(collector: FlowCollector<UserSession?>) {
        source.collect(ActiveSessionCollector(collector, repository))
    }
}
