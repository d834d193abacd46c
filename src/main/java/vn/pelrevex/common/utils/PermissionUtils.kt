/*
 * Checks and requests runtime permissions through callbacks. Every request goes through request:
 * on a FragmentActivity it adds a headless PermissionRequestFragment, which launches the system
 * dialog and reports a single granted-or-not answer. On a plain Activity it falls back to
 * ActivityCompat with a fixed request code. askForPermission and checkPermissions skip the dialog
 * when nothing is missing. askForNotificationPermission and showSystemSetting cover the
 * notification permission and the app's settings page.
 */
package vn.pelrevex.common.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import vn.pelrevex.common.log.LogHelper

/**
 * Runtime permission checks and requests.
 */
class PermissionUtils {

    /**
     * The answer for a group of permissions: passed only when every one is granted.
     */
    interface IPermissionsResult {
        fun permissonsPassed()
        fun permissonsNotPassed()
    }

    companion object {
        fun checkPermissionGranted(context: Context, permission: String): Boolean {
            // Both askForPermission and checkPermissions rely on this check to decide whether a
            // dialog is needed at all.
            return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_GRANTED
        }

        /**
         * Returns the permission's state before asking (PERMISSION_GRANTED or
         * PERMISSION_DENIED). When granted, onResult(true) runs at once; otherwise the system
         * dialog is shown and onResult gets the user's answer (for a FragmentActivity; a plain
         * Activity only gets the dialog).
         */
        fun askForPermission(
            activity: Activity,
            permission: String,
            onResult: ((Boolean) -> Unit)? = null
        ): Int {
            if (checkPermissionGranted(activity, permission)) {
                onResult?.invoke(true)
                return PackageManager.PERMISSION_GRANTED
            }
            // The return value only reflects the state before asking, so PERMISSION_DENIED here
            // does not mean the user refused.
            request(activity, arrayOf(permission)) { granted -> onResult?.invoke(granted) }
            return PackageManager.PERMISSION_DENIED
        }

        /**
         * Asks for the missing ones among permissions, then reports whether all are granted.
         */
        fun checkPermissions(
            activity: Activity,
            permissions: Array<String>,
            result: IPermissionsResult
        ) {
            // Only missing permissions are requested. For example, with CAMERA granted and
            // location missing, the dialog asks for location alone, and that answer decides the
            // result for the whole group.
            val missing = permissions.filterNot { checkPermissionGranted(activity, it) }
            if (missing.isEmpty()) {
                result.permissonsPassed()
                return
            }
            // With a plain Activity this callback never runs, so neither result method is called.
            request(activity, missing.toTypedArray()) { granted ->
                if (granted) result.permissonsPassed() else result.permissonsNotPassed()
            }
        }

        /**
         * Android 13+ needs POST_NOTIFICATIONS to show push notifications; older versions
         * grant it with the install.
         */
        fun askForNotificationPermission(activity: Activity) {
            // Below Android 13, nothing happens: there is no dialog and no log line.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The answer is only logged; nothing else depends on it.
                askForPermission(activity, Manifest.permission.POST_NOTIFICATIONS) { granted ->
                    LogHelper.logDebug("POST_NOTIFICATIONS granted: $granted")
                }
            }
        }

        /**
         * Opens this app's page in the system settings, where a permission denied for good can
         * be turned on.
         */
        fun showSystemSetting(activity: Activity) {
            // Any failure to start the settings screen, such as no activity handling the action,
            // is reported and otherwise ignored.
            try {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.packageName, null)
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            } catch (e: Exception) {
                SentryHelper.capture(e)
            }
        }

        private fun request(
            activity: Activity,
            permissions: Array<String>,
            onResult: (Boolean) -> Unit
        ) {
            // A new fragment is added on every call, so two overlapping requests run as two
            // fragments, each with its own callback.
            if (activity is FragmentActivity) {
                val fragment = PermissionRequestFragment()
                fragment.permissions = permissions
                fragment.onResult = onResult
                // commitAllowingStateLoss lets the request start even after the activity has saved
                // its state, instead of throwing.
                activity.supportFragmentManager.beginTransaction()
                    .add(fragment, PermissionRequestFragment.TAG)
                    .commitAllowingStateLoss()
            } else {
                // The answer arrives in the activity's onRequestPermissionsResult under
                // REQUEST_CODE; this class does not read it.
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE)
            }
        }

        /**
         * This code is used only on the plain-Activity path.
         */
        private const val REQUEST_CODE = 7001
    }

    /**
     * A view-less fragment that asks for permissions and hands the answer back, then removes
     * itself.
     */
    class PermissionRequestFragment : Fragment() {
        /**
         * This must be set before the fragment is added, because onCreate launches with whatever
         * the field holds.
         */
        var permissions: Array<String> = emptyArray()
        /**
         * Like permissions, this is a plain field, so it is not restored when the fragment is
         * re-created.
         */
        var onResult: ((Boolean) -> Unit)? = null

        /**
         * Registration happens in a field initializer, before the fragment is created, as the
         * Activity Result API requires. The answer counts as granted only if the result map is
         * non-empty and every value is true; the empty map from a cancelled request counts as
         * denied.
         */
        private val launcher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                onResult?.invoke(result.isNotEmpty() && result.values.all { it })
                // The fragment removes itself after each answer, so none stay attached.
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // After a re-creation the request is already on screen; its answer still arrives.
            if (savedInstanceState == null) launcher.launch(permissions)
        }

        companion object {
            /**
             * Every request is added under this same tag.
             */
            const val TAG = "PermissionRequestFragment"
        }
    }
}
