/*
 * Holds the two required string arguments, deviceId and deviceName, passed to the command-send
 * screen, as a data class implementing NavArgs. toBundle and toSavedStateHandle write both values
 * under the keys "deviceId" and "deviceName", and fromBundle and fromSavedStateHandle read them
 * back under the same keys. Both readers throw IllegalArgumentException when a key is absent or
 * holds null, so a built instance always has two non-null strings.
 */
package vn.pelrevex.feature.device.device_command

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CommandSendFragmentArgs(
	val deviceId: String,
	val deviceName: String,
) : NavArgs {
	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toBundle(): Bundle {
		// The key strings here must match those read in fromBundle; renaming one side makes
		// fromBundle throw the missing-argument error.
		val result = Bundle()
		result.putString("deviceId", this@CommandSendFragmentArgs.deviceId)
		result.putString("deviceName", this@CommandSendFragmentArgs.deviceName)
		return result
	}

	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result["deviceId"] = this@CommandSendFragmentArgs.deviceId
		result["deviceName"] = this@CommandSendFragmentArgs.deviceName
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): CommandSendFragmentArgs {
			// Sets this class's loader on the bundle before the first read, so unparcelling its
			// contents uses that loader.
			bundle.setClassLoader(CommandSendFragmentArgs::class.java.classLoader)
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
			// Both checks have passed, so the nullable locals are smart-cast to String for the
			// constructor.
			return CommandSendFragmentArgs(__deviceId, __deviceName)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CommandSendFragmentArgs {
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
			return CommandSendFragmentArgs(__deviceId, __deviceName)
		}
	}
}
