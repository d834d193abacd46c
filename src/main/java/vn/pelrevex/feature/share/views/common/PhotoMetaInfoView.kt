/*
 * Shows a photo's capture time, camera channel and speed. The constructor inflates the layout and
 * calls resetUI, which clears nothing here. The fields therefore keep the layout's own content
 * until updateUI fills them from a Photo.
 */
package vn.pelrevex.feature.share.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.roundToInt
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.photo.Photo
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewPhotoMetaInfoBinding

class PhotoMetaInfoView : ConstraintLayout {
    lateinit var binding: ViewPhotoMetaInfoBinding

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = ViewPhotoMetaInfoBinding.inflate(
            LayoutInflater.from(context),
            this
        )

        resetUI()
    }

    fun updateUI(photo: Photo, showFullDateTime: Boolean = false) {
        // ---- Date time ----
        val dateTime = if (showFullDateTime) {
            // showFullDateTime picks a full date-and-time string over time only. A null timestamp
            // is passed on as 0L.
            DateTimeHelper.timeUtcToyyyyMMddHHmmssString(photo.timestampUTC ?: 0L)
        } else {
            DateTimeHelper.timeUtcToHHmmssString(photo.timestampUTC ?: 0L)
        }

        // ---- Camera name ----
        val cameraName = photo.cameraName ?: "-"

        // ---- Camera format ----
        val cameraNameWithFormat = "%s - %s".format(
            resources.getString(R.string.common_camera_channel),
            cameraName
        )

        // ---- Speed ----
        val speedValue = photo.speed?.roundToInt() ?: 0

        // ---- ViewBinding UI update ----
        binding.channelName.titleText = cameraNameWithFormat
        // The channel row reads as the localized channel label, a dash, then the camera name, so a
        // null name yields the label followed by " - -".
        binding.dateTime.titleText = dateTime
        // Speed is rounded to the nearest integer, so 42.6 shows as "43", and a null speed shows
        // "0".
        binding.speedValueText.text = speedValue.toString()
    }

    fun resetUI() {}

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)
}
