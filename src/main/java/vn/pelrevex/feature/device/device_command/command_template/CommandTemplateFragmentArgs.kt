/*
 * Holds the two required string arguments, deviceId and deviceName, received by the
 * command-template screen; CommandSendFragmentDirections writes them under the same keys. toBundle
 * and toSavedStateHandle write both values under "deviceId" and "deviceName", and the companion's
 * fromBundle and fromSavedStateHandle read them back. Either reader throws
 * IllegalArgumentException if a key is missing or mapped to null, so every instance they return
 * holds two non-null strings.
 */
package vn.pelrevex.feature.device.device_command.command_template

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CommandTemplateFragmentArgs(
	val deviceId: String,
	val deviceName: String,
) : NavArgs {
	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toBundle(): Bundle {
		// These key strings must stay in step with the readers below and with
		// CommandSendFragmentDirections, or reading fails with the missing-argument error.
		val result = Bundle()
		result.putString("deviceId", this@CommandTemplateFragmentArgs.deviceId)
		result.putString("deviceName", this@CommandTemplateFragmentArgs.deviceName)
		return result
	}

	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result["deviceId"] = this@CommandTemplateFragmentArgs.deviceId
		result["deviceName"] = this@CommandTemplateFragmentArgs.deviceName
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): CommandTemplateFragmentArgs {
			// Sets this class's loader on the bundle before any value is read from it.
			bundle.setClassLoader(CommandTemplateFragmentArgs::class.java.classLoader)
			val __deviceId : String?
			if (bundle.containsKey("deviceId")) {
				__deviceId = bundle.getString("deviceId")
				if (__deviceId == null) {
					throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
			}
			val __deviceName : String?
			if (bundle.containsKey("deviceName")) {
				__deviceName = bundle.getString("deviceName")
				if (__deviceName == null) {
					throw IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue")
			}
			// Both values have been checked, so the locals are smart-cast to String here.
			return CommandTemplateFragmentArgs(__deviceId, __deviceName)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommandTemplateFragmentArgs {
			val __deviceId : String?
			if (savedStateHandle.contains("deviceId")) {
				__deviceId = savedStateHandle["deviceId"]
				if (__deviceId == null) {
					throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
			}
			val __deviceName : String?
			if (savedStateHandle.contains("deviceName")) {
				__deviceName = savedStateHandle["deviceName"]
				if (__deviceName == null) {
					throw IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue")
			}
			return CommandTemplateFragmentArgs(__deviceId, __deviceName)
		}
	}
}
