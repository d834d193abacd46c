/*
 * Builds the navigation action from the fence list to a fence's detail screen. It puts the fence
 * id and name into the Bundle that the navigation component reads along with the action id.
 */
package vn.pelrevex.android.ui.account.fence.fence_list

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.pelrevex.android.R

class FenceListFragmentDirections private constructor() {
  private data class ActionToFenceDetail(
    public val fenceId: String,
    public val fenceName: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToFenceDetail

    /**
     * A new Bundle is built on every read. The keys "fenceId" and "fenceName" are the argument
     * names the destination receives.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("fenceId", this.fenceId)
        result.putString("fenceName", this.fenceName)
        return result
      }
  }

  public companion object {
    public fun actionToFenceDetail(fenceId: String, fenceName: String): NavDirections =
        ActionToFenceDetail(fenceId, fenceName)
  }
}
