/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean; get() and provide() both return its
 * value, which is true.
 */
package vn.pelrevex.android.ui.account.driver_manager.view.fragment;

import dagger.internal.Factory;

public final class DriverListFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriverListFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverListFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the shared instance until create() first reads INSTANCE, and
   * class initialization ensures it is built once.
   */
  private static final class InstanceHolder {
    private static final DriverListFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverListFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
