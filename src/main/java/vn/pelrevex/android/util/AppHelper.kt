/*
 * Static helpers that open the phone dialer for the support or customer-care number held in string
 * resources, and show a SIM-invalid dialog. The two dial methods follow the same steps: read the
 * number, skip an empty one, and report any thrown error to SentryHelper so it does not propagate.
 */
package vn.pelrevex.android.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import vn.pelrevex.android.R
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.common.utils.SentryHelper

class AppHelper {

    companion object {
        fun makeAPhoneCallTechnicalSupport(context: Context) {
            val phone =
                context.resources.getString(R.string.app_technical_phone_number_value)
            try {
                // An empty resource string means no number is set, so the dialer is not launched.
                if (phone.isNotEmpty()) {
                    val intent =
                        Intent(Intent.ACTION_DIAL)
                    // The raw value is parsed as it is, so the dialer gets exactly the scheme and
                    // digits the resource holds.
                    intent.data = Uri.parse(phone)
                    // This can throw, for example when no app handles ACTION_DIAL; the catch below
                    // reports the error.
                    context.startActivity(intent)
                }
            } catch (e: Throwable) {
                SentryHelper.capture(e)
            }
        }

        fun showSIMInvalidDialog(context: Context, callback: () -> Unit) {
            val title = context.resources.getString(R.string.error_sim_not_valid)
            val content = context.resources.getString(R.string.error_sim_not_valid_tip)
            val cancelText = context.resources.getString(R.string.common_later)
            val okText = context.resources.getString(R.string.common_call_now)
            // Only the call-now button runs callback; the later button has no action, and the
            // dialog is shown at once.
            val dialog = AlertDialogHelper.createAlertDialog(
                context,
                title,
                content,
                cancelText,
                okText,
                positiveAction = {
                    callback()
                }
            )
            dialog.show()
        }

        /**
         * Same steps as the technical-support dial, using the customer-care number.
         */
        fun makeAPhoneCallCustomerCare(context: Context) {
            val phone =
                context.resources.getString(R.string.app_customer_care_phone_number_value)
            try {
                if (phone.isNotEmpty()) {
                    val intent =
                        Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse(phone)
                    context.startActivity(intent)
                }
            } catch (e: Throwable) {
                SentryHelper.capture(e)
            }
        }
    }
}
