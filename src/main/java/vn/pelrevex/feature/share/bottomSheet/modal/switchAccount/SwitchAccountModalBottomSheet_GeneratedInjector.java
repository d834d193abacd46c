/*
 * Declares the method through which Hilt injects dependencies into a
 * SwitchAccountModalBottomSheet.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.switchAccount;

public interface SwitchAccountModalBottomSheet_GeneratedInjector {
  void injectSwitchAccountModalBottomSheet(SwitchAccountModalBottomSheet switchAccountModalBottomSheet);
}
