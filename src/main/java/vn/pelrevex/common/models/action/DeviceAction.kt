package vn.pelrevex.common.models.action

import vn.pelrevex.common.utils.DeviceActionHelper

/**
 * One device action button: its type with the icon and title shown for it (by default those of
 * DeviceActionHelper for the type).
 */
data class DeviceAction(
    val type: DeviceActionType,
    val imageResourceId: Int = DeviceActionHelper.getDrawableResourceId(type),
    val nameResourceId: Int = DeviceActionHelper.getTitleResourceId(type),
)
