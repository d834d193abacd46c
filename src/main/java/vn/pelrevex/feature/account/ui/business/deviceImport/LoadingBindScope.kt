/*
 * Drives the loading view from a boolean flow only while the owner is at least STARTED; bind
 * suspends until the owner's lifecycle is destroyed.
 */
package vn.pelrevex.feature.account.ui.business.deviceImport

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

class LoadingBindScope(
    private val owner: LifecycleOwner,
    private val flow: Flow<Boolean>,
    private val fragment: DeviceImportFragment
) {
    suspend fun bind() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            LoadingCollectBlock(flow, fragment).collect()
        }
    }
}
