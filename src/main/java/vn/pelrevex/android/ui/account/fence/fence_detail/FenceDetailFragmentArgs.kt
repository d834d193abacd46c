/*
 * Carries the two required navigation arguments of the fence detail screen and converts them to
 * and from a Bundle or a SavedStateHandle under the same key names. The writers always store both
 * keys. The readers require each key to be present with a non-null String and throw
 * IllegalArgumentException otherwise. A screen that reads them must therefore be reached with both
 * values set.
 */
package vn.pelrevex.android.ui.account.fence.fence_detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, two instances are equal when both strings match.
 */
data class FenceDetailFragmentArgs(
  val fenceId: String,
  val fenceName: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("fenceId", this.fenceId)
    result.putString("fenceName", this.fenceName)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fenceId", this.fenceId)
    result.set("fenceName", this.fenceName)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FenceDetailFragmentArgs {
      // The class loader is set before any read so the bundle unparcels with this class's loader.
      bundle.setClassLoader(FenceDetailFragmentArgs::class.java.classLoader)
      val __fenceId : String?
      if (bundle.containsKey("fenceId")) {
        // getString returns null both for a stored null and for a value of another type under this
        // key, so either case ends in the null check below.
        __fenceId = bundle.getString("fenceId")
        if (__fenceId == null) {
          throw IllegalArgumentException("Argument \"fenceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fenceId\" is missing and does not have an android:defaultValue")
      }
      val __fenceName : String?
      if (bundle.containsKey("fenceName")) {
        __fenceName = bundle.getString("fenceName")
        if (__fenceName == null) {
          throw IllegalArgumentException("Argument \"fenceName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fenceName\" is missing and does not have an android:defaultValue")
      }
      return FenceDetailFragmentArgs(__fenceId, __fenceName)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FenceDetailFragmentArgs {
      val __fenceId : String?
      if (savedStateHandle.contains("fenceId")) {
        __fenceId = savedStateHandle["fenceId"]
        if (__fenceId == null) {
          throw IllegalArgumentException("Argument \"fenceId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fenceId\" is missing and does not have an android:defaultValue")
      }
      val __fenceName : String?
      if (savedStateHandle.contains("fenceName")) {
        __fenceName = savedStateHandle["fenceName"]
        if (__fenceName == null) {
          throw IllegalArgumentException("Argument \"fenceName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fenceName\" is missing and does not have an android:defaultValue")
      }
      // Reaching this line means both values were found and are non-null.
      return FenceDetailFragmentArgs(__fenceId, __fenceName)
    }
  }
}
