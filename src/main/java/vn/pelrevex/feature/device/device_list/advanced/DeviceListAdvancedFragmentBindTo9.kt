/*
 * Applies each emitted device status to the fragment's filter, but only while the owner is at
 * least STARTED.
 */
package vn.pelrevex.feature.device.device_list.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.models.device.DeviceStatus

internal suspend fun DeviceListAdvancedFragment.bindTo9(owner: LifecycleOwner, flow: Flow<DeviceStatus>) {
    // Collection is cancelled when the owner stops, and a fresh block starts over when the owner
    // starts again.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Handle the selected filter status
        DeviceListAdvancedFragmentBindTo9Block(flow, this@bindTo9).collect()
    }
}
