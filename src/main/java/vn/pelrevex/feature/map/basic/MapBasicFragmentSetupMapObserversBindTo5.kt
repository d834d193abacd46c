/*
 * While the owner is STARTED, forwards each flow value to bindDeviceRealTimeTracking.
 */
package vn.pelrevex.feature.map.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend fun MapBasicFragment.setupMapObserversBindTo5(lifecycleOwner: LifecycleOwner, flow: Flow<Any?>) {
    lifecycleOwner
        .repeatOnLifecycle(Lifecycle.State.STARTED) {
            // collectLatest drops an unfinished bind when newer data arrives; a null value throws.
            flow.collectLatest { bindDeviceRealTimeTracking(it!!) }
        }
}
