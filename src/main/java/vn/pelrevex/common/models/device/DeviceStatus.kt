/*
 * Lists the device statuses a filter can select and maps each one to a string resource for its
 * display name. getLocalizedName resolves that resource through the given Context, so the Context
 * must be able to read this module's resources.
 */
package vn.pelrevex.common.models.device

import android.content.Context
import vn.pelrevex.common.R
import vn.pelrevex.common.app.ThemeHelper

enum class DeviceStatus(val status: String) {
    ALL(status = "ALL"),
    STOPPED(status = "STOPPED"),
    MOVING(status = "MOVING"),
    LOST_GPS(status = "LOST_GPS"),
    LOST_GPRS(status = "LOST_GPRS"),
    FAVORITE(status = "FAVORITE"),
    LOST_SIGNAL(status = "LOST_SIGNAL");

    fun getLocalizedName(context: Context): String {
        return context.getString(getNameResourceId())
    }

    fun getNameResourceId(): Int {
        // The when covers every constant with no else branch, so a new status needs a branch here
        // before this compiles.
        return when (this) {
            ALL -> R.string.device_filter_all
            STOPPED -> R.string.device_filter_stopped
            MOVING -> R.string.device_filter_moving
            LOST_GPS -> R.string.device_filter_lost_gps
            LOST_GPRS -> {
                if (ThemeHelper.isGalaxyApp())
                    R.string.device_filter_lost_gprs
                else
                    R.string.device_filter_lost_gprs
            }

            FAVORITE -> R.string.device_filter_favorite
            LOST_SIGNAL -> R.string.device_filter_lost_signal
        }
    }


}
