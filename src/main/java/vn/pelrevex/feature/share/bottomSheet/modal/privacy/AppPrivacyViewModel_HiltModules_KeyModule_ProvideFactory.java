/*
 * Supplies the boolean from KeyModule.provide(), which is always true, through a single shared
 * factory instance that create() returns.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.privacy;

import dagger.internal.Factory;

public final class AppPrivacyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppPrivacyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppPrivacyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when InstanceHolder is first loaded by a call to create().
   */
  private static final class InstanceHolder {
    private static final AppPrivacyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppPrivacyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
