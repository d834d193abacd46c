/*
 * Lists the report kinds and turns each into the form data a report screen starts from.
 * getReportFormData joins the kind's device filter with the given user, a false subAccount and the
 * two auto flags, all read from the constant itself.
 */
package vn.pelrevex.domain.custom

import vn.pelrevex.domain.models.device.filter.DeviceFilterOptionCamera
import vn.pelrevex.domain.models.device.filter.DeviceFilterOptionSensor
import vn.pelrevex.domain.models.device.filter.DeviceFilterParameter

enum class AppReport {
    SUMMARY_BY_DAY,
    SUMMARY_BY_DEVICE,
    FUEL,
    SPEED,
    TEMPERATURE,
    TRIP_LIST,
    TRIP_DETAIL,
    PHOTO_LIST,
    NONE;

    fun getReportFormData(userId: String): AppReportFormData {
        return AppReportFormData(
            deviceFilterParameter = getDeviceFilter(),
            userId = userId,
            subAccount = false,
            isAutoSearchData = isAutoSearchData(),
            isAutoSelectDevice = isAutoSelectDevice()
        )
    }

    /**
     * FUEL and TEMPERATURE narrow devices to one sensor type and PHOTO_LIST to live or basic
     * cameras; every other kind, NONE included, gets a default DeviceFilterParameter.
     */
    fun getDeviceFilter(): DeviceFilterParameter {
        return when (this) {
            SUMMARY_BY_DAY -> DeviceFilterParameter()
            SUMMARY_BY_DEVICE -> DeviceFilterParameter()
            FUEL -> DeviceFilterParameter(sensors = listOf(DeviceFilterOptionSensor.FUEL))
            SPEED -> DeviceFilterParameter()
            TEMPERATURE -> DeviceFilterParameter(sensors = listOf(DeviceFilterOptionSensor.TEMPERATURE))
            TRIP_LIST -> DeviceFilterParameter()
            TRIP_DETAIL -> DeviceFilterParameter()
            PHOTO_LIST -> DeviceFilterParameter(cameras = listOf(DeviceFilterOptionCamera.LIVE, DeviceFilterOptionCamera.BASIC ))
            NONE -> DeviceFilterParameter()
        }
    }

    /**
     * Every kind returns true here and in isAutoSelectDevice, so form data always starts with both
     * auto options on.
     */
    fun isAutoSearchData(): Boolean {
        return true
    }

    fun isAutoSelectDevice(): Boolean {
        return true
    }

}
