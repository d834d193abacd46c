/*
 * Passes each device list from the flow to a DeviceListCollector that wraps the fragment.
 */
package vn.pelrevex.feature.device.tracking.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

import vn.pelrevex.domain.models.device.Device

internal suspend fun bindViewModelBindTo7(
    owner: LifecycleOwner,
    flow: Flow<List<Device>>,
    fragment: DeviceTrackingBasicFragment,
) {
    // Collection is cancelled when the owner drops below STARTED and restarts when it returns, and
    // this call suspends until the owner is destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(
            DeviceListCollector(fragment)
        )
    }
}
