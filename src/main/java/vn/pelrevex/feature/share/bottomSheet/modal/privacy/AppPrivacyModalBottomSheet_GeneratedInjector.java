/*
 * Injects dependencies into an AppPrivacyModalBottomSheet through its one declared method.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.privacy;

public interface AppPrivacyModalBottomSheet_GeneratedInjector   {
  void injectAppPrivacyModalBottomSheet(AppPrivacyModalBottomSheet appPrivacyModalBottomSheet);
}
