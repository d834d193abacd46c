/*
 * Provides the KeyModule value, true, as a Dagger factory, and hands out one shared factory object
 * that a holder class creates lazily.
 */
package vn.pelrevex.feature.account.ui.business.businessMenu;

import dagger.internal.Factory;

public final class BusinessMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide() into the Boolean that the Factory interface
    // requires.
    return provide();
  }

  public static BusinessMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessMenuViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Under Java class-loading rules, the holder's field is initialised only when create() first
   * reads it.
   */
  private static final class InstanceHolder {
    private static final BusinessMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
