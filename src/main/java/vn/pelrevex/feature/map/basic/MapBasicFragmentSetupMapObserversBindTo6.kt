/*
 * Calls checkCommandsVisible with each DeviceType's id and the type itself; collection restarts
 * whenever the lifecycle re-enters STARTED and is cancelled below it.
 */
package vn.pelrevex.feature.map.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.devicetype.DeviceType

private suspend fun MapBasicFragment.setupMapObserversBindTo6(lifecycleOwner: LifecycleOwner, flow: Flow<DeviceType?>) {
    lifecycleOwner
        .repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect {
                // Null emissions are skipped instead of failing.
                it?.let {
                    checkCommandsVisible(
                        it.id,
                        it
                    )
                }
            }
        }
}
