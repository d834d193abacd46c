/*
 * Carries the username and isAutoLogin arguments for this login screen and moves them through a
 * Bundle or a SavedStateHandle under fixed string keys. The to and from methods of each kind must
 * agree on those keys. A key that is not found yields the constructor default rather than an
 * error, while a key found with a null value throws.
 */
package vn.pelrevex.feature.auth.login01

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * An absent argument takes its default: an empty username, and 0 for isAutoLogin.
 */
data class LoginOneFragmentArgs(
  val selectedLastLoginUsername: String = "",
  val isAutoLogin: Int = 0
) : NavArgs {
  /**
   * Both keys are always written, so fromBundle on this result reads real values and never uses
   * its defaults.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selectedLastLoginUsername", this.selectedLastLoginUsername)
    result.putInt("isAutoLogin", this.isAutoLogin)
    return result
  }

  /**
   * Stores the values under the Bundle's key names, and isAutoLogin goes in as an Int.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedLastLoginUsername", this.selectedLastLoginUsername)
    result.set("isAutoLogin", this.isAutoLogin)
    return result
  }

  /**
   * JvmStatic makes both parsers callable as static methods from Java. The two keys are looked up
   * independently of each other.
   */
  companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): LoginOneFragmentArgs {
      // This is set before any read so the bundle unparcels with this class's loader.
      bundle.setClassLoader(LoginOneFragmentArgs::class.java.classLoader)
      // Left unassigned here; each branch of the if sets it once, which Kotlin checks for a val.
      val __selectedLastLoginUsername : String
      // A missing key gives the default, but a key that is present with a null value throws.
      if (bundle.containsKey("selectedLastLoginUsername")) {
        __selectedLastLoginUsername = bundle.getString("selectedLastLoginUsername") ?: throw IllegalArgumentException("Argument \"selectedLastLoginUsername\" is marked as non-null but was passed a null value.")
      } else {
        __selectedLastLoginUsername = ""
      }
      val __isAutoLogin : Int
      if (bundle.containsKey("isAutoLogin")) {
        // getInt yields 0 if the stored value is not an Int.
        __isAutoLogin = bundle.getInt("isAutoLogin")
      } else {
        __isAutoLogin = 0
      }
      // Example: an empty Bundle gives LoginOneFragmentArgs("", 0), the same as the no-argument
      // constructor.
      return LoginOneFragmentArgs(__selectedLastLoginUsername, __isAutoLogin)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginOneFragmentArgs {
      // Nullable so the stored value can be tested before use; after the throw it is smart-cast to
      // non-null String.
      val __selectedLastLoginUsername : String?
      if (savedStateHandle.contains("selectedLastLoginUsername")) {
        __selectedLastLoginUsername = savedStateHandle["selectedLastLoginUsername"]
        if (__selectedLastLoginUsername == null) {
          throw IllegalArgumentException("Argument \"selectedLastLoginUsername\" is marked as non-null but was passed a null value")
        }
      } else {
        // Matches the empty-string default used by the constructor and fromBundle.
        __selectedLastLoginUsername = ""
      }
      val __isAutoLogin : Int?
      if (savedStateHandle.contains("isAutoLogin")) {
        __isAutoLogin = savedStateHandle["isAutoLogin"]
        // Unlike the Bundle path, a stored null isAutoLogin is rejected here.
        if (__isAutoLogin == null) {
          throw IllegalArgumentException("Argument \"isAutoLogin\" of type integer does not support null values")
        }
      } else {
        __isAutoLogin = 0
      }
      // Both values are non-null by now because each null path threw. Example: a handle holding
      // isAutoLogin = 1 and no username key gives ("", 1).
      return LoginOneFragmentArgs(__selectedLastLoginUsername, __isAutoLogin)
    }
  }
}
