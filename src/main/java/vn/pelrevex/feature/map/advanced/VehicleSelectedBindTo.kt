/*
 * Collects the flow into a VehicleSelectedCollector while the view lifecycle is at least STARTED,
 * suspending until that lifecycle is destroyed.
 */
package vn.pelrevex.feature.map.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.feature.map.MapVehicleSelected

internal suspend fun bindVehicleSelected(
    viewLifecycleOwner: LifecycleOwner,
    flow: Flow<*>,
    fragment: MapAdvancedFragment
) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // A new collector is made on each restart; values arrive typed as Any? and are cast inside
        // it.
        VehicleSelectedCollector<Any?>(fragment).let { collector: FlowCollector<Any?> ->
            flow.collect(collector)
        }
    }
}
