/*
 * Declares how a MoveWalletPointFragment is handed its injected dependencies.
 */
package vn.pelrevex.feature.account.ui.business.moveWalletPoint;

public interface MoveWalletPointFragment_GeneratedInjector {
  void injectMoveWalletPointFragment(MoveWalletPointFragment moveWalletPointFragment);
}
