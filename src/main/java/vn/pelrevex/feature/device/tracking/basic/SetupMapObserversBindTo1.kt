/*
 * Shows each address string from the flow in the fragment's bottom sheet while the owner is at
 * least STARTED.
 */
package vn.pelrevex.feature.device.tracking.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun setupMapObserversBindTo1(
    owner: LifecycleOwner,
    flow: Flow<String?>,
    fragment: DeviceTrackingBasicFragment,
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            // The binding is read again on every emission, and null addresses reach updateAddress
            // unchanged.
            fragment.binding.bottomSheet.updateAddress(it)
        }
    }
}
