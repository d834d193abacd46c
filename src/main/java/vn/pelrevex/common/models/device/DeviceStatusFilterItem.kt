package vn.pelrevex.common.models.device

import android.content.Context
import vn.pelrevex.domain.common.FilterableItem

data class DeviceStatusFilterItem(
    val type: DeviceStatus,
    var isActive: Boolean,
    var count: Int
): FilterableItem {

    override fun getDisplayText(context: Context): String {
        val name = context.getString(type.nameResourceId)
        // A count of zero or less shows only the status name. A count of 3 shows "Name - (3)".
        return if (count <= 0) {
            String.format("%s", name)
        } else {
            String.format("%s - (%d)", name, count)
        }
    }

    override fun getContent(): String {
        return String.format("%s-%s", type.name, count)
    }

    override fun getIcon(): Int = 0

    /**
     * The id is the status enum name, so two items with the same status share one id.
     */
    override fun getId(): String = type.name
}
