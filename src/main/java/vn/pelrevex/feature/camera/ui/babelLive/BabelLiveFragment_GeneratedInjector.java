/*
 * Declares the one method that fills a BabelLiveFragment's injected members.
 */
package vn.pelrevex.feature.camera.ui.babelLive;

public interface BabelLiveFragment_GeneratedInjector {
  void injectBabelLiveFragment(BabelLiveFragment babelLiveFragment);
}
