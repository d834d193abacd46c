/*
 * Gathers app-wide helpers in a companion object: choosing a storage base path by Android version,
 * showing notice dialogs about an invalid SIM, expired service or soon-expiring service, and
 * opening the dialer for support numbers. Each dialog method reads its strings from the given
 * context, builds the dialog through AlertDialogHelper with the caller's callback as its action,
 * and shows it at once, so it must be called where that context can display a dialog. Storage and
 * dialer failures are caught and sent to SentryHelper, and become an empty path or a no-op instead
 * of being thrown.
 */
package vn.pelrevex.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import java.util.Locale
import vn.pelrevex.common.R
import vn.pelrevex.common.app.AppState
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail

class AppHelper {
    companion object {
        /**
         * From API 29 (Q) on, the app-specific external files directory is used; below that, the
         * shared external storage root. The two forms differ: the Q+ path has no trailing slash,
         * the older one ends in "/", and either may be "" when lookup fails, so callers appending
         * file names must handle both shapes.
         */
        val appStorageFilePath: String
            get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appPath
            } else {
                externalStoragePath
            }

        /**
         * Current APP directory ends with /files
         */
        private val appPath: String
            get() {
                // Starts empty so that a thrown exception, or a null from getExternalFilesDir when
                // shared storage is unavailable, yields "" rather than null.
                var path = ""
                try {
                    path = AppState.instance.appContext.getExternalFilesDir(null)?.path ?: ""
                } catch (e: Exception) {
                    SentryHelper.capture(e)
                }
                return path
            }

        /**
         * device_storage/
         */
        private val externalStoragePath: String
            get() {
                // Any exception is reported and falls through to the empty-string return below.
                try {
                    return Environment.getExternalStorageDirectory().path + "/"
                } catch (e: Exception) {
                    SentryHelper.capture(e)
                }
                return ""
            }

        /**
         * @param context The context where the dialog should be displayed.
         * @param callback The callback function to be invoked from the dialog's action.
         *
         * Displays an alert dialog with a title, message, and two buttons: "Later" and "Call now".
         */
        fun showSIMInvalidDialog(context: Context, callback: () -> Unit) {
            val title = context.resources.getString(R.string.error_sim_not_valid)
            val contentMessage = context.resources.getString(R.string.error_sim_not_valid_tip)
            val positiveButton = context.resources.getString(R.string.common_later)
            val negativeButton = context.resources.getString(R.string.common_call_now)

            // Wraps the caller's callback in a new lambda that AlertDialogHelper receives as the
            // dialog's action; which button fires it is decided inside createAlertDialog.
            val builder = { callback() }
            val dialog =
                AlertDialogHelper.createAlertDialog(context, title, contentMessage, positiveButton, negativeButton, builder)

            dialog.show()
        }

        fun showDeviceExpiredDialog(context: Context, callback: () -> Unit) {
            val title = context.getString(R.string.common_notice)
            val contentMessage = context.resources.getString(R.string.error_device_expired_warning)
            val positiveButton = context.resources.getString(R.string.common_later)
            val negativeButton = context.resources.getString(R.string.common_call_now)

            val builder = { callback() }
            val dialog =
                AlertDialogHelper.createAlertDialog(context, title, contentMessage, positiveButton, negativeButton, builder)
            dialog.show()
        }

        fun showSoonExpiredWarningDialog(context: Context, device: Device, callback: () -> Unit) {
            // The remaining service days fill the message's format placeholder; Locale.ENGLISH
            // keeps the number in ASCII digits whatever the device locale, so 5 remaining days is
            // written as "5" even under a locale with other numerals.
            val remainServiceDate = DeviceHelper.getServiceRemainingDays(device)
            val title = context.getString(R.string.common_notice)
            val contentMessage = context.getString(R.string.error_device_expired_soon_7_alert)
            val contentMessageFormat = String.format(Locale.ENGLISH, contentMessage, remainServiceDate)
            val positiveButton = context.resources.getString(R.string.common_later)
            val negativeButton = context.resources.getString(R.string.common_call_now)

            val builder = { callback() }
            val dialog = AlertDialogHelper.createAlertDialog(
                context,
                title,
                contentMessageFormat,
                positiveButton,
                negativeButton,
                builder
            )
            dialog.show()
        }

        /**
         * Same flow as the Device overload, but takes the remaining days from a DeviceDetail and
         * shows the dialog in one chained call.
         */
        fun showSoonExpiredWarningDialog(context: Context, device: DeviceDetail, callback: () -> Unit) {
            val remainServiceDate = DeviceHelper.getServiceRemainingDays(device)
            val title = context.getString(R.string.common_notice)
            val contentMessage = context.getString(R.string.error_device_expired_soon_7_alert)
            val contentMessageFormat = String.format(Locale.ENGLISH, contentMessage, remainServiceDate)
            val positiveButton = context.resources.getString(R.string.common_later)
            val negativeButton = context.resources.getString(R.string.common_call_now)

            AlertDialogHelper.createAlertDialog(
                context,
                title,
                contentMessageFormat,
                positiveButton,
                negativeButton,
                { callback() }
            ).show()
        }

        /**
         * @param context The context from which the dialer is opened.
         */
        fun makeAPhoneCallTechnicalSupport(context: Context) {
            // The dialer opens only for a non-empty number; ACTION_DIAL pre-fills the dialer
            // without placing the call, and any Throwable from parsing or startActivity, such as
            // no activity handling the intent, is reported instead of crashing.
            val phoneNumber = context.resources.getString(R.string.app_technical_phone_number_value)
            try {
                if (phoneNumber.isNotEmpty()) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse(phoneNumber)
                    context.startActivity(intent)
                }
            } catch (e: Throwable) {
                SentryHelper.capture(e)
            }
        }

        fun makeAPhoneCallCustomerCare(context: Context) {
            // Same steps as the technical support call, using the customer care number resource.
            val phoneNumber = context.resources.getString(R.string.app_customer_care_phone_number_value)
            try {
                if (phoneNumber.isNotEmpty()) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse(phoneNumber)
                    context.startActivity(intent)
                }
            } catch (e: Throwable) {
                SentryHelper.capture(e)
            }
        }
    }
}
