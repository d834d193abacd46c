/*
 * Supplies KeyModule's key-set value of true as a boxed Boolean. create() always hands back one
 * shared instance, which the holder class builds the first time create() is called.
 */
package vn.pelrevex.feature.auth.scanCode;

import dagger.internal.Factory;

public final class LoginScanImeiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginScanImeiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginScanImeiViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LoginScanImeiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginScanImeiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
