/*
 * Opens device screens through deep links. Each function takes a DeepLink entry, fills its
 * template with the device id and name, parses the result and navigates with a NavDeepLinkRequest.
 * The receiver only provides the Context for resource lookup; navigation runs on the controller
 * found from fromFragment. Any exception is sent to SentryHelper and logged, and none reaches the
 * caller.
 */
package vn.pelrevex.common.navigation

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper

/**
 * Navigate to the camera photo history screen using the specified device id and name
 *
 * @param fromFragment The fragment from which to navigate
 * @param deviceId The unique identifier of the device
 * @param deviceName The display name of the device
 */
fun NavController.navigateToCameraPhotoHistory(
    fromFragment: Fragment,
    deviceId: String,
    deviceName: String,
) {
    // The try also covers the resource lookup, so a missing string resource is caught here too.
    try {
        // For example, deviceId "12" and deviceName "Cam 1" are inserted as "12" and "Cam%201".
        val uriString = DeepLink.PHOTO_HISTORY.getDeviceUriString(context, deviceId, deviceName)

        val uri = Uri.parse(uriString)

        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        // Navigation throws IllegalArgumentException when no destination in the graph matches the
        // URI, and the catch below handles it.
        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}

fun NavController.navigateToBabelLive(
    fromFragment: Fragment,
    deviceId: String,
    deviceName: String,
) {
    try {
        val uriString = DeepLink.LIVESTREAM_CMSV.getDeviceUriString(context, deviceId, deviceName)

        val uri = Uri.parse(uriString)

        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}

fun NavController.navigateToExoPlayback(
    fromFragment: Fragment,
    deviceId: String,
    deviceName: String,
) {
    try {
        // VIDEO_HISTORY_CMSV or VIDEO_HISTORY_JIMI would produce the same URI, since all three
        // share one template.
        val uriString = DeepLink.VIDEO_HISTORY_STREAMAX.getDeviceUriString(context, deviceId, deviceName)

        val uri = Uri.parse(uriString)

        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}
