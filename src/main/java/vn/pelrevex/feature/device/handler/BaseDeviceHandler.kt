/*
 * Declares the calls that open picker bottom sheets for a device icon, a government province and a
 * government transport type, each shown over a given FragmentActivity and reporting choices to the
 * listener passed in; the two list-based pickers also take the items they offer.
 */
package vn.pelrevex.feature.device.handler

import androidx.fragment.app.FragmentActivity
import vn.pelrevex.domain.models.deviceConfig.GovProvince
import vn.pelrevex.domain.models.deviceConfig.GovTransportType
import vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon.DeviceIconModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.govProvice.GovProvinceModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.govTransportType.GovTransportTypeModalBottomSheetFragment

interface BaseDeviceHandler {
    fun openDeviceIconPicker(
        activity: FragmentActivity,
        listener: DeviceIconModalBottomSheetFragment.DeviceIconDialogListener
    )

    fun openGovProvincePicker(
        activity: FragmentActivity,
        listener: GovProvinceModalBottomSheetFragment.GovProvinceDialogListener,
        items: List<GovProvince>
    )

    fun openGovTransportTypePicker(
        activity: FragmentActivity,
        listener: GovTransportTypeModalBottomSheetFragment.GovTransportTypeDialogListener,
        items: List<GovTransportType>
    )
}
