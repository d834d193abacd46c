/*
 * Decodes the device service notice setting from each Preferences snapshot with the repository's
 * notice adapter and forwards it, one emission per snapshot.
 */
package vn.pelrevex.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.utils.DeviceServiceNoticeSetting

class DeviceServiceNoticeCollector(
    private val collector: FlowCollector<DeviceServiceNoticeSetting?>,
    private val repository: DataStorePreferencesRepositoryImpl
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val noticeJson = value[DataStorePreferencesRepositoryImpl.PreferencesKeys.DEVICE_SERVICE_NOTICE_SETTING]
        // When nothing has been stored yet, the adapter is skipped and null is forwarded.
        val notice = noticeJson?.let { repository.deviceServiceNoticeAdapter.fromJson(it) }
        collector.emit(notice)
    }
}
