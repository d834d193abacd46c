/*
 * Provides the map setting as a cold flow of nullable SettingMap. Each collection collects the
 * preferences flow through a new MapSettingCollector that uses this repository's adapter.
 */
package vn.pelrevex.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.utils.SettingMap

class MapSettingFlow(
    private val flow: Flow<Preferences>,
    private val repository: DataStorePreferencesRepositoryImpl
) : Flow<SettingMap?> {
    override suspend fun collect(collector: FlowCollector<SettingMap?>) {
        flow.collect(MapSettingCollector(collector, repository))
    }
}
