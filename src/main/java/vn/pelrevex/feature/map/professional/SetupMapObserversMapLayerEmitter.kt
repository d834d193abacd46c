/*
 * Forwards each map-layer value first to the layer view's icon toggle, then to the fragment's
 * layer update.
 */
package vn.pelrevex.feature.map.professional

import kotlinx.coroutines.flow.FlowCollector

class SetupMapObserversMapLayerEmitter(private val fragment: MapProfessionalFragment) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.mapLayerView.toggleLayerIcon(value)
        fragment.updateMapLayerUI(value)
    }
}
