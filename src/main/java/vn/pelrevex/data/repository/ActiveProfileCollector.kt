/*
 * Decodes the profile JSON from each Preferences snapshot with the repository's profile adapter
 * and forwards the result, one emission per snapshot.
 */
package vn.pelrevex.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.user.UserProfile

class ActiveProfileCollector(
    private val collector: FlowCollector<UserProfile?>,
    private val repository: DataStorePreferencesRepositoryImpl
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val json = value[DataStorePreferencesRepositoryImpl.PreferencesKeys.USER_PROFILE]
        // An absent key skips the adapter and forwards null instead of failing.
        val profile = json?.let { repository.profileAdapter.fromJson(it) }
        collector.emit(profile)
    }
}
