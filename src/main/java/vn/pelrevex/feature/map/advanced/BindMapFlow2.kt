/*
 * Collects the flow into a MapFlow2Collector only while the view lifecycle is STARTED or later,
 * suspending the caller until destruction.
 */
package vn.pelrevex.feature.map.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun bindMapFlow2(
    viewLifecycleOwner: LifecycleOwner,
    flow: Flow<*>,
    fragment: MapAdvancedFragment
) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each restart of the block creates a new collector and collects the flow again.
        MapFlow2Collector<Any?>(fragment).let { collector: FlowCollector<Any?> ->
            flow.collect(collector)
        }
    }
}
