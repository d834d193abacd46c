/*
 * Forwards each Boolean from flow to the fragment's showLoading, collecting only while owner is at
 * least STARTED and restarting collection after each stop.
 */
package vn.pelrevex.feature.device.device_list.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

internal suspend fun observeLoading(owner: LifecycleOwner, flow: Flow<Boolean>, fragment: DeviceListProfessionalFragment) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { fragment.showLoading(it) }
    }
}
