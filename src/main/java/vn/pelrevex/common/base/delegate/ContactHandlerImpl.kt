/*
 * Maps each contact field to a string resource for each ContactStyle and launches contact intents.
 * getContactTitle chooses between two fixed lookup tables. The call, email and Facebook actions
 * first show a Cancel/OK confirmation dialog and only build and start their intent from the OK
 * handler, while openWebsite starts its intent at once. Intent failures in the call, email and
 * website paths are reported to SentryHelper rather than thrown to the caller.
 */
package vn.pelrevex.common.base.delegate

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import vn.pelrevex.common.R
import vn.pelrevex.common.appSetting.ContactStyle
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper

class ContactHandlerImpl : ContactHandler {

    private fun getContactTitleBasic(fieldKey: ContactFieldKey): Int {
        return when (fieldKey) {
            ContactFieldKey.HOTLINE -> R.string.common_contact_hotline
            ContactFieldKey.TECHNICAL_SUPPORT -> R.string.common_contact_technical
            ContactFieldKey.CUSTOMER_SUPPORT -> R.string.common_contact_customer_care
        }
    }

    /**
     * The GALAXY table differs from BASIC only for HOTLINE and CUSTOMER_SUPPORT; TECHNICAL_SUPPORT
     * uses the same resource in both tables.
     */
    private fun getContactTitleGalaxy(fieldKey: ContactFieldKey): Int {
        return when (fieldKey) {
            ContactFieldKey.HOTLINE -> R.string.common_contact_customer_care_center
            ContactFieldKey.TECHNICAL_SUPPORT -> R.string.common_contact_technical
            ContactFieldKey.CUSTOMER_SUPPORT -> R.string.common_contact_sale_support
        }
    }

    override fun getContactTitle(
        contactStyle: ContactStyle,
        fieldKey: ContactFieldKey
    ): Int {
        // Both ContactStyle cases are handled without an else branch, so a new style has to be
        // added here before this compiles.
        return when (contactStyle) {
            ContactStyle.BASIC -> getContactTitleBasic(fieldKey)
            ContactStyle.GALAXY -> getContactTitleGalaxy(fieldKey)
        }
    }

    override fun callSupplierHotline(activity: FragmentActivity?, phoneNumber: String) {
        // A null activity does nothing at all: no dialog is shown and no call is made.
        if (activity == null) return
        // The dialer is reached only through the OK button; Cancel just dismisses the dialog.
        androidx.appcompat.app.AlertDialog.Builder(activity)
            .setTitle(R.string.contact_make_phone_call)
            .setMessage(R.string.common_are_you_sure)
            .setNegativeButton(
                R.string.common_cancel
            ) { dialog, _ -> dialog.cancel() }
            .setPositiveButton(
                R.string.common_ok
            ) { _, _ -> makeAPhoneCall(activity, phoneNumber) }
            .show()
    }

    /**
     * Called only from the OK handler of callSupplierHotline's dialog.
     */
    private fun makeAPhoneCall(activity: FragmentActivity, phoneNumber: String) {
        LogHelper.logDebug(this.javaClass, "makeAPhoneCall for ${phoneNumber} with $activity")
        try {
            // ACTION_DIAL opens the dialer with the number already filled in rather than placing
            // the call; for example, phoneNumber "0123" becomes "tel:0123".
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = "tel:$phoneNumber".toUri()
            activity.startActivity(intent)
        } catch (t: Throwable) {
            LogHelper.logDebug(this.javaClass, "makeAPhoneCall error ${t.localizedMessage}")
            SentryHelper.capture(t)
        }
    }

    override fun sendEmail(context: Context, emailAddress: String) {
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setTitle(R.string.contact_make_email_send)
            .setMessage(R.string.common_are_you_sure)
            .setNegativeButton(
                R.string.common_cancel
            ) { dialog, _ -> dialog.cancel() }
            .setPositiveButton(
                R.string.common_ok
            ) { _, _ -> makeAnEmail(context, emailAddress) }
            .show()
    }

    private fun makeAnEmail(context: Context, emailAddress: String) {
        try {
            // The confirmation dialog's title string is reused as the chooser title.
            val appName = context.resources.getString(R.string.contact_make_email_send)
            val subject = context.resources.getString(R.string.account_contact_supplier)

            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = "mailto:$emailAddress".toUri() // only email apps should handle this
                putExtra(Intent.EXTRA_SUBJECT, subject)
            }
            // Wrapping the intent in a chooser lets the user pick an email app each time.
            context.startActivity(Intent.createChooser(intent, appName))
        } catch (t: Throwable) {
            SentryHelper.capture(t)
        }
    }

    override fun handleFacebookButtonTapped(context: Context, pageId: String) {
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setTitle(R.string.contact_make_open_facebook)
            .setMessage(R.string.common_are_you_sure)
            .setNegativeButton(
                R.string.common_cancel
            ) { dialog, _ -> dialog.cancel() }
            .setPositiveButton(
                R.string.common_ok
            ) { _, _ -> openFacebookPage(context, pageId) }
            .show()
    }

    private fun openFacebookPage(context: Context, pageId: String) {
        try {
            // Try to open in Facebook app if installed
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "fb://page/$pageId".toUri()
                )
            )

        } catch (e: Exception) {
            // Fallback: open in browser
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://www.facebook.com/$pageId".toUri()
                )
            )
        }
    }

    override fun openWebsite(context: Context, websiteAddress: String) {
        try {
            val url = if (!websiteAddress.startsWith("http://") && !websiteAddress.startsWith("https://")) {
                "http://$websiteAddress"
            } else {
                websiteAddress
            }
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    url.toUri()
                )
            )
        } catch (e: Exception) {
            // Failures are sent to Sentry without the debug log that the call path writes.
            SentryHelper.capture(e)
        }
    }
}
