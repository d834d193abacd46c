/*
 * Declares the entry point through which the DI component fills the injected members of a
 * PhotoHistoryFragment.
 */
package vn.pelrevex.feature.camera.ui.photoHistory;

public interface PhotoHistoryFragment_GeneratedInjector {
  void injectPhotoHistoryFragment(PhotoHistoryFragment photoHistoryFragment);
}
