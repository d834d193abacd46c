/*
 * Forwards each traffic flag first to the layer view's traffic icon, then to the fragment's
 * traffic update, in that order.
 */
package vn.pelrevex.feature.map.professional

import kotlinx.coroutines.flow.FlowCollector

class SetupMapObserversTrafficEmitter(private val fragment: MapProfessionalFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.mapLayerView.toggleTrafficIcon(value)
        fragment.updateMapTrafficUI(value)
    }
}
