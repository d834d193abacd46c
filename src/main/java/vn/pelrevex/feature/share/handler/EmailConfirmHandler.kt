/*
 * Declares how a screen asks for an emailed confirmation code without knowing the sheet that
 * collects it.
 */
package vn.pelrevex.feature.share.handler

import androidx.fragment.app.FragmentActivity
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment

/**
 * Opens the sheet where the user types the code sent by email; the code comes back through
 * [EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener.onConfirmCode].
 */
interface EmailConfirmHandler {
    /**
     * Returns nothing: the typed code arrives later through the listener, not from this call.
     */
    fun showEmailConfirmBottomSheet(
        activity: FragmentActivity,
        listener: EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener
    )
}
