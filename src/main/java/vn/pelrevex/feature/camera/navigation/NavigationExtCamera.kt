/*
 * Navigates to camera screens through deep links: each function fills a string-resource URI
 * template with the URL-encoded device id and name, then navigates using the fragment's
 * controller. Exceptions are reported and logged, not rethrown.
 */
package vn.pelrevex.feature.camera.navigation

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import vn.pelrevex.common.R
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper

fun NavController.navigateToCameraPhotoHistory(
    fromFragment: Fragment,
    deviceId: String,
    deviceName: String,
) {
    try {
        // Encoding before substitution keeps spaces, slashes or ampersands in the values from
        // breaking the URI, so "Cam 1" becomes "Cam%201".
        val uri = Uri.parse(
            context.getString(R.string.deep_link_camera_photo_history)
                .replace("{deviceId}", Uri.encode(deviceId))
                .replace("{deviceName}", Uri.encode(deviceName))
        )
        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        // The receiver only supplies the context for the template. Navigation uses the fragment's
        // own controller.
        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        // If no destination matches the deep link, navigate throws. That exception is swallowed
        // here after reporting, so the caller gets no failure signal.
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}

fun NavController.navigateToVideoLiveJimi(
    fromFragment: Fragment,
    deviceId: String,
    deviceName: String
) {
    try {
        // Same substitution as above, applied to the live-video template.
        val uri = Uri.parse(
            context.getString(R.string.deep_link_video_live_jimi)
                .replace("{deviceId}", Uri.encode(deviceId))
                .replace("{deviceName}", Uri.encode(deviceName))
        )
        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}
