/*
 * Implements the camera helpers without keeping any state between calls. The permission request
 * only logs whether permissions passed or were refused. The orientation methods change a window
 * flag together with the requested orientation. Session extraction splits the URL on "/" and picks
 * a path segment chosen by camera type. A null or unsupported camera type, a URL without "/" or a
 * caught exception yields an empty string.
 */
package vn.pelrevex.feature.camera.handler

import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Build
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.PermissionUtils
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.camera.CameraType

class BaseCameraHandlerImpl : BaseCameraHandler {


    /**
     * The permission callback only writes a debug log, so callers get no signal about whether
     * permissions were granted.
     */
    private val permissionsResult: PermissionUtils.IPermissionsResult = object :
        PermissionUtils.IPermissionsResult {
        override fun permissonsPassed() {
            LogHelper.logDebug(this.javaClass, "Permission: passed ")
        }

        override fun permissonsNotPassed() {
            LogHelper.logDebug(this.javaClass, "Permission: forbidden")
        }
    }


    /**
     * Asks for storage, phone state and audio permissions, and the shared callback above receives
     * the result.
     */
    override fun setupCameraPermissions(activity: FragmentActivity) {
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.RECORD_AUDIO
                )
            } else {
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.RECORD_AUDIO
                )
            }
        PermissionUtils.checkPermissions(activity, permission, permissionsResult)
    }

    override fun rotateToPortrait(activity: FragmentActivity) {
        // Clears the no-limits flag that landscape set, so the portrait layout is kept inside the
        // screen bounds again.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun rotateToLandscape(activity: FragmentActivity) {
        // With the no-limits flag the window may lay out past the screen bounds, so the landscape
        // video can fill the whole display.
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        ) //set landscape mode
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }


    /**
     * Only STREAMAX playback URLs are parsed, and every other type or null returns "".
     */
    override fun getSessionFromPlaybackUrl(url: String, cameraType: CameraType?): String {
        return if (cameraType != null) {
            when (cameraType) {
                CameraType.STREAMAX -> streamMaxGetSessionFromPlaybackUrl(url)
                else -> ""
            }
        } else {
            ""
        }
    }

    /**
     * Takes the second-to-last "/" segment. For example, "a/SESSION/file" splits into three parts,
     * and index 1 gives "SESSION". A URL with no "/" splits into one part and returns "".
     */
    private fun streamMaxGetSessionFromPlaybackUrl(url: String): String {
        var session = ""
        try {
            val list = url.split("/")
            val total = list.size
            if (total >= 2) {
                val endNode = list[total - 2]
                session = endNode
            }
        } catch (e: Exception) {
            SentryHelper.capture(e)
            session = ""
        }
        LogHelper.logDebug(this.javaClass, "streamMaxGetSessionFromPlaybackUrl: $session")
        return session
    }

    override /**
     * Example: with sessions from: jimi
     *
     * flv://<host>:9100/0601114741/1?ssl=n
     *
     * with sessions from: stream max
     * rtmp://<host>:8092/hls/GJ10967a35df1438b49b8be1adbf1e3402_0
     * http://<host>:8091/hls/GJ10967a35df1438b49b8be1adbf1e3402_0.flv
     * @return session id
     *
     */
    fun getSessionFromUrl(url: String, cameraType: CameraType?): String {
        // A null camera type falls through to the else branch and returns "".
        return when(cameraType){
            CameraType.STREAMAX -> streamMaxGetSessionFromUrl(url)
            CameraType.JIMI -> jimiGetSessionFromUrl(url)
            else -> ""
        }
    }

    override fun jimiGetSessionFromUrl(url: String): String {
        var session = ""
        try {
            val list = url.split("/")
            val total = list.size
            if (total >= 2) {
                val endNode = list[total - 2]
                session = endNode
            }
        } catch (e: Exception) {
            SentryHelper.capture(e)
            session = ""
        }
        LogHelper.logDebug(this.javaClass, "jimiGetSessionFromUrl: $session")
        return session
    }

    override fun streamMaxGetSessionFromUrl(url: String): String {
        var session = ""
        try {
            val list = url.split("/")
            val total = list.size
            if (total >= 2) {
                val endNode = list.lastOrNull() ?: ""
                val sessionRemoveDotFlv = endNode.replace(".flv", "")
                session = sessionRemoveDotFlv
            }
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
        LogHelper.logDebug(this.javaClass, "streamMaxGetSessionFromUrl: $session")
        return session
    }
}
