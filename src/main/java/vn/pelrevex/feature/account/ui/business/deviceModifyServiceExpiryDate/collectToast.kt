/*
 * Passes each emitted Int message to the given Toaster while the owner is at least STARTED;
 * collection is cancelled below that state.
 */
package vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.util.Toaster

internal suspend fun collectToast(owner: LifecycleOwner, flow: Flow<Int>, toaster: Toaster) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { message ->
            toaster.display(message)
        }
    }
}
