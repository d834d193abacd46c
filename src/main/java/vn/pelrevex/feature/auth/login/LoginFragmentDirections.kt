/*
 * Builds the navigation action to the second login screen by packing a username string and an
 * auto-login int into a Bundle, under keys the destination must read by the same names.
 */
package vn.pelrevex.feature.auth.login

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.pelrevex.feature.auth.R

class LoginFragmentDirections private constructor() {
    private data class GoToLoginTwoScreen(
        val selectedLastLoginUsername: String = "",
        val isAutoLogin: Int = 0,
    ) : NavDirections {
        override val actionId: Int = R.id.goToLoginTwoScreen

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, so callers never share one instance.
                val result = Bundle()
                result.putString("selectedLastLoginUsername",
                    this.selectedLastLoginUsername)
                result.putInt("isAutoLogin", this.isAutoLogin)
                return result
            }
    }

    companion object {
        /**
         * Omitted arguments fall back to an empty username and 0.
         */
        fun goToLoginTwoScreen(selectedLastLoginUsername: String = "", isAutoLogin: Int = 0):
                NavDirections = GoToLoginTwoScreen(selectedLastLoginUsername, isAutoLogin)
    }
}
