/*
 * Runs flow.collectDeviceUpdate for the fragment in the owner's lifecycleScope, only while the
 * owner is at least STARTED.
 */
package vn.pelrevex.feature.device.device_list.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal fun bindTo6(owner: LifecycleOwner, flow: Flow<*>, fragment: DeviceListBasicFragment) {
    owner.lifecycleScope.launch {
        // Stopping cancels the collection, and each restart collects the flow anew.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectDeviceUpdate(fragment)
        }
    }
}
