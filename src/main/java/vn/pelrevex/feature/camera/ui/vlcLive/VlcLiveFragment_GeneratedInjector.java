/*
 * Declares the entry point through which the DI component fills the injected members of a
 * VlcLiveFragment.
 */
package vn.pelrevex.feature.camera.ui.vlcLive;

public interface VlcLiveFragment_GeneratedInjector {
  void injectVlcLiveFragment(VlcLiveFragment vlcLiveFragment);
}
