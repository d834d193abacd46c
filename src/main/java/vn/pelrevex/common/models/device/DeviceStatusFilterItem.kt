/*
 * Wraps a device status and its count as a filterable item, building its label, content and id
 * from the status name and the count.
 */
package vn.pelrevex.common.models.device

import android.content.Context
import vn.pelrevex.domain.common.FilterableItem

data class DeviceStatusFilterItem(
    val type: DeviceStatus,
    var isActive: Boolean,
    var count: Int
): FilterableItem {

    override fun getDisplayText(context: Context): String {
        val name = context.getString(type.getNameResourceId())
        // A count of zero or less shows only the name; a count of 3 adds " - (3)" after it.
        return if (count <= 0) {
            String.format("%s", name)
        } else {
            String.format("%s - (%d)", name, count)
        }
    }

    override val content: String
        get() = String.format("%s-%s", type.name, count)

    override val icon: Int get() = 0

    override val id: String get() = type.name
}
