/*
 * Carries the two navigation arguments of the photo history screen, deviceId and deviceName, and
 * both are required and non-null. toBundle and toSavedStateHandle write them under the keys
 * "deviceId" and "deviceName", and fromBundle and fromSavedStateHandle read the same keys back. A
 * key renamed on the writing side must also be renamed on the reading side. Each reader throws
 * IllegalArgumentException when a key is missing or holds null, and it checks deviceId before
 * deviceName.
 */
package vn.pelrevex.feature.camera.ui.photoHistory

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PhotoHistoryFragmentArgs(
    val deviceId: String,
    val deviceName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deviceId", this.deviceId)
        result.putString("deviceName", this.deviceName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["deviceId"] = this.deviceId
        result["deviceName"] = this.deviceName
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotoHistoryFragmentArgs {
            // The bundle is given this class's loader before any value is read, so unparceling
            // uses that loader.
            bundle.setClassLoader(PhotoHistoryFragmentArgs::class.java.classLoader)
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
            // This line is reached only when both values are present and non-null, so the
            // constructor receives non-null Strings.
            return PhotoHistoryFragmentArgs(__deviceId, __deviceName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PhotoHistoryFragmentArgs {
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
            return PhotoHistoryFragmentArgs(__deviceId, __deviceName)
        }
    }
}
