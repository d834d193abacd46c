/*
 * Called by the lifecycle launcher; each call builds a new emitter for the fragment.
 */
package vn.pelrevex.feature.map.professional

/**
 * Forwards every emitted landmark list to [fragment].
 */
internal suspend  fun (kotlinx.coroutines.CoroutineScope).setupMapObserversLandmarksCollector(flow: kotlinx.coroutines.flow.Flow<List<vn.pelrevex.domain.models.landmark.Landmark>>, fragment: vn.pelrevex.feature.map.professional.MapProfessionalFragment) {
    // Suspends until the flow ends or leaving STARTED cancels it.
    flow.collect(SetupMapObserversLandmarksEmitter(fragment))
}
