/*
 * Maps each destination to a string resource that holds its deep-link template. getDeviceUriString
 * loads that template and fills the {deviceId} and {deviceName} placeholders to build the URI
 * string for one device. The camera navigation extensions then parse that string and pass it to
 * the NavController.
 */
package vn.pelrevex.common.navigation

import android.content.Context
import android.net.Uri
import vn.pelrevex.common.R

/**
 * Holds a string resource id, so the template text is read through the Context on every call.
 */
enum class DeepLink(
    private val urlResourceId: Int,
) {
    DEVICE_ROUTES(R.string.deep_link_device_routes),
    DEVICE_COMMAND(R.string.deep_link_device_command),
    DEVICE_INFO(R.string.deep_link_device_info),
    NOTIFICATION(R.string.deep_link_device_notification),
    DEVICE_TRACKING(R.string.deep_link_device_tracking),
    DEVICE_TRACKING_ADVANCED(R.string.deep_link_device_tracking_advanced),
    DEVICE_TRACKING_PROFESSIONAL(R.string.deep_link_device_tracking_professional),
    DEVICE_PLAYBACK(R.string.deep_link_device_playback),
    DEVICE_PLAYBACK_ADVANCED(R.string.deep_link_device_playback_advanced),
    PHOTO_HISTORY(R.string.deep_link_camera_photo_history),

    LIVESTREAM_CMSV(R.string.deep_link_babel_live),
    /**
     * LIVESTREAM_STREAMAX and LIVESTREAM_JIMI share one resource, so both give identical URIs for
     * the same id and name.
     */
    LIVESTREAM_STREAMAX(R.string.deep_link_exo_live),
    LIVESTREAM_JIMI(R.string.deep_link_exo_live),

    /**
     * All three VIDEO_HISTORY entries use the same resource, so the one chosen makes no difference
     * to the URI.
     */
    VIDEO_HISTORY_STREAMAX(R.string.deep_link_exo_playback),
    VIDEO_HISTORY_CMSV(R.string.deep_link_exo_playback),
    VIDEO_HISTORY_JIMI(R.string.deep_link_exo_playback)
    ;

    /**
     * Values are URI encoded before insertion; a template without a placeholder comes
     * back unchanged.
     */
    fun getDeviceUriString(
        context: Context,
        id: String,
        name: String,
    ): String =
        context
            .getString(urlResourceId)
            .replace("{deviceId}", Uri.encode(id))
            .replace("{deviceName}", Uri.encode(name))
}
