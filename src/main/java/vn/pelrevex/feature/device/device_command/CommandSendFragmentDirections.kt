/*
 * Builds the navigation action that leads to the command-template screen.
 * showCommandTemplateScreen wraps both strings in a private NavDirections whose actionId is
 * R.id.showCommandTemplateScreen and whose arguments use the "deviceId" and "deviceName" keys read
 * by CommandTemplateFragmentArgs.fromBundle.
 */
package vn.pelrevex.feature.device.device_command

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.pelrevex.feature.device.R

class CommandSendFragmentDirections private constructor() {
	private data class ShowCommandTemplateScreen(
      val deviceId: String,
      val deviceName: String
    ) : NavDirections {
		override val actionId: Int get() = R.id.showCommandTemplateScreen

		@Suppress("CAST_NEVER_SUCCEEDS")
		override val arguments: Bundle get() {
			val result = Bundle()
			result.putString("deviceId", this@ShowCommandTemplateScreen.deviceId)
			result.putString("deviceName", this@ShowCommandTemplateScreen.deviceName)
			return result
		}
	}

	companion object {
		fun showCommandTemplateScreen(deviceId: String, deviceName: String): NavDirections =
	        ShowCommandTemplateScreen(deviceId, deviceName)
	}
}
