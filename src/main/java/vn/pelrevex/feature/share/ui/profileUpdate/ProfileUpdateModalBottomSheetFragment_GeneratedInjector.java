/*
 * Declares the one method through which the bottom sheet fragment receives its injected
 * dependencies.
 */
package vn.pelrevex.feature.share.ui.profileUpdate;

public interface ProfileUpdateModalBottomSheetFragment_GeneratedInjector {
  void injectProfileUpdateModalBottomSheetFragment(
      ProfileUpdateModalBottomSheetFragment profileUpdateModalBottomSheetFragment);
}
