/*
 * Shows each String from flow through the Toaster; repeatOnLifecycle cancels collection below
 * STARTED, starts it again on return to STARTED, and returns once owner is destroyed.
 */
package vn.pelrevex.feature.device.device_list.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.util.Toaster

internal suspend fun observeToasts(owner: LifecycleOwner, flow: Flow<String>, toaster: Toaster) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { toaster.display(it) }
    }
}
