/*
 * Groups devices by status for a filter, holding one DeviceFilterItem per status with its device
 * list and selection flag. Callers fill the items' device lists, read the counts through
 * getStatisticNumber and move the selection with updateSelectedItem, while resetStatistic empties
 * the lists. By default only the ALL item starts selected.
 */
package vn.pelrevex.common.models.device

data class DeviceFilterStatistic(
    var all: DeviceFilterItem = DeviceFilterItem(DeviceStatus.ALL, true),
    var stopped: DeviceFilterItem = DeviceFilterItem(DeviceStatus.STOPPED, false),
    var moving: DeviceFilterItem = DeviceFilterItem(DeviceStatus.MOVING, false),
    var lostGps: DeviceFilterItem = DeviceFilterItem(DeviceStatus.LOST_GPS, false),
    var lostGprs: DeviceFilterItem = DeviceFilterItem(DeviceStatus.LOST_GPRS, false),
    var favorite: DeviceFilterItem = DeviceFilterItem(DeviceStatus.FAVORITE, false),
    var lostSignal: DeviceFilterItem = DeviceFilterItem(DeviceStatus.LOST_SIGNAL, false)
) {

    /**
     * Each count is the list's size at call time, but lostSignal is not its own list's size: it is
     * the sum of the GPS and GPRS lists, so 3 lost-GPS and 2 lost-GPRS devices give 5.
     */
    fun getStatisticNumber(): DeviceFilterStatisticNumber {
        return DeviceFilterStatisticNumber(
            all = all.devices.size,
            stopped = stopped.devices.size,
            moving = moving.devices.size,
            lostGps = lostGps.devices.size,
            lostGprs = lostGprs.devices.size,
            favorite = favorite.devices.size,
            lostSignal = lostGps.devices.size + lostGprs.devices.size
        )
    }

    fun updateSelectedItem(item: DeviceFilterItem) {
        // Clearing every flag first keeps at most one item selected. The match is on the
        // argument's status, so the flag is set on the stored item and not on the argument.
        resetSelected()
        when (item.statusFilter) {
            DeviceStatus.ALL -> all.isSelected = true
            DeviceStatus.STOPPED -> stopped.isSelected = true
            DeviceStatus.MOVING -> moving.isSelected = true
            DeviceStatus.LOST_GPS -> lostGps.isSelected = true
            DeviceStatus.LOST_GPRS -> lostGprs.isSelected = true
            DeviceStatus.FAVORITE -> favorite.isSelected = true
            DeviceStatus.LOST_SIGNAL -> lostSignal.isSelected = true
            else -> {
            }
        }
    }

    fun getFilterList(): List<DeviceFilterItem> {
        // Returns six items in this order, and lostSignal is left out.
        return listOf(all, stopped, moving, lostGps, lostGprs, favorite)
    }

    private fun resetSelected() {
        all.isSelected = false
        stopped.isSelected = false
        moving.isSelected = false
        lostGps.isSelected = false
        lostGprs.isSelected = false
        favorite.isSelected = false
        lostSignal.isSelected = false
    }

    fun resetStatistic() {
        // Each item's list is replaced with a new empty one, while isSelected is left alone, so
        // the current selection survives a reset.
        all.devices = mutableListOf()
        stopped.devices = mutableListOf()
        moving.devices = mutableListOf()
        lostGps.devices = mutableListOf()
        lostGprs.devices = mutableListOf()
        favorite.devices = mutableListOf()
        lostSignal.devices = mutableListOf()
    }
}
