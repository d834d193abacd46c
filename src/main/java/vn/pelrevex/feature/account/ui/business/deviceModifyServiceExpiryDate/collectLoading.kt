/*
 * Mirrors a loading flag flow into the binding's isLoading while the owner is at least STARTED;
 * collection restarts each time it returns there.
 */
package vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

internal suspend fun DeviceModifyServiceExpiryFragment.collectLoading(owner: LifecycleOwner, flow: Flow<Boolean>) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            binding.isLoading = it
        }
    }
}
