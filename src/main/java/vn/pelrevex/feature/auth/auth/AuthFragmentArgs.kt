/*
 * Carries the auth screen's two navigation arguments, a last-login username and an auto-login flag
 * kept as an Int, and converts them to and from a Bundle or a SavedStateHandle. The to-methods
 * always write both keys. The from-methods read each key if it is present and otherwise fall back
 * to the constructor's defaults, so a round trip gives an equal instance. A key that is present
 * but holds null throws IllegalArgumentException instead of being defaulted.
 */
package vn.pelrevex.feature.auth.auth

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AuthFragmentArgs(
  val selectedLastLoginUsername: String = "",
  val isAutoLogin: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selectedLastLoginUsername", this.selectedLastLoginUsername)
    result.putInt("isAutoLogin", this.isAutoLogin)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedLastLoginUsername", this.selectedLastLoginUsername)
    result.set("isAutoLogin", this.isAutoLogin)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AuthFragmentArgs {
      bundle.classLoader = AuthFragmentArgs::class.java.classLoader
      val __selectedLastLoginUsername : String
      if (bundle.containsKey("selectedLastLoginUsername")) {
        // getString returns null when the key maps to null, so having the key does not guarantee a
        // value; that case throws instead of becoming "".
        __selectedLastLoginUsername = bundle.getString("selectedLastLoginUsername") ?:
            throw IllegalArgumentException("Argument \"selectedLastLoginUsername\" is marked as non-null but was passed a null value.")
      } else {
        __selectedLastLoginUsername = ""
      }
      val __isAutoLogin : Int
      if (bundle.containsKey("isAutoLogin")) {
        __isAutoLogin = bundle.getInt("isAutoLogin")
      } else {
        __isAutoLogin = 0
      }
      return AuthFragmentArgs(__selectedLastLoginUsername, __isAutoLogin)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthFragmentArgs {
      val __selectedLastLoginUsername : String?
      if (savedStateHandle.contains("selectedLastLoginUsername")) {
        __selectedLastLoginUsername = savedStateHandle["selectedLastLoginUsername"]
        if (__selectedLastLoginUsername == null) {
          throw IllegalArgumentException("Argument \"selectedLastLoginUsername\" is marked as non-null but was passed a null value")
        }
      } else {
        __selectedLastLoginUsername = ""
      }
      val __isAutoLogin : Int?
      if (savedStateHandle.contains("isAutoLogin")) {
        __isAutoLogin = savedStateHandle["isAutoLogin"]
        // The value is read as Int? because the handle returns nullable values; a stored null
        // throws here, and only an absent key falls back to 0.
        if (__isAutoLogin == null) {
          throw IllegalArgumentException("Argument \"isAutoLogin\" of type integer does not support null values")
        }
      } else {
        __isAutoLogin = 0
      }
      return AuthFragmentArgs(__selectedLastLoginUsername, __isAutoLogin)
    }
  }
}
