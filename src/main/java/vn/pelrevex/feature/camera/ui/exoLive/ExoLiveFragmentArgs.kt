/*
 * Carries the two required string arguments for the live screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same key names. Writing stores both values
 * unconditionally. Reading requires each key to be present and non-null, and throws
 * IllegalArgumentException otherwise. Because both forms use identical keys, each reader accepts
 * the output of its matching writer and rebuilds an equal instance.
 */
package vn.pelrevex.feature.camera.ui.exoLive

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExoLiveFragmentArgs(
    val deviceId: String,
    val deviceName: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString is used even though both fields are non-null, so fromBundle's null checks only
        // trip on bundles built elsewhere.
        result.putString("deviceId", this.deviceId)
        result.putString("deviceName", this.deviceName)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["deviceId"] = this.deviceId
        result["deviceName"] = this.deviceName
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExoLiveFragmentArgs {
            // The loader is set before reading so the bundle unparcels with this class's loader.
            bundle.classLoader = ExoLiveFragmentArgs::class.java.classLoader
            // A missing key and a key holding null fail with different messages. deviceId is
            // checked before deviceName, so when both are bad, only the deviceId error is
            // reported.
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
            return ExoLiveFragmentArgs(__deviceId, __deviceName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ExoLiveFragmentArgs {
            val __deviceId : String?
            if (savedStateHandle.contains("deviceId")) {
                // contains is checked first because indexing returns null both for a missing key
                // and for a stored null.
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
            return ExoLiveFragmentArgs(__deviceId, __deviceName)
        }
    }
}
