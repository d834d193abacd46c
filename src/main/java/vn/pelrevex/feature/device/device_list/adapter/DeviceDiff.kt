/*
 * Tells RecyclerView's list diffing how to match and compare Device rows. Whether two rows are the
 * same device rests entirely on Device's own equality, while content changes are judged on a fixed
 * set of displayed properties.
 */
package vn.pelrevex.feature.device.device_list.adapter

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.device.Device

class DeviceDiff: DiffUtil.ItemCallback<Device>() {
    override fun areItemsTheSame(oldItem: Device, newItem: Device): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Device, newItem: Device): Boolean {
        // Contents count as unchanged only if all eight listed properties match; a change in any
        // other Device property does not trigger a rebind.
        return listOf(
            Device::name,
            Device::status,
            Device::statusDuration,
            Device::speed,
            Device::basic,
            Device::geocode,
            Device::geofenceObj,
            Device::sensors
        ).all { it.get(oldItem) == it.get(newItem) }
    }
}
