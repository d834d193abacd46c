/*
 * Opens each picker bottom sheet through the activity's support FragmentManager, with one method
 * per sheet type and all three following the same steps. Each builds a transaction, drops any
 * sheet already registered under that sheet class's simple name, puts the transaction on the back
 * stack and lets the sheet's show commit it under the same tag, so at most one sheet of a kind
 * stays attached. The sheet receives the listener, the name of a FormFieldKey constant and, for
 * provinces and transport types, the caller's item list.
 */
package vn.pelrevex.feature.device.handler

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import vn.pelrevex.domain.models.deviceConfig.GovProvince
import vn.pelrevex.domain.models.deviceConfig.GovTransportType
import vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon.DeviceIconModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.govProvice.GovProvinceModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.govTransportType.GovTransportTypeModalBottomSheetFragment

internal class BaseDeviceHandlerImpl: BaseDeviceHandler {

    /**
     * The constant's name string, such as "FORM_GOV_PROVINCE", is what each sheet is given as its
     * key.
     */
    internal enum class FormFieldKey {
        FORM_DEVICE_ICON,

        FORM_GOV_PROVINCE,

        FORM_GOV_TRANSPORT_TYPE
    }

    override fun openDeviceIconPicker(
        activity: FragmentActivity,
        listener: DeviceIconModalBottomSheetFragment.DeviceIconDialogListener
    ) {
        val ft: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val prev =
            activity.supportFragmentManager.findFragmentByTag(DeviceIconModalBottomSheetFragment::class.java.simpleName)
        // A sheet left from an earlier call under the same tag is removed in the same transaction
        // that adds the new one.
        if (prev != null) {
            ft.remove(prev)
        }
        // With a null name the entry is unnamed, so Back pops this transaction and closes the
        // sheet.
        ft.addToBackStack(null)
        val bottomSheet = DeviceIconModalBottomSheetFragment(
            listener,
            FormFieldKey.FORM_DEVICE_ICON.name
        )
        bottomSheet.show(ft, DeviceIconModalBottomSheetFragment::class.java.simpleName)
    }

    override fun openGovProvincePicker(
        activity: FragmentActivity,
        listener: GovProvinceModalBottomSheetFragment.GovProvinceDialogListener,
        items: List<GovProvince>
    ) {
        val ft: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val prev =
            activity.supportFragmentManager.findFragmentByTag(
                GovProvinceModalBottomSheetFragment::class.java.simpleName
            )
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        val bottomSheet = GovProvinceModalBottomSheetFragment(
            listener,
            FormFieldKey.FORM_GOV_PROVINCE.name,
            items
        )
        bottomSheet.show(ft, GovProvinceModalBottomSheetFragment::class.java.simpleName)
    }

    override fun openGovTransportTypePicker(
        activity: FragmentActivity,
        listener: GovTransportTypeModalBottomSheetFragment.GovTransportTypeDialogListener,
        items: List<GovTransportType>
    ) {
        val ft: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        val prev =
            activity.supportFragmentManager.findFragmentByTag(
                GovTransportTypeModalBottomSheetFragment::class.java.simpleName
            )
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        val bottomSheetFragment = GovTransportTypeModalBottomSheetFragment(
            listener,
            FormFieldKey.FORM_GOV_TRANSPORT_TYPE.name,
            items
        )
        bottomSheetFragment.show(
            ft,
            GovTransportTypeModalBottomSheetFragment::class.java.simpleName
        )
    }
}
