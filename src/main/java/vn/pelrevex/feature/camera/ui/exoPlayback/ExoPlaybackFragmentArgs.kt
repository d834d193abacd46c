/*
 * Carries the screen's two required string arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "deviceId" and "deviceName". Both readers throw
 * IllegalArgumentException for a missing key and for a key present with a null value, so a built
 * instance always holds two non-null strings.
 */
package vn.pelrevex.feature.camera.ui.exoPlayback

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExoPlaybackFragmentArgs(
  public val deviceId: String,
  public val deviceName: String,
) : NavArgs {
  /**
   * Writes both keys, so fromBundle on the result reads back an equal instance.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("deviceId", this.deviceId)
    result.putString("deviceName", this.deviceName)
    return result
  }

  /**
   * Builds a fresh handle holding the same two keys that fromSavedStateHandle expects.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("deviceId", this.deviceId)
    result.set("deviceName", this.deviceName)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ExoPlaybackFragmentArgs {
      // Set before any read, so unparcelling uses the loader that loaded this class.
      bundle.classLoader = ExoPlaybackFragmentArgs::class.java.classLoader
      val __deviceId : String?
      if (bundle.containsKey("deviceId")) {
        __deviceId = bundle.getString("deviceId")
        // containsKey alone is not enough, because a key stored with a null value passes it, so
        // the value is checked again here.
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
      return ExoPlaybackFragmentArgs(__deviceId, __deviceName)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExoPlaybackFragmentArgs {
      val __deviceId : String?
      if (savedStateHandle.contains("deviceId")) {
        __deviceId = savedStateHandle["deviceId"]
        if (__deviceId == null) {
          throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value")
        }
      } else {
        // This is the same missing-key message as the Bundle path, so callers see one error text
        // for either source.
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
      return ExoPlaybackFragmentArgs(__deviceId, __deviceName)
    }
  }
}
