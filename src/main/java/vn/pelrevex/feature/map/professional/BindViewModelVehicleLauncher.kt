/*
 * Collects selected-vehicle updates into a new BindViewModelVehicleEmitter whenever the owner is
 * at least STARTED.
 */
package vn.pelrevex.feature.map.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.feature.map.MapVehicleSelected

/**
 * Collection is cancelled below STARTED and restarted on return. The call suspends until the owner
 * is destroyed.
 */
private suspend inline fun Flow<MapVehicleSelected>.bindViewModelVehicleLauncher(owner: LifecycleOwner, fragment: MapProfessionalFragment) =
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect(BindViewModelVehicleEmitter(fragment)) }
