/*
 * Small companion-object helpers for copying text to the clipboard and reading the app's version
 * name and code. Each method catches its expected failure, reports it through SentryHelper and
 * returns an empty string instead of throwing, so callers can show the result directly. The
 * context-free getVersionName defers to ThemeHelper. The variants that take a context query the
 * package manager for this app's own package.
 */
package vn.pelrevex.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.extension.getPackageInfoCompat

class OtherUtils {
    companion object{
        /**
         * Failures are reported to Sentry and swallowed. If no clipboard service is returned,
         * nothing is copied and nothing is reported.
         */
        fun copyToClipboard(
            context: Context,
            message: String
        ) {
            try {
                val clipboardManager = ContextCompat.getSystemService(context, ClipboardManager::class.java)
                val clipData = ClipData.newPlainText("label", message)
                clipboardManager?.setPrimaryClip(clipData)
            } catch (error: Exception) {
                SentryHelper.capture(error)
            }
        }

        fun getVersionName(): String {
            return try {
                ThemeHelper.getVersionName()
            } catch (e: PackageManager.NameNotFoundException) {
                SentryHelper.capture(e)
                return ""
            }
        }

        /**
         * Uses the Context extensions from OtherUtilsKt. For name 1.2.3 and code 45 the result is
         * v1.2.3 - 45.
         */
        fun getVersionNameAndCode(context: Context?): String {
            return try {
                val versionName = context?.getVersionName()
                val versionCode = context?.getVersionCode()
                return "v%s - %s".format(versionName, versionCode)
            } catch (e: PackageManager.NameNotFoundException) {
                SentryHelper.capture(e)
                return ""
            }
        }

        fun getVersionCode(context: Context): String {
            return try {
                val pInfo = context.packageManager.getPackageInfoCompat(context.packageName, 0)
                // Android P and later expose the long version code, and older releases the int
                // one. Either is converted to its decimal string, so 45 becomes "45".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    pInfo.longVersionCode
                } else {
                    pInfo.versionCode
                }.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                SentryHelper.capture(e)
                return ""
            }
        }

        fun getVersionName(context: Context): String {
            return try {
                context.packageManager.getPackageInfoCompat(context.packageName, 0).versionName.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                SentryHelper.capture(e)
                return ""
            }
        }
    }
}
