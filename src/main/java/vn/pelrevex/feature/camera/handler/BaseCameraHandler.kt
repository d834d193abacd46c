/*
 * Defines the camera screen helpers: asking for runtime permissions, switching the activity
 * between portrait and landscape, and pulling a session id out of live or playback stream URLs by
 * camera type.
 */
package vn.pelrevex.feature.camera.handler

import androidx.fragment.app.FragmentActivity
import vn.pelrevex.domain.models.camera.CameraType

interface BaseCameraHandler {


    fun setupCameraPermissions(activity: FragmentActivity)


    fun rotateToPortrait(activity: FragmentActivity)

    fun rotateToLandscape(activity: FragmentActivity)


    fun getSessionFromUrl(url: String, cameraType: CameraType? = null): String

    fun getSessionFromPlaybackUrl(url: String, cameraType: CameraType?): String

    fun streamMaxGetSessionFromUrl(url: String): String

    fun jimiGetSessionFromUrl(url: String): String
}
