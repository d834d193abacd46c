/*
 * Shows the email-confirmation bottom sheet. It replaces any sheet under its tag with a new one
 * wired to the caller's listener and KEY, and adds the step to the back stack.
 */
package vn.pelrevex.feature.share.handler

import androidx.fragment.app.FragmentActivity
import vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm.EmailConfirmModalBottomSheetFragment

class EmailConfirmHandlerImpl() : EmailConfirmHandler {
    companion object {
        /**
         * The fixed result key given to every sheet this handler creates.
         */
        const val KEY = "EMAIL_CONFIRM_CODE"
    }

    override fun showEmailConfirmBottomSheet(
        activity: FragmentActivity,
        listener: EmailConfirmModalBottomSheetFragment.EmailConfirmDialogListener
    ) {

        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val prev = activity.supportFragmentManager.findFragmentByTag("EmailConfirmModalBottomSheetFragment")
        if (prev != null) {
            fragmentTransaction.remove(prev)
        }

        fragmentTransaction.addToBackStack(null)
        val fragment = EmailConfirmModalBottomSheetFragment(listener, KEY)
        fragment.show(fragmentTransaction, "EmailConfirmModalBottomSheetFragment")
    }
}
