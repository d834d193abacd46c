/*
 * Builds the navigation action from the device info screen to the device edit screen. It packs
 * deviceId and deviceName into a Bundle under the same keys that DeviceEditFragmentArgs.fromBundle
 * reads.
 */
package vn.pelrevex.feature.device.device_info

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.pelrevex.feature.device.R

class DeviceInfoFragmentDirections private constructor() {
    private data class ShowDeviceEditScreen(
        val deviceId: String,
        val deviceName: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.showDeviceEditScreen

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("deviceId", this.deviceId)
            result.putString("deviceName", this.deviceName)
            return result
        }
    }

    companion object {
        /**
         * Callers get only the NavDirections interface, because the data class behind it is
         * private.
         */
        fun showDeviceEditScreen(deviceId: String, deviceName: String): NavDirections =
            ShowDeviceEditScreen(deviceId, deviceName)
    }
}
