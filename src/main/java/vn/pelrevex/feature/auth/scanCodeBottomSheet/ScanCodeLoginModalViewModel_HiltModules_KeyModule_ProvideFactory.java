/*
 * Provides KeyModule's key-set value, which is always true, as a boxed Boolean. Every create()
 * call returns the single instance held by the nested holder class, which is built when create()
 * is first used.
 */
package vn.pelrevex.feature.auth.scanCodeBottomSheet;

import dagger.internal.Factory;

public final class ScanCodeLoginModalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScanCodeLoginModalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScanCodeLoginModalViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ScanCodeLoginModalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanCodeLoginModalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
