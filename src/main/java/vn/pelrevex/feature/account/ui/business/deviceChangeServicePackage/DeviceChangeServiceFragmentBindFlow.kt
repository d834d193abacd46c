/*
 * Forwards form data from a flow to the confirm collector while the owner is at least started.
 */
package vn.pelrevex.feature.account.ui.business.deviceChangeServicePackage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun DeviceChangeServiceFragment.bindFlow(owner: LifecycleOwner, flow: Flow<*>) {
    // Each return to STARTED starts a fresh collection, so a cold flow is collected again from its
    // start.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectFlow(flow)
    }
}
