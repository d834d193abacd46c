/*
 * Collects map-layer values into a new SetupMapObserversMapLayerEmitter each time the owner
 * reaches STARTED.
 */
package vn.pelrevex.feature.map.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collection stops below STARTED, and this call returns only after the owner is destroyed.
 */
private suspend inline fun Flow<Int>.setupMapObserversMapLayerLauncher(owner: LifecycleOwner, fragment: MapProfessionalFragment){
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collect(SetupMapObserversMapLayerEmitter(fragment))
    }
}
