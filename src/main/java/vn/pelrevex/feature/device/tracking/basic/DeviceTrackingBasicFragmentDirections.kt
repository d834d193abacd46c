/*
 * Builds the navigation action to the command send screen, carrying the device id and name as
 * string arguments.
 */
package vn.pelrevex.feature.device.tracking.basic

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.pelrevex.feature.device.R

/**
 * Cannot be instantiated; callers use the companion factory.
 */
class DeviceTrackingBasicFragmentDirections private constructor() {
    companion object {
        fun showCommandSendScreen(deviceId: String, deviceName: String): NavDirections =
            ShowCommandSendScreen(deviceId, deviceName)
    }

    private data class ShowCommandSendScreen(
        val deviceId: String,
        val deviceName: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.showCommandSendScreen

        /**
         * The bundle is rebuilt on every read, using the same keys and value types as
         * DeviceTrackingBasicFragmentArgs.toBundle.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("deviceId", this.deviceId)
                result.putString("deviceName", this.deviceName)
                return result
            }
    }
}
