/*
 * A map info window adapter that lays out a fuel change's details with buildInfoWindowContents,
 * inside the map's default frame.
 */
package vn.pelrevex.common.views.infowindow

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import vn.pelrevex.common.R
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.DecimalFormatHelper
import vn.pelrevex.domain.models.sensor.fuel.FuelChange

/**
 * Info window of a fuel change marker (its tag is the FuelChange): filled or drained, the amount
 * and the time. Other markers get the default window.
 */
class FuelChangeInfoWindowAdapter : GoogleMap.InfoWindowAdapter {

    /**
     * Returning null keeps the default bubble frame, so the map then asks getInfoContents for the
     * inner view.
     */
    override fun getInfoWindow(marker: Marker): View? = null

    override fun getInfoContents(marker: Marker): View? {
        val change = marker.tag as? FuelChange ?: return null
        val context = infoWindowContext()
        // Only add == true counts as filled; false or null is shown as drained.
        val title = context.getString(
            if (change.add == true) R.string.info_window_fuel_filled else R.string.info_window_fuel_drained
        )
        // A null value gives a null line, which buildInfoWindowContents leaves out. Otherwise the
        // amount goes through DecimalFormatHelper.format2Digit.
        val amount = change.value?.let {
            context.getString(R.string.info_window_fuel_amount, DecimalFormatHelper.format2Digit(it))
        }
        return buildInfoWindowContents(
            context,
            title,
            listOf(amount, DateTimeHelper.timeUtcToString(change.timestampUtc))
        )
    }
}
