/*
 * Called by the lifecycle launcher; each call builds a new emitter for the fragment.
 */
package vn.pelrevex.feature.map.professional

/**
 * Forwards every emitted device list to [fragment].
 */
internal suspend  fun (kotlinx.coroutines.CoroutineScope).setupMapObserversDevicesCollector(flow: kotlinx.coroutines.flow.Flow<List<vn.pelrevex.domain.models.device.Device>>, fragment: vn.pelrevex.feature.map.professional.MapProfessionalFragment) {
    // Suspends until the flow ends or leaving STARTED cancels it.
    flow.collect(SetupMapObserversDevicesEmitter(fragment))
}
