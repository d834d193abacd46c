/*
 * Lets DiffUtil match DeviceDetail rows across list updates, so a refreshed list keeps each
 * device's row and only rebinds changed ones.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.devicePicker

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.device.DeviceDetail

/**
 * Rows are the same item when their device ids match; a changed selection or status rebinds the row.
 */
class DeviceDiffCallback : DiffUtil.ItemCallback<DeviceDetail>() {
    override fun areItemsTheSame(oldItem: DeviceDetail, newItem: DeviceDetail): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DeviceDetail, newItem: DeviceDetail): Boolean {
        // Relies on DeviceDetail's equals; a field it ignores will not redraw the row.
        return oldItem == newItem
    }
}
