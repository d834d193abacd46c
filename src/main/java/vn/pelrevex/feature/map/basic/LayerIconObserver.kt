package vn.pelrevex.feature.map.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.feature.map.databinding.FragmentMapBasicBinding

/**
 * Collects map layer changes to keep the layer icon and the map UI in sync.
 */
class LayerIconObserver(
    private val owner: LifecycleOwner,
    private val flow: Flow<Int>,
    private val fragment: MapBasicFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection runs only while started; after a restart, collection begins again from the
        // flow's current source.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(object : FlowCollector<Int> {
                override suspend fun emit(value: Int) {
                    // The cast throws if the fragment's binding is not a FragmentMapBasicBinding.
                    val binding = fragment.binding as FragmentMapBasicBinding
                    // The layer icon is toggled first, then the map UI, both from the same layer
                    // value.
                    binding.mapLayerView.toggleLayerIcon(value)
                    fragment.updateMapLayerUI(value)
                }
            })
        }
    }
}
