/*
 * Names the device service filter categories, gives each its title string and builds the matching
 * DeviceServiceFilterItem.
 */
package vn.pelrevex.android.ui.features.serviceNotice.view.model

import androidx.annotation.StringRes

import vn.pelrevex.android.R

enum class DeviceServiceNoticeType {
    ALL,

    EXPIRED,
    ALMOST_EXPIRED;

    @StringRes
    fun getTitleStringRes(): Int {
        // The when covers every constant with no else branch, so a new constant will not compile
        // until it gets a title here.
        return when (this) {
            ALL -> R.string.device_expired_filter_all
            EXPIRED -> R.string.device_expired_filter_expired
            ALMOST_EXPIRED -> R.string.device_expired_filter_expired_soon
        }
    }

    fun buildFilterItem(isActive: Boolean, total: Int): DeviceServiceFilterItem {
        return DeviceServiceFilterItem(
            type = this,
            isActive = isActive,
            count = total
        )
    }

}
