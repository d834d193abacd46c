/*
 * Carries the landmark detail screen's two required navigation arguments, landmarkId and
 * landmarkName, and round-trips them through a Bundle or a SavedStateHandle with matching keys.
 * The to-methods always write both entries. The from-methods accept only a present, non-null
 * String for each key and throw IllegalArgumentException otherwise, naming the argument and
 * whether it was missing or null.
 */
package vn.pelrevex.android.ui.account.landmark.landmark_detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Equality and copy cover both strings, because they are the only constructor properties.
 */
data class LandmarkDetailFragmentArgs(
  val landmarkId: String,
  val landmarkName: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("landmarkId", this.landmarkId)
    result.putString("landmarkName", this.landmarkName)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("landmarkId", this.landmarkId)
    result.set("landmarkName", this.landmarkName)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LandmarkDetailFragmentArgs {
      // The bundle gets this class's loader before the first read so its contents unparcel
      // correctly.
      bundle.setClassLoader(LandmarkDetailFragmentArgs::class.java.classLoader)
      val __landmarkId : String?
      if (bundle.containsKey("landmarkId")) {
        // A value of another type under this key also reads back as null from getString, so it
        // fails the same check as an explicit null.
        __landmarkId = bundle.getString("landmarkId")
        if (__landmarkId == null) {
          throw IllegalArgumentException("Argument \"landmarkId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"landmarkId\" is missing and does not have an android:defaultValue")
      }
      val __landmarkName : String?
      if (bundle.containsKey("landmarkName")) {
        __landmarkName = bundle.getString("landmarkName")
        if (__landmarkName == null) {
          throw IllegalArgumentException("Argument \"landmarkName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"landmarkName\" is missing and does not have an android:defaultValue")
      }
      return LandmarkDetailFragmentArgs(__landmarkId, __landmarkName)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LandmarkDetailFragmentArgs {
      val __landmarkId : String?
      if (savedStateHandle.contains("landmarkId")) {
        __landmarkId = savedStateHandle["landmarkId"]
        if (__landmarkId == null) {
          throw IllegalArgumentException("Argument \"landmarkId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"landmarkId\" is missing and does not have an android:defaultValue")
      }
      val __landmarkName : String?
      if (savedStateHandle.contains("landmarkName")) {
        __landmarkName = savedStateHandle["landmarkName"]
        if (__landmarkName == null) {
          throw IllegalArgumentException("Argument \"landmarkName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"landmarkName\" is missing and does not have an android:defaultValue")
      }
      // Both fields have been validated as non-null at this point, so the constructor receives
      // plain Strings.
      return LandmarkDetailFragmentArgs(__landmarkId, __landmarkName)
    }
  }
}
