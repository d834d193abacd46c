/*
 * Builds the NavDirections the setting menu hands to navigation. Each wraps only an action ID from
 * the account feature's resources and carries no arguments, so the target screen is whatever that
 * action points to in the navigation graph.
 */
package vn.pelrevex.feature.account.ui.setting.settingMenu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.pelrevex.feature.account.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class SettingMenuFragmentDirections private constructor() {
  companion object {
    /**
     * Navigation actions with no arguments from the setting menu to its three screens.
     */
    public fun showChangePasswordScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.showChangePasswordScreen)

    public fun showLinkEmailScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.showLinkEmailScreen)

    public fun showChangeUsernameScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.showChangeUsernameScreen)
  }
}
