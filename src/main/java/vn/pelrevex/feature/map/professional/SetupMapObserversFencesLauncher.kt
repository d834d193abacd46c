package vn.pelrevex.feature.map.professional

import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects the fence [flow] into [fragment] while this owner is at least STARTED.
 */
internal suspend  fun androidx.lifecycle.LifecycleOwner.setupMapObserversFencesLauncher(flow: kotlinx.coroutines.flow.Flow<List<vn.pelrevex.domain.models.fence.Fence>>, fragment: vn.pelrevex.feature.map.professional.MapProfessionalFragment) = repeatOnLifecycle(
    androidx.lifecycle.Lifecycle.State.STARTED
) { setupMapObserversFencesCollector(flow, fragment) }
