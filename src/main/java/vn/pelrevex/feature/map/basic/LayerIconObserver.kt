/*
 * Keeps the map layer icon and layer display in step with an integer layer value. A coroutine runs
 * this function object and stays suspended until the owner is destroyed. It collects the flow only
 * while the owner is at least STARTED.
 */
package vn.pelrevex.feature.map.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects map layer changes to keep the layer icon and the map UI in sync.
 */
class LayerIconObserver(
    private val owner: LifecycleOwner,
    private val flow: Flow<Int>,
    private val fragment: MapBasicFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(object : FlowCollector<Int> {
                override suspend fun emit(value: Int) {
                    val binding = fragment.binding
                    // The icon is switched first, then the fragment applies the same layer value
                    // to the map. The binding is fetched again for each emission.
                    binding.mapLayerView.toggleLayerIcon(value)
                    fragment.updateMapLayerUI(value)
                }
            })
        }
    }
}
