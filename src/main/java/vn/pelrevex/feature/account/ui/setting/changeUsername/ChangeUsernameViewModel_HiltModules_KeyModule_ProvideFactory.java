/*
 * Exposes the key-set marker from ChangeUsernameViewModel_HiltModules.KeyModule as a Factory. One
 * shared instance lives in InstanceHolder and is created when create() first touches it.
 */
package vn.pelrevex.feature.account.ui.setting.changeUsername;

import dagger.internal.Factory;

public final class ChangeUsernameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide() is autoboxed, so every call returns Boolean.TRUE.
    return provide();
  }

  public static ChangeUsernameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangeUsernameViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised only on first access, which makes the shared instance lazy and
   * created once by the JVM's class-initialisation rules.
   */
  private static final class InstanceHolder {
    private static final ChangeUsernameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeUsernameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
