/*
 * Exposes KeyModule's constant true as a Factory<Boolean>, served through one shared instance.
 */
package vn.pelrevex.feature.account.ui.business.moveWalletPoint;

import dagger.internal.Factory;

public final class MoveWalletPointViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoveWalletPointViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoveWalletPointViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when create() first touches this holder; the JVM initializes a class only
   * once, so every later call returns the same object.
   */
  private static final class InstanceHolder {
    private static final MoveWalletPointViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoveWalletPointViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
