/*
 * Supplies the argument-free navigation action from the account screen to profile editing, built
 * only from a resource id.
 */
package vn.pelrevex.feature.account.ui.account.accountMenu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.pelrevex.feature.account.R

class AccountFragmentDirections private constructor() {
  companion object {
    public fun actionAccountScreenToProfileEdit(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountScreen_to_profile_edit)
  }
}
