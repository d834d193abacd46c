/*
 * A map info window adapter that lays out a notification's details with buildInfoWindowContents,
 * inside the map's default frame.
 */
package vn.pelrevex.common.views.infowindow

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.NotificationHelper
import vn.pelrevex.domain.models.notification.NotificationDetail

/**
 * Info window of a notification marker (its tag is the NotificationDetail): the device name over
 * the event, the message and the time. Other markers get the default window.
 */
class NotificationInfoWindowAdapter : GoogleMap.InfoWindowAdapter {

    /**
     * Null keeps the map's default frame around the contents returned below.
     */
    override fun getInfoWindow(marker: Marker): View? = null

    override fun getInfoContents(marker: Marker): View? {
        val notification = marker.tag as? NotificationDetail ?: return null
        val context = infoWindowContext()
        // The event label is resolved through the application context each time the window opens.
        val eventName = context.getString(NotificationHelper.getEventTypeStringResourceId(notification))
        // A blank device name drops the title, and a null or blank message is left out.
        return buildInfoWindowContents(
            context,
            notification.deviceName,
            listOf(
                eventName,
                notification.message,
                DateTimeHelper.timeUtcToString(notification.createdAtTs),
            )
        )
    }
}
