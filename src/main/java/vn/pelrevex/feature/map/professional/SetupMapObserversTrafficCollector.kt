/*
 * Collects traffic flags into a SetupMapObserversTrafficEmitter with no lifecycle gating,
 * suspending until the flow ends.
 */
package vn.pelrevex.feature.map.professional

import kotlinx.coroutines.flow.Flow

@Suppress("unused")
private suspend inline fun Flow<Boolean>.setupMapObserversTrafficCollector(fragment: MapProfessionalFragment) {
    collect(SetupMapObserversTrafficEmitter(fragment))
}
