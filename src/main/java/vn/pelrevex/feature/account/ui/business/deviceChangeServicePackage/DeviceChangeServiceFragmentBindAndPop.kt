/*
 * Pops the fragment back stack for each Boolean emitted while the owner is at least started.
 */
package vn.pelrevex.feature.account.ui.business.deviceChangeServicePackage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun DeviceChangeServiceFragment.bindAndPop(owner: LifecycleOwner, flow: Flow<Boolean>) {
    // Suspends until the owner is destroyed; collection is cancelled on stop and restarted on
    // start.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectAndPop(flow)
    }
}
