/*
 * Passes each Int from the flow to the Toaster only while the owner is at least STARTED, starting
 * over after each stop; bind suspends until the owner is destroyed.
 */
package vn.pelrevex.feature.account.ui.business.deviceImport

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.util.Toaster

class ToastBindScope(
    private val owner: LifecycleOwner,
    private val flow: Flow<Int>,
    private val toaster: Toaster
) {
    suspend fun bind() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ToastCollectBlock(flow, toaster).collect()
        }
    }
}
