/*
 * Hands each device list from the flow to the fragment through DeviceListCollector, collecting
 * only while the owner is at least STARTED.
 */
package vn.pelrevex.feature.map.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectDeviceLists(
    owner: LifecycleOwner,
    flow: Flow<List<*>>,
    fragment: MapBasicFragment
) {
    // Suspends the caller until the owner is destroyed; each stop cancels collection and each
    // restart re-collects the flow with a new collector.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(DeviceListCollector(fragment))
    }
}
