package vn.pelrevex.feature.map.professional

/**
 * Forwards every emitted device list to [fragment].
 */
internal suspend  fun (kotlinx.coroutines.CoroutineScope).SetupMapObserversBindTo3Block(flow: kotlinx.coroutines.flow.Flow<List<vn.pelrevex.domain.models.device.Device>>, fragment: vn.pelrevex.feature.map.professional.MapProfessionalFragment) {
    // Suspends until the flow completes or the scope is cancelled on leaving STARTED.
    flow.collect(SetupMapObserversBindTo3Collector(fragment))
}
