/*
 * Lets DiffUtil match Device rows across list updates, keeping a row by id and rebinding it when
 * equals reports a change.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceMarkerPicker

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.device.Device

/**
 * Rows are the same item when their device ids match.
 */
class DeviceDiff : DiffUtil.ItemCallback<Device>() {
    override fun areItemsTheSame(oldItem: Device, newItem: Device): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Device, newItem: Device): Boolean {
        return oldItem == newItem
    }
}
