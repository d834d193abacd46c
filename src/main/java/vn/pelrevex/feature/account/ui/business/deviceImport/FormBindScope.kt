/*
 * Collects form values into the fragment only while the owner is at least STARTED, cancelling on
 * stop and starting a new collector on each restart.
 */
package vn.pelrevex.feature.account.ui.business.deviceImport

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

class FormBindScope(
    private val owner: LifecycleOwner,
    private val flow: Flow<DeviceImportFormData>,
    private val fragment: DeviceImportFragment
) {
    suspend fun bind() {
        // Suspends until the owner is destroyed; a restart that emits the same form again does not
        // redraw it, because FormCollector compares against fragment.formData.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            FormCollectBlock(flow, fragment).collect()
        }
    }
}
