/*
 * Lets the single-device picker adapter report the tapped device.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle

import vn.pelrevex.domain.models.device.DeviceDetail

interface DevicePickerListClickListener {
    fun onItemClicked(item: DeviceDetail)
}
