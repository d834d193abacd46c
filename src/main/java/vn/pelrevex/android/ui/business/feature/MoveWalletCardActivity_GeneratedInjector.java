/*
 * Declares one method for injecting dependencies into a MoveWalletCardActivity.
 */
package vn.pelrevex.android.ui.business.feature;

public interface MoveWalletCardActivity_GeneratedInjector {
  void injectMoveWalletCardActivity(MoveWalletCardActivity moveWalletCardActivity);
}
