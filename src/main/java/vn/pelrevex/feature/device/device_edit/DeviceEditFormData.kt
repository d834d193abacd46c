/*
 * Holds the editable state of the device edit form. updateContent copies a DeviceDetail into the
 * mutable fields, which the screen then changes. notificationSetting packs the alert events into
 * one setting object. validateFormFields returns the string resource id of the first error, or
 * null when the form passes.
 */
package vn.pelrevex.feature.device.device_edit

import java.util.ArrayList
import vn.pelrevex.common.utils.RegexHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.DeviceNotificationEvent
import vn.pelrevex.domain.models.device.DeviceNotificationSetting
import vn.pelrevex.domain.models.device.VehicleIcon
import vn.pelrevex.feature.device.R

data class DeviceEditFormData(
    var selectedDevice: DeviceDetail? = null,
    var deviceId: String? = null,
    var name: String = "",
    var plate: String = "",
    var simNo: String = "",
    var icon: VehicleIcon = VehicleIcon.DIRECTION,
    var iconId: Int? = null,
    var speedAlertSetting: DeviceNotificationEvent? = null,
    var forgetAlertSetting: DeviceNotificationEvent? = null,
    var isSendGov: Boolean = false,
    var govProvinceId: Int? = null,
    var govTransportTypeId: Int? = null
) {

    /**
     * The setting is rebuilt on every read and null alerts are left out, so it holds zero to two
     * events, with speed before forget-ignition.
     */
    val notificationSetting: DeviceNotificationSetting
        get() {
            val settings = ArrayList<DeviceNotificationEvent>()
            speedAlertSetting?.let { settings.add(it) }
            forgetAlertSetting?.let { settings.add(it) }
            return DeviceNotificationSetting(settings)
        }

    fun updateContent(detail: DeviceDetail) {
        selectedDevice = detail
        deviceId = detail.id.toString()
        name = detail.name ?: ""
        plate = detail.numberPlate ?: ""
        simNo = detail.simno ?: ""
        iconId = detail.icon

        speedAlertSetting = detail.getAlertSpeedEvent()
        forgetAlertSetting = detail.getAlertForgetIgnitionEvent()

        // The flag is reset first, so a detail with null isGovernment clears a value left by an
        // earlier device; only 1 turns it on, while 0 or 2 give false.
        isSendGov = false
        detail.isGovernment?.let { isSendGov = it == 1 }
        govProvinceId = detail.governmentId
        govTransportTypeId = detail.transportTypeQcvn
    }

    /**
     * The name is checked before the plate, and the plate is checked only when sending to
     * government is on.
     */
    fun validateFormFields(): Int? {
        if (name.isEmpty()) {
            return R.string.form_error_name_not_empty
        }
        if (isSendGov) {
            return validateVehiclePlate()
        }
        return null
    }

    fun validateVehiclePlate(): Int? {
        // An empty plate passes, so sending to government does not require a plate here; a
        // non-empty plate must pass the RegexHelper check.
        if (plate.isEmpty()) return null
        if (!RegexHelper.isValidPlateInVietNam(plate)) return R.string.error_plate_not_valid
        return null
    }
}
