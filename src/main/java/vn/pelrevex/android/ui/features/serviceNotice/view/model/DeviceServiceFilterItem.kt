/*
 * A filter entry for a DeviceServiceNoticeType, holding whether it is active and how many devices
 * match, shown as the type's title plus the count.
 */
package vn.pelrevex.android.ui.features.serviceNotice.view.model

import android.content.Context

import vn.pelrevex.domain.common.FilterableItem

data class DeviceServiceFilterItem(
    val type: DeviceServiceNoticeType,
    var isActive: Boolean,
    var count: Int
) : FilterableItem {

    /**
     * The id stays the same when the count changes, but content does not: EXPIRED with count 3
     * gives "EXPIRED-3".
     */
    override val id: String get() {
        return type.name
    }

    override val content: String get() {
        return "${type.name}-${count}"
    }

    override fun getDisplayText(context: Context): String {
        val title = context.getString(type.getTitleStringRes())
        // With title "Expired" and count 3 this gives "Expired - 3"; a count of zero or less shows
        // the title alone.
        return if (count > 0) {
            String.format("%s - %d", title, count)
        } else {
            String.format("%s", title)
        }
    }

    override val icon: Int get() {
        return 0
    }


}
