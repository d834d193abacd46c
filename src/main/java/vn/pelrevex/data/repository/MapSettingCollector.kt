/*
 * Decodes the stored map-setting JSON in each preferences snapshot with the repository's adapter
 * and forwards the result, or null when the key is absent.
 */
package vn.pelrevex.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.utils.SettingMap

class MapSettingCollector(
    private val collector: FlowCollector<SettingMap?>,
    private val repository: DataStorePreferencesRepositoryImpl
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        value[DataStorePreferencesRepositoryImpl.PreferencesKeys.MAP_SETTING].let {
            collector.emit(
                if (it != null) repository.mapSettingAdapter.fromJson(it) else null
            )
        }
    }

}
