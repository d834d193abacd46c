/*
 * Suspends for as long as the given flow runs. It calls the fragment's handler once for each value
 * that is a DeviceDetail, and the cast drops nulls.
 */
package vn.pelrevex.feature.device.device_edit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.device.DeviceDetail

/**
 * Fills the form with each loaded device detail; values of any other type are skipped.
 */
internal suspend fun CoroutineScope.bindViewModelCollect4(flow: Flow<*>, fragment: DeviceEditFragment) {
    flow.collect { value ->
        (value as? DeviceDetail)?.let { fragment.handleDeviceResult(it) }
    }
}
