/*
 * Exposes KeyModule's constant true as a Factory<Boolean>, with one shared instance returned by
 * create().
 */
package vn.pelrevex.android.ui.account.fence.fenceList;

import dagger.internal.Factory;

public final class FenceListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FenceListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FenceListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, creating the single instance
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final FenceListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FenceListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
