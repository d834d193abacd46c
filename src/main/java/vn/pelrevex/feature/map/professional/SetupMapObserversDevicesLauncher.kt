package vn.pelrevex.feature.map.professional

import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects the device list [flow] into [fragment] while this owner is at least STARTED.
 */
internal suspend  fun androidx.lifecycle.LifecycleOwner.setupMapObserversDevicesLauncher(flow: kotlinx.coroutines.flow.Flow<List<vn.pelrevex.domain.models.device.Device>>, fragment: vn.pelrevex.feature.map.professional.MapProfessionalFragment) = repeatOnLifecycle(
    androidx.lifecycle.Lifecycle.State.STARTED
) { setupMapObserversDevicesCollector(flow, fragment) }
