/*
 * Builds the navigation action from the landmark list to the landmark detail screen. The private
 * constructor and the private data class leave the companion factory as the only way to create
 * one. The factory returns the action as plain NavDirections carrying the action id and both
 * string arguments.
 */
package vn.pelrevex.android.ui.account.landmark.landmark_list

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.pelrevex.android.R

class LandmarkListFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with the same id and name are equal.
   */
  private data class ActionToLandmarkDetail(
    public val landmarkId: String,
    public val landmarkName: String,
  ) : NavDirections {
    /**
     * Navigation resolves this id against the action declared in the graph.
     */
    public override val actionId: Int = R.id.actionToLandmarkDetail

    /**
     * A fresh Bundle is built on every read. The keys "landmarkId" and "landmarkName" must match the
     * argument names the destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("landmarkId", this.landmarkId)
        result.putString("landmarkName", this.landmarkName)
        return result
      }
  }

  public companion object {
    /**
     * Both arguments are non-null strings and are always put into the bundle.
     */
    public fun actionToLandmarkDetail(landmarkId: String, landmarkName: String): NavDirections =
        ActionToLandmarkDetail(landmarkId, landmarkName)
  }
}
