/*
 * Tracks which status filter is active and the count shown next to each status the filter style
 * offers. updateStatistic stores the counts that getFilterItems and getStatusArray read through
 * getNumberByStatus, so the counts should be set before these lists are built for display. The
 * selection can be set by status or by position in statusList.
 */
package vn.pelrevex.common.models.device

import android.content.Context

data class DeviceFilterStatus(
    private var filterStyle: DeviceFilterStyle = DeviceFilterStyle.GENERAL,
    private var activeStatus: DeviceStatus = DeviceStatus.ALL,
    private var statisticNumber: DeviceFilterStatisticNumber = DeviceFilterStatisticNumber()
) {
    fun updateStatistic(number: DeviceFilterStatisticNumber) {
        this.statisticNumber = number
    }

    fun updateSelectedFilterStatus(position: Int) {
        // An out-of-range position is ignored, and the previous status stays active.
        statusList.getOrNull(position)?.let {
            activeStatus = it
        }
    }

    fun updateSelectedFilterStatus(selectedStatus: DeviceStatus) {
        activeStatus = selectedStatus
    }

    fun getSelectedFilterStatus(): DeviceStatus {
        return activeStatus
    }

    fun getFilterItems(): List<DeviceFilterItem> {
        // Builds new items on each call, marking only the active status as selected and leaving
        // each device list empty.
        return statusList.map { status ->
            DeviceFilterItem(status, status == activeStatus, getNumberByStatus(status), ArrayList())
        }
    }

    /**
     * Recomputed from filterStyle on every read.
     */
    val statusList: List<DeviceStatus>
        get() = filterStyle.getStatusList()

    fun getStatusArray(context: Context): Array<String> {
        // Entries follow statusList order, each being the localized name, a dash and the count.
        return statusList.map {
            "${it.getLocalizedName(context)} - ${getNumberByStatus(it)}"
        }.toTypedArray()
    }

    private fun getNumberByStatus(status: DeviceStatus): Int {
        return when (status) {
            DeviceStatus.ALL -> statisticNumber.all
            DeviceStatus.STOPPED -> statisticNumber.stopped
            DeviceStatus.MOVING -> statisticNumber.moving
            DeviceStatus.LOST_GPS -> statisticNumber.lostGps
            DeviceStatus.LOST_GPRS -> statisticNumber.lostGprs
            DeviceStatus.FAVORITE -> statisticNumber.favorite
            DeviceStatus.LOST_SIGNAL -> statisticNumber.lostSignal
        }
    }

    fun getStatusByIndex(position: Int): DeviceStatus {
        // Any bad position, including a negative one, gives ALL instead of throwing.
        return try {
            statusList[position]
        } catch (ex: Exception) {
            DeviceStatus.ALL
        }
    }
}
