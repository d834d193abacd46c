/*
 * Declares one method that receives a LandmarkDetailFragment instance for injection.
 */
package vn.pelrevex.android.ui.account.landmark.landmark_detail;

public interface LandmarkDetailFragment_GeneratedInjector {
  void injectLandmarkDetailFragment(LandmarkDetailFragment landmarkDetailFragment);
}
