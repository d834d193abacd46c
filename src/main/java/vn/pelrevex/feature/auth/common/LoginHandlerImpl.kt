/*
 * Wraps each login-screen contact action in a confirmation dialog and, on OK, hands off to another
 * app through an implicit intent. The four handle methods share one pattern: a title, an
 * are-you-sure message, a Cancel button that only dismisses, and an OK button that calls
 * makeAPhoneCall or openWebsiteButtonTapped. Those two build the intent, start it on the given
 * context and report any failure to SentryHelper instead of throwing. The scan-code method
 * separately shows a bottom sheet under a fixed tag, replacing any sheet already shown under that
 * tag.
 */
package vn.pelrevex.feature.auth.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.feature.auth.R
import vn.pelrevex.feature.auth.scanCodeBottomSheet.ScanCodeLoginModalBottomSheet

class LoginHandlerImpl : LoginHandler {

    /**
     * Unlike the taxi and phone-number variants, the number here is not passed in; it is read from
     * a string resource only when OK is tapped.
     */
    override fun handleHotlineButtonTapped(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.login_call_customer_care)
            .setMessage(R.string.common_are_you_sure)
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.cancel()
            }
            .setPositiveButton(R.string.common_ok) { _, _ ->
                val phoneNumberStr = context.resources.getString(R.string.app_customer_care_phone_number_value)
                makeAPhoneCall(context, phoneNumberStr)
            }
            .show()
    }

    override fun handleHotlineTechnicalButtonTapped(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.login_call_technical_support)
            .setMessage(R.string.common_are_you_sure)
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.cancel()
            }
            .setPositiveButton(R.string.common_ok) { _, _ ->
                val phoneNumberStr = context.resources.getString(R.string.app_technical_phone_number_value)
                makeAPhoneCall(context, phoneNumberStr)
            }
            .show()
    }

    override fun handleTaxiButtonTapped(context: Context, phoneNumber: String) {
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.login_call_taxi)
            .setMessage(R.string.common_are_you_sure)
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.cancel()
            }
            .setPositiveButton(R.string.common_ok) { _, _ ->
                makeAPhoneCall(context, phoneNumber)
            }.show()
    }

    override fun handlePhoneNumberButtonTapped(context: Context, phoneNumber: String) {
        // The title formats the given number into login_call_to_hotline, so the user sees which
        // number will be dialled before confirming.
        MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.login_call_to_hotline, phoneNumber))
            .setMessage(R.string.common_are_you_sure)
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.cancel()
            }
            .setPositiveButton(R.string.common_ok) { _, _ ->
                makeAPhoneCall(context, phoneNumber)
            }
            .show()
    }

    override fun handleWebsiteButtonTapped(context: Context, url: String) {
        MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.login_call_to_hotline, url))
            .setMessage(R.string.common_are_you_sure)
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.cancel()
            }
            .setPositiveButton(R.string.common_ok) { _, _ ->
                openWebsiteButtonTapped(context, url)
            }
            .show()
    }

    override fun openWebsiteButtonTapped(context: Context, url: String) {
        try {
            // ACTION_VIEW lets the system pick any app registered for the URL's scheme; if none
            // exists, startActivity throws and the catch below reports it, so the tap does nothing
            // visible.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        } catch (e: Throwable) {
            SentryHelper.capture(e)
        }
    }

    override fun makeAPhoneCall(context: Context, phoneNumber: String) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and the user still has
            // to press call, so no call permission is involved. The string is parsed exactly as
            // given, with no scheme added.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(phoneNumber)
            context.startActivity(intent)
        } catch (e: Throwable) {
            SentryHelper.capture(e)
        }
    }

    override fun showScanCodeLoginBottomSheet(
        resultKey: String,
        activity: FragmentActivity,
        listener: ScanCodeLoginModalBottomSheet.LoginScanCodeListener
    ) {
        val fragmentManager = activity.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        // Removing any sheet already shown under the same tag within this transaction keeps only
        // one sheet on screen after repeated taps. This tag must match the one passed to show
        // below.
        var prev = fragmentManager.findFragmentByTag("ScanCodeLoginModalBottomSheet")
        if (prev != null) {
            fragmentTransaction.remove(prev)
        }
        // With the transaction on the back stack, pressing back pops it and dismisses the sheet.
        fragmentTransaction.addToBackStack(null)

        // showing the dialog fragment
        val categoryBottomSheet = ScanCodeLoginModalBottomSheet(listener, resultKey)
        // show commits the prepared transaction, so the removal, the back-stack entry and the add
        // take effect together.
        categoryBottomSheet.show(fragmentTransaction, "ScanCodeLoginModalBottomSheet")
    }
}
