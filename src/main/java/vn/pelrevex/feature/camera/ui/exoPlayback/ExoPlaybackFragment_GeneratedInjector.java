/*
 * Declares the hook through which Hilt's component fills the members of an ExoPlaybackFragment.
 */
package vn.pelrevex.feature.camera.ui.exoPlayback;

public interface ExoPlaybackFragment_GeneratedInjector {
  void injectExoPlaybackFragment(ExoPlaybackFragment exoPlaybackFragment);
}
