/*
 * Lets the Hilt component inject dependencies into a LandmarkListFragment.
 */
package vn.pelrevex.android.ui.account.landmark.landmark_list;

public interface LandmarkListFragment_GeneratedInjector {
  void injectLandmarkListFragment(LandmarkListFragment landmarkListFragment);
}
