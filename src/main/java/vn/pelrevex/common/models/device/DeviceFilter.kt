/*
 * Holds the mutable filter state for a device list: an on/off flag, the chip status, the selected
 * status, the selected group and the search text. Change methods overwrite this state in place,
 * and accessors read it back. Status and group choices are passed by list position to
 * DeviceFilterStatus and DeviceFilterGroup. Those same lists build the arrays for display, so a
 * position must index the array that was shown. Groups without a name appear as "-".
 */
package vn.pelrevex.common.models.device

import android.content.Context
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.devicegroup.DeviceGroup

/**
 * `copy()` passes the same statusFilter and groupFilter objects to the new instance, so selecting
 * a status or group through a copy also changes the original.
 */
data class DeviceFilter(
    private var style: DeviceFilterStyle = DeviceFilterStyle.GENERAL,

    private var isFiltering: Boolean = false,
    private var chipFilter: DeviceStatus = DeviceStatus.ALL,
    private var statusFilter: DeviceFilterStatus = DeviceFilterStatus(style),
    private var groupFilter: DeviceFilterGroup = DeviceFilterGroup(),
    private var textSearch: String = "",
) {
    fun onChangeFiltering(isEnabled: Boolean) {
        this.isFiltering = isEnabled
    }

    fun isFiltering() = isFiltering

    fun chipList() = statusFilter.statusList

    fun onChangeChipFilter(newStatus: DeviceStatus) {
        this.chipFilter = newStatus
    }

    fun currentChipFilter() = chipFilter

    fun onTextSearchChanged(searchPattern: String) {
        LogHelper.logDebug(this::class.java, "onTextSearchChanged : " + searchPattern)
        this.textSearch = searchPattern
    }

    /**
     * The raw text is stored and normalised on every read. For example, "  Truck " is stored as
     * typed and returned as "truck".
     */
    fun currentTextSearch() = textSearch.trim().lowercase()


    // status
    fun getStatusArray(context: Context) =
        statusFilter.statusList.map { it.getLocalizedName(context) }.toTypedArray()

    /**
     * A position outside the list, such as -1, returns ALL instead of throwing.
     */
    fun getStatusByIndex(position: Int) = try {
        statusFilter.statusList[position]
    } catch (e: Exception) {
        DeviceStatus.ALL
    }

    fun activeStatus() = statusFilter.getSelectedFilterStatus()

    fun selectStatus(position: Int) {
        statusFilter.updateSelectedFilterStatus(position)
        LogHelper.logDebug(
            this::class.java, "active status: " + statusFilter.getSelectedFilterStatus()
        )
    }

    // group
    fun getGroupArray() = groupFilter.getList().map { it.name ?: "-" }.toTypedArray()

    fun selectGroup(position: Int) {
        groupFilter.selectGroup(position)
        LogHelper.logDebug(
            this::class.java, "active Group: " + groupFilter.activeGroupId()
        )
    }

    fun updateGroupList(groups: List<DeviceGroup>) {
        groupFilter.updateList(groups)
    }

    fun activeGroupId() = groupFilter.activeGroupId()
}
