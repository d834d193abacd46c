/*
 * Decodes the session JSON from each Preferences snapshot with the repository's session adapter
 * and forwards the result, one emission per snapshot.
 */
package vn.pelrevex.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.cache.UserSession

class ActiveSessionCollector(
    private val collector: FlowCollector<UserSession?>,
    private val repository: DataStorePreferencesRepositoryImpl
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val json = value[DataStorePreferencesRepositoryImpl.PreferencesKeys.USER_SESSION]
        // An absent key skips decoding and emits null, meaning no active session.
        val session = json?.let { repository.sessionAdapter.fromJson(it) }
        collector.emit(session)
    }
}
