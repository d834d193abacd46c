/*
 * Adapts a Preferences flow into a profile flow: each collect wraps the caller in
 * ActiveProfileCollector and collects the source through it, so work starts only when collected.
 */
package vn.pelrevex.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.user.UserProfile

class ActiveProfileFlow(
    private val source: Flow<Preferences>,
    private val repository: DataStorePreferencesRepositoryImpl
) : Flow<UserProfile?> {
    override suspend fun collect(collector: FlowCollector<UserProfile?>) {
        source.collect(ActiveProfileCollector(collector, repository))
    }
}
