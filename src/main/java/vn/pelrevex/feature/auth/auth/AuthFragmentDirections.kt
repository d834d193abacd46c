/*
 * Defines six navigation actions toward login destinations, each carrying the same two arguments.
 * A caller picks a companion factory, which wraps the values in a private data class implementing
 * NavDirections. The navigation component then reads its actionId to choose the destination and
 * its arguments Bundle to pass the values on. No state is shared between the classes, and no call
 * order is required.
 */
package vn.pelrevex.feature.auth.auth

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import vn.pelrevex.feature.auth.R

/**
 * The private constructor leaves the companion functions as the only entry point, and the outer
 * class itself is never instantiated.
 */
class AuthFragmentDirections private constructor() {
  companion object {
    /**
     * Each factory defaults to an empty username and isAutoLogin 0, so showLoginTwo() with no
     * arguments still yields a Bundle holding both keys, with "" and 0.
     */
    public fun showLoginTwo(selectedLastLoginUsername: String = "", isAutoLogin: Int = 0):
        NavDirections = ShowLoginTwo(selectedLastLoginUsername, isAutoLogin)

    public fun showLoginThree(selectedLastLoginUsername: String = "", isAutoLogin: Int = 0):
        NavDirections = ShowLoginThree(selectedLastLoginUsername, isAutoLogin)

    public fun showLoginFour(selectedLastLoginUsername: String = "", isAutoLogin: Int = 0):
        NavDirections = ShowLoginFour(selectedLastLoginUsername, isAutoLogin)

    public fun showLoginZ24(selectedLastLoginUsername: String = "", isAutoLogin: Int = 0):
        NavDirections = ShowLoginZ24(selectedLastLoginUsername, isAutoLogin)

    public fun showLoginZ18(selectedLastLoginUsername: String = "", isAutoLogin: Int = 0):
        NavDirections = ShowLoginZ18(selectedLastLoginUsername, isAutoLogin)

    public fun showLoginFiveBackground(selectedLastLoginUsername: String = "", isAutoLogin: Int =
        0): NavDirections = ShowLoginFiveBackground(selectedLastLoginUsername, isAutoLogin)
  }

  /**
   * As a data class, two instances with equal username and isAutoLogin compare equal. actionId
   * sits in the body, so it is left out of equals, though every instance of one class has the same
   * id.
   */
  private data class ShowLoginTwo(
    public val selectedLastLoginUsername: String = "",
    public val isAutoLogin: Int = 0,
  ) : NavDirections {
    /**
     * The resource id of the action this direction triggers. The other five classes differ from
     * this one only in this value.
     */
    public override val actionId: Int = R.id.showLoginTwo

    public override val arguments: Bundle
      @SuppressLint("WrongConstant")
      @CheckResult
      get() {
        // A new Bundle is built on every read, so changes to one returned Bundle never reach later
        // reads.
        val result = Bundle()
        // These key strings must match the argument names the receiving side reads back.
        result.putString("selectedLastLoginUsername", this.selectedLastLoginUsername)
        // isAutoLogin is carried as an Int, not a Boolean, so any integer value passes through
        // unchanged.
        result.putInt("isAutoLogin", this.isAutoLogin)
        return result
      }
  }

  private data class ShowLoginThree(
    public val selectedLastLoginUsername: String = "",
    public val isAutoLogin: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.showLoginThree

    public override val arguments: Bundle
      @SuppressLint("WrongConstant")
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("selectedLastLoginUsername", this.selectedLastLoginUsername)
        result.putInt("isAutoLogin", this.isAutoLogin)
        return result
      }
  }

  private data class ShowLoginFour(
    public val selectedLastLoginUsername: String = "",
    public val isAutoLogin: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.showLoginFour

    public override val arguments: Bundle
      @SuppressLint("WrongConstant")
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("selectedLastLoginUsername", this.selectedLastLoginUsername)
        result.putInt("isAutoLogin", this.isAutoLogin)
        return result
      }
  }

  private data class ShowLoginZ24(
    public val selectedLastLoginUsername: String = "",
    public val isAutoLogin: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.showLoginZ24

    public override val arguments: Bundle
      @SuppressLint("WrongConstant")
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("selectedLastLoginUsername", this.selectedLastLoginUsername)
        result.putInt("isAutoLogin", this.isAutoLogin)
        return result
      }
  }

  private data class ShowLoginZ18(
    public val selectedLastLoginUsername: String = "",
    public val isAutoLogin: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.showLoginZ18

    public override val arguments: Bundle
      @SuppressLint("WrongConstant")
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("selectedLastLoginUsername", this.selectedLastLoginUsername)
        result.putInt("isAutoLogin", this.isAutoLogin)
        return result
      }
  }

  /**
   * Same layout as ShowLoginTwo, with only the action id changed.
   */
  private data class ShowLoginFiveBackground(
    public val selectedLastLoginUsername: String = "",
    public val isAutoLogin: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.showLoginFiveBackground

    public override val arguments: Bundle
      @SuppressLint("WrongConstant")
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("selectedLastLoginUsername", this.selectedLastLoginUsername)
        result.putInt("isAutoLogin", this.isAutoLogin)
        return result
      }
  }
}
