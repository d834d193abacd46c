/*
 * Picks the summary count that matches a device status, used by DistributorTrackingViewModel to
 * set each filter item's count.
 */
@file:JvmName("ExtentionKt")

package vn.pelrevex.android.ui.account.distributor_tracking.fragment

import vn.pelrevex.common.models.device.DeviceStatus
import vn.pelrevex.domain.models.TrackingDistributorSummary

fun TrackingDistributorSummary.getQuantityOfStatus(status: DeviceStatus): Int {
    return when (status) {
        DeviceStatus.STOPPED ->{
            stop
        }
        DeviceStatus.MOVING ->{
            this.run
        }
        DeviceStatus.LOST_GPS ->{
            lostGps
        }
        DeviceStatus.LOST_SIGNAL ->{
            lostGprs
        }
        DeviceStatus.ALL ->{
            total
        }
        else -> {
            // Any status without its own field, such as FAVORITE, counts as 0.
            0
        }
    }
}
