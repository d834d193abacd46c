/*
 * Declares one method, injectMoveWalletCardFragment, which takes the fragment instance to inject.
 */
package vn.pelrevex.feature.account.ui.business.moveWalletCard;

public interface MoveWalletCardFragment_GeneratedInjector {
  void injectMoveWalletCardFragment(MoveWalletCardFragment moveWalletCardFragment);
}
