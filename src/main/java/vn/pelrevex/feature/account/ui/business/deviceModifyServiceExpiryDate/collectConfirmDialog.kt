/*
 * Shows a business confirmation bottom sheet for emitted form data while the owner is at least
 * STARTED, keeping the open sheet in the fragment's dialog field.
 */
package vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.feature.account.ui.business.showBusinessConfirmBottomSheet

internal suspend fun DeviceModifyServiceExpiryFragment.collectConfirmDialog(
    owner: LifecycleOwner,
    flow: Flow<DeviceModifyServiceExpiryFormData>
) {
    // Collection is cancelled below STARTED and begins again on return, so the sheet is never
    // opened while the owner is stopped.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { formData ->
            // Only open a new confirmation sheet when none is currently showing
            if (dialog == null || !dialog!!.isShowing) {
                dialog = requireContext().showBusinessConfirmBottomSheet(formData, this@collectConfirmDialog)
            }
        }
    }
}
