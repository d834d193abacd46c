/*
 * Shows each form data value from the flow on the fragment while its view is at least started.
 */
package vn.pelrevex.feature.account.ui.business.deviceChangeServicePackage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun bindFormData(
    viewLifecycleOwner: LifecycleOwner,
    flow: Flow<DeviceChangeServiceFormData>,
    fragment: DeviceChangeServiceFragment
) {
    // This call suspends until the view is destroyed. Collection stops below STARTED and restarts
    // when the view returns.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { formData ->
            fragment.displayForm(formData)
        }
    }
}
