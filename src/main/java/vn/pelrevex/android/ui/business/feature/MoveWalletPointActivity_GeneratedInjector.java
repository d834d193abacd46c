/*
 * Declares one method for injecting dependencies into a MoveWalletPointActivity.
 */
package vn.pelrevex.android.ui.business.feature;

public interface MoveWalletPointActivity_GeneratedInjector {
  void injectMoveWalletPointActivity(MoveWalletPointActivity moveWalletPointActivity);
}
