package vn.pelrevex.feature.device.device_list.advanced

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.pelrevex.feature.device.R

/**
 * Type-safe navigation directions and arguments for navigating from [DeviceListAdvancedFragment].
 */
class DeviceListAdvancedFragmentDirections private constructor() {
    companion object {
        /**
         * @param deviceId The ID of the selected device.
         * @param deviceName The name of the selected device.
         */
        fun toDeviceAction(deviceId: String, deviceName: String): NavDirections = ToDeviceAction(deviceId, deviceName)
    }

    /**
     * @param deviceId The ID of the selected device.
     * @param deviceName The name of the selected device.
     */
    private data class ToDeviceAction(
        val deviceId: String,
        val deviceName: String
    ) : NavDirections {
        override val actionId: Int = R.id.toDeviceAction

        /**
         * A new Bundle is built on every read, so callers may change it without affecting this
         * action.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // Both keys are always written, even when a value is an empty string.
                putString("deviceId", deviceId)
                putString("deviceName", deviceName)
            }
    }
}
