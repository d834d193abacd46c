/*
 * Adapts a Preferences flow into a notice-setting flow: every collect builds a fresh
 * DeviceServiceNoticeCollector around the caller's collector and drives the source through it, so
 * decoding is lazy.
 */
package vn.pelrevex.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.utils.DeviceServiceNoticeSetting

class DeviceServiceNoticeFlow(
    private val source: Flow<Preferences>,
    private val repository: DataStorePreferencesRepositoryImpl
) : Flow<DeviceServiceNoticeSetting?> {
    override suspend fun collect(collector: FlowCollector<DeviceServiceNoticeSetting?>) {
        source.collect(DeviceServiceNoticeCollector(collector, repository))
    }
}
