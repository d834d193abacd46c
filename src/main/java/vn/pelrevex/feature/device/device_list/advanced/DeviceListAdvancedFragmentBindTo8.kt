/*
 * Ties collection of an untyped flow to the owner's lifecycle by handing the flow and fragment to
 * a block object.
 */
package vn.pelrevex.feature.device.device_list.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun DeviceListAdvancedFragment.bindTo8(owner: LifecycleOwner, flow: Flow<*>) {
    // Suspends until the owner is destroyed, cancelling the block whenever it drops below STARTED
    // and rerunning it on each restart.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        DeviceListAdvancedFragmentBindTo8Block(flow, this@bindTo8).collect()
    }
}
