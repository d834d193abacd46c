/*
 * Keeps the group list and the picked group's position in it, with -1 meaning no pick. The pick is
 * always stored as an index, so updateList must look it up again by id whenever the list changes.
 */
package vn.pelrevex.common.models.device

import vn.pelrevex.domain.models.devicegroup.DeviceGroup

/**
 * The device groups a list can be narrowed to, and the one picked (none at first: all devices).
 */
data class DeviceFilterGroup(
    private var groups: List<DeviceGroup> = emptyList(),
    private var activePosition: Int = -1,
) {
    fun getList(): List<DeviceGroup> = groups

    /**
     * The picked group stays picked when the new list still has it (same id); otherwise none is.
     */
    fun updateList(groups: List<DeviceGroup>) {
        // The id has to be read before the list is replaced, because activeGroupId looks it up in
        // the current list.
        val activeId = activeGroupId()
        this.groups = groups
        // indexOfFirst gives -1 when the id is gone. So if group "g2" was picked and the new list
        // lacks it, the pick is cleared.
        activePosition = if (activeId == null) -1 else groups.indexOfFirst { it.id == activeId }
    }

    /**
     * A position outside the list clears the pick.
     */
    fun selectGroup(position: Int) {
        activePosition = if (position in groups.indices) position else -1
    }

    /**
     * Null when no group is picked.
     */
    fun activeGroupId(): String? = groups.getOrNull(activePosition)?.id
}
