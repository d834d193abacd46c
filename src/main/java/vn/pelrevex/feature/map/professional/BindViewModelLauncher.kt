/*
 * Collects a flow of any element type into a collector built from that flow and the fragment,
 * starting fresh each time the owner reaches STARTED.
 */
package vn.pelrevex.feature.map.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * repeatOnLifecycle cancels collection below STARTED and only returns once the owner is destroyed.
 */
private suspend inline fun Flow<*>.bindViewModelLauncher(owner: LifecycleOwner, fragment: MapProfessionalFragment) =
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect(BindViewModelLauncherCollector(this@bindViewModelLauncher, fragment)) }
