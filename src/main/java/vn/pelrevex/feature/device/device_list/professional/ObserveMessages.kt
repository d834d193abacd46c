/*
 * Passes each Int from flow to the fragment's displayToast; collection runs only while owner is at
 * least STARTED, and the call suspends until owner is destroyed.
 */
package vn.pelrevex.feature.device.device_list.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

internal suspend fun observeMessages(owner: LifecycleOwner, flow: Flow<Int>, fragment: DeviceListProfessionalFragment) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { fragment.displayToast(it) }
    }
}
