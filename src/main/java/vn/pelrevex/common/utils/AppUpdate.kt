/*
 * Asks Google Play for update info about the installed app and reports through callbacks whether a
 * newer version code is offered, with helpers to read the local version code and to show an update
 * notice. The Play check is asynchronous: checkNewVersionUpdate returns at once and exactly one
 * callback runs later from the task's listeners.
 */
package vn.pelrevex.common.utils

import android.content.Context
import android.os.Build
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import vn.pelrevex.common.R
import vn.pelrevex.common.log.LogHelper

// Function to check for new version updates
fun Context.checkNewVersionUpdate(
    onHasNewVersion: (Int) -> Unit,
    onNoNewVersion: (() -> Unit)? = null
) {
    LogHelper.logDebug(this.javaClass, "check Has New Update Version")
    val appUpdateManager = AppUpdateManagerFactory.create(this)
    val appUpdateInfoTask = appUpdateManager.appUpdateInfo
    // onHasNewVersion runs only when Play reports an update and its version code exceeds the local
    // one; for example, 42 offered against 41 installed passes 42. An equal or lower code, no
    // update, or a failed task all go to onNoNewVersion, which may be null.
    appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            LogHelper.logDebug(this.javaClass, "Update is available")
            val versionCodeCurrent = getAppVersionCode()
            if (appUpdateInfo.availableVersionCode() > versionCodeCurrent) {
                onHasNewVersion.invoke(appUpdateInfo.availableVersionCode())
            } else {
                LogHelper.logDebug(this.javaClass, "Current version is the latest")
                onNoNewVersion?.invoke()
            }
        } else {
            LogHelper.logDebug(this.javaClass, "No update available or not allowed.")
            onNoNewVersion?.invoke()
        }
    }.addOnFailureListener { e ->
        LogHelper.logDebug(this.javaClass, "Error fetching update info: ${e.message}")
        onNoNewVersion?.invoke()
    }
}

// Function to get the current app version code
fun Context.getAppVersionCode(): Int {
    val pInfo = packageManager.getPackageInfo(packageName, 0)
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // toInt keeps only the low 32 bits of longVersionCode, so any versionCodeMajor held in the
        // upper bits is dropped.
        pInfo.longVersionCode.toInt()
    } else {
        @Suppress("DEPRECATION")
        pInfo.versionCode
    }
}

fun showAppUpdateDialog(context: Context) {
    val title = context.getString(R.string.update_title)
    val contentMessage = context.getString(R.string.update_message_content)
    val positiveButton = context.getString(R.string.common_cancel)

    AlertDialogHelper.showCustomNoticeDialog(
        context,
        title,
        contentMessage,
        positiveButton,
        null,
        {
        },
        null,
        false
    )
}
