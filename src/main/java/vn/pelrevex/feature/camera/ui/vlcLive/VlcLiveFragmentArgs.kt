/*
 * Carries the two strings that the VLC live screen is opened with, and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle. Each reader checks that a key is present before it checks the value, so a
 * missing key and a null value fail with different IllegalArgumentException messages. deviceId is
 * checked first, so when both keys are absent only deviceId is named.
 */
package vn.pelrevex.feature.camera.ui.vlcLive

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the VLC live camera screen. Both values are required and non-null, and each
 * is stored under a key equal to its property name.
 */
data class VlcLiveFragmentArgs(
    /**
     * id của thiết bị
     */
    val deviceId: String,
    /**
     * tên của thiết bị
     */
    val deviceName: String
) : NavArgs {
    /**
     * These keys must match the ones read in fromBundle and fromSavedStateHandle, or a round trip
     * will throw.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deviceId", this.deviceId)
        result.putString("deviceName", this.deviceName)
        return result
    }

    /**
     * Stores the same two keys as toBundle, so fromSavedStateHandle on the result returns an args
     * object equal to this one.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("deviceId", this.deviceId)
        result.set("deviceName", this.deviceName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VlcLiveFragmentArgs {
            // Sets this class's loader before any read, so the bundle's values are unpacked with
            // it.
            bundle.classLoader = VlcLiveFragmentArgs::class.java.classLoader
            // containsKey is tested separately from getString because getString returns null both
            // for an absent key and for a key whose value is null or not a String.
            val __deviceId : String?
            if (bundle.containsKey("deviceId")) {
                __deviceId = bundle.getString("deviceId")
                // Example: a bundle made with putString("deviceId", null) passes containsKey but
                // stops here.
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
            // Reached only after both null checks, so the String? locals are smart-cast to the
            // non-null constructor parameters.
            return VlcLiveFragmentArgs(__deviceId, __deviceName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VlcLiveFragmentArgs {
            // Applies the same required and non-null checks as fromBundle, to values held in a
            // SavedStateHandle.
            val __deviceId : String?
            if (savedStateHandle.contains("deviceId")) {
                __deviceId = savedStateHandle["deviceId"]
                if (__deviceId == null) {
                    throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            // Same sequence as for deviceId, so a handle that holds only deviceId fails here with
            // the missing-deviceName message.
            val __deviceName : String?
            if (savedStateHandle.contains("deviceName")) {
                __deviceName = savedStateHandle["deviceName"]
                if (__deviceName == null) {
                    throw IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue")
            }
            return VlcLiveFragmentArgs(__deviceId, __deviceName)
        }
    }
}
