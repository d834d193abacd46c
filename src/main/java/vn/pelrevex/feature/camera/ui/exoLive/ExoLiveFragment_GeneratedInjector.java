/*
 * Declares the hook through which Hilt's component fills the members of an ExoLiveFragment.
 */
package vn.pelrevex.feature.camera.ui.exoLive;

public interface ExoLiveFragment_GeneratedInjector {
  void injectExoLiveFragment(ExoLiveFragment exoLiveFragment);
}
