/*
 * Launches a collection in the given scope that filters the galaxy list again on each emission.
 */
package vn.pelrevex.feature.device.device_list.galaxy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects the flow in [scope] (the STARTED block of [bindToStarted]): each emission refilters the
 * device list, as the statusFilter binding in DeviceListGalaxyFragment.bindViewModel does.
 */
internal fun Flow<*>.bindFlow(scope: CoroutineScope, fragment: DeviceListGalaxyFragment) {
    // launch returns at once; the collection ends when the scope is cancelled, the flow completes
    // or a call throws.
    scope.launch { collect { fragment.performFilteringDeviceList() } }
}
