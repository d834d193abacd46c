/*
 * Collects form-state values from a flow while the lifecycle owner is at least started. Only
 * values of type DeviceImportFormData are passed on to a FormCollector built around the given
 * fragment.
 */
package vn.pelrevex.feature.account.ui.business.deviceImport

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Collects [flow] into [fragment] each time [lifecycleOwner] reaches [Lifecycle.State.STARTED].
 */
suspend fun collectWhenStarted(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<*>,
    fragment: DeviceImportFragment
) {
    // repeatOnLifecycle cancels the block when the owner drops below STARTED and runs it again on
    // each return to STARTED, so collection resumes after each restart.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.filterIsInstance<DeviceImportFormData>().collect(FormCollector(fragment))
    }
}
