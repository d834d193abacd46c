package vn.pelrevex.feature.share.handler

import androidx.fragment.app.FragmentActivity
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.photo.Photo
import vn.pelrevex.domain.models.photo.TrackingPhoto

/**
 * Photo screens: the detail sheet for report photos, the preview sheet for tracking photos, and
 * saving a tracking photo to the gallery.
 */
interface BasePhotoHandler {
    /** Shows [photos] in the detail sheet, starting at [position]; [device] names the vehicle. */
    fun openPhotoDetail(activity: FragmentActivity, photos: List<Photo>, position: Int, device: Device?)

    /** Shows [photos] in the preview sheet, starting at [position]. */
    fun openPhotoPreview(activity: FragmentActivity, photos: List<TrackingPhoto>, position: Int)

    /** Saves [photo] under DCIM/<app name>, asking for the storage permission where needed. */
    fun downloadTrackingPhoto(activity: FragmentActivity, photo: TrackingPhoto)
}
