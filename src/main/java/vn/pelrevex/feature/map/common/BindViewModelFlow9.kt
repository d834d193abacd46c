/*
 * Passes a flow of MapVehicleSelected to collectViewModelFlow9 each time the owner reaches
 * STARTED; the collection is cancelled when the owner stops, and the call suspends until the owner
 * is destroyed.
 */
package vn.pelrevex.feature.map.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

import vn.pelrevex.feature.map.MapVehicleSelected

private suspend fun bindViewModelFlow9(
    owner: LifecycleOwner,
    flow: Flow<MapVehicleSelected>,
    fragment: MapCommonFragment
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    collectViewModelFlow9(flow, fragment)
}
