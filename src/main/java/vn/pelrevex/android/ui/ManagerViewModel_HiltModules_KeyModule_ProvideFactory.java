/*
 * Supplies the KeyModule's constant flag through the Factory interface, using one shared instance.
 */
package vn.pelrevex.android.ui;

import dagger.internal.Factory;

public final class ManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManagerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates INSTANCE on the first create() call, through JVM class
   * initialization, and reuses it on every later call.
   */
  private static final class InstanceHolder {
    private static final ManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
