/*
 * A map info window adapter for playback markers that branches on the point's kind. Stop points
 * with a route get a time range and a duration. Other points need a location. Both layouts go
 * through buildInfoWindowContents.
 */
package vn.pelrevex.common.views.infowindow

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import vn.pelrevex.common.R
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.DecimalFormatHelper
import vn.pelrevex.domain.models.playback.PlaybackPoint

/**
 * Info window of the playback and route markers (their tag is a PlaybackPoint). A stop shows
 * from when to when the vehicle stood and for how long; a track point shows its time, speed,
 * driver and address. Other markers get the default window.
 */
class PlaybackInfoWindowAdapter : GoogleMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker): View? = null

    override fun getInfoContents(marker: Marker): View? {
        val point = marker.tag as? PlaybackPoint ?: return null
        val context = infoWindowContext()
        val route = point.stopRoute
        // isStopPoint must be true and stopRoute present; a stop flag without a route falls
        // through to the track layout.
        if (point.isStopPoint == true && route != null) {
            val from = route.start?.time
            val to = route.end?.time
            // The duration needs both ends. For example, start 1000 and end 1600 pass 600.0 to
            // durationFromSecondsFull.
            val duration = if (from != null && to != null) {
                DateTimeHelper.durationFromSecondsFull(context, (to - from).toFloat())
            } else null
            // The address falls back to the marker title when the stop's start has none.
            return buildInfoWindowContents(
                context,
                context.getString(R.string.info_window_stop),
                listOf(
                    context.getString(
                        R.string.info_window_time_range,
                        DateTimeHelper.timeUtcToString(from),
                        DateTimeHelper.timeUtcToString(to)
                    ),
                    duration?.let { context.getString(R.string.info_window_duration, it) },
                    route.start?.address ?: marker.title,
                )
            )
        }

        // A track point without a location gets the map's default contents.
        val location = point.location ?: return null
        // The time becomes the title, and any null speed, driver or address line is dropped.
        return buildInfoWindowContents(
            context,
            DateTimeHelper.timeUtcToString(location.time),
            listOf(
                location.speed?.let {
                    // Only a present speed is formatted; without one, the line is absent rather
                    // than showing zero.
                    context.getString(R.string.info_window_speed, DecimalFormatHelper.format1Digit(it))
                },
                location.driverName,
                location.address,
            )
        )
    }
}
