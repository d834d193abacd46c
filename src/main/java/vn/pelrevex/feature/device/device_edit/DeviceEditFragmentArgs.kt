/*
 * Holds the two required string arguments for the device edit screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "deviceId" and "deviceName". The to-methods write
 * both values, and the from-methods read them back. Reading throws IllegalArgumentException if
 * either entry is missing or null. A round trip through either container gives an equal instance.
 */
package vn.pelrevex.feature.device.device_edit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeviceEditFragmentArgs(
    val deviceId: String,
    val deviceName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deviceId", this.deviceId)
        result.putString("deviceName", this.deviceName)
        return result
    }

    /**
     * Same two keys as toBundle, so fromSavedStateHandle can read this result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("deviceId", this.deviceId)
        result.set("deviceName", this.deviceName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeviceEditFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read, so
            // entries are unparcelled with that loader.
            bundle.setClassLoader(DeviceEditFragmentArgs::class.java.getClassLoader())
            val __deviceId : String?
            if (bundle.containsKey("deviceId")) {
                __deviceId = bundle.getString("deviceId")
                // A key that is present but mapped to null is rejected just like an absent key,
                // because the constructor takes non-null strings. For example, a bundle holding
                // deviceId = null fails here rather than at the missing-key branch.
                if (__deviceId == null) {
                    throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            // deviceName is checked only after deviceId passes, so when both are missing the error
            // names deviceId.
            val __deviceName : String?
            if (bundle.containsKey("deviceName")) {
                __deviceName = bundle.getString("deviceName")
                if (__deviceName == null) {
                    throw IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue")
            }
            return DeviceEditFragmentArgs(__deviceId, __deviceName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DeviceEditFragmentArgs {
            // Mirrors fromBundle but reads through SavedStateHandle contains/get and sets no class
            // loader. Its null-value messages lack the trailing period.
            val __deviceId : String?
            if (savedStateHandle.contains("deviceId")) {
                __deviceId = savedStateHandle.get<String?>("deviceId")
                if (__deviceId == null) {
                    throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            val __deviceName : String?
            if (savedStateHandle.contains("deviceName")) {
                __deviceName = savedStateHandle.get<String?>("deviceName")
                if (__deviceName == null) {
                    throw IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue")
            }
            return DeviceEditFragmentArgs(__deviceId, __deviceName)
        }
    }
}
