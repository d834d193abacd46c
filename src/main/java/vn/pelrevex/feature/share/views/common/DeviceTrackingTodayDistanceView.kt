/*
 * Shows today's distance and the time it was last updated, with "-" in both fields until data
 * arrives. updateUI(TodayDistance?) is the entry point: null resets both fields, and otherwise the
 * time and the distance are each written by their own private helper.
 */
package vn.pelrevex.feature.share.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.playback.TodayDistance
import vn.pelrevex.feature.share.databinding.ViewDeviceTrackingTodayDistanceBinding

class DeviceTrackingTodayDistanceView : ConstraintLayout {

    lateinit var binding: ViewDeviceTrackingTodayDistanceBinding

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {

        binding = ViewDeviceTrackingTodayDistanceBinding.inflate(
            LayoutInflater.from(context),
            this
        )

        resetUI()
    }

    fun resetUI() {
        binding.updatedAtValue.text = "-"
        binding.tvTodayDistance.text = "-"
    }

    /**
     * When distance is present but one of its fields is null, that field's helper skips it and the
     * previously shown text stays.
     */
    fun updateUI(distance: TodayDistance?) {
        if (distance != null) {
            updateApiTime(distance.datetime)
            updateUI(distance.distance)
        } else {
            resetUI()
        }
    }

    private fun updateApiTime(apiTime: String?) {
        apiTime?.let {
            val utcTime = DateTimeHelper.toDateUTCFromDateUTCString(it)
            val localtime = DateTimeHelper.toLocalTimeHHmmssFromDate(utcTime)
            // The UTC string is parsed and reformatted as local HH:mm:ss. An empty result keeps
            // the old text.
            if (localtime.isNotEmpty()) {
                binding.updatedAtValue.text = localtime
            }
        }
    }

    private fun updateUI(distanceKM: Double?) {
        distanceKM?.let {
            // This gives at most two fraction digits and a dot separator whatever the device
            // locale, with trailing zeros dropped. For example, 3.14159 gives "3.14 km" and 7.0
            // gives "7 km".
            val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
            binding.tvTodayDistance.text = "%s km".format(df.format(it))
        }
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)
}
