package vn.pelrevex.feature.map.professional

import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects the landmark [flow] into [fragment] while this owner is at least STARTED.
 */
internal suspend  fun androidx.lifecycle.LifecycleOwner.setupMapObserversLandmarksLauncher(flow: kotlinx.coroutines.flow.Flow<List<vn.pelrevex.domain.models.landmark.Landmark>>, fragment: vn.pelrevex.feature.map.professional.MapProfessionalFragment) = repeatOnLifecycle(
    androidx.lifecycle.Lifecycle.State.STARTED
) { setupMapObserversLandmarksCollector(flow, fragment) }
