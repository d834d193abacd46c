/*
 * Wraps KeyModule.provide() as a Factory<Boolean> and hands out one shared instance, since the
 * factory holds no state.
 */
package vn.pelrevex.android.ui.account.distributor_tracking.fragment;

import dagger.internal.Factory;

public final class DistributorTrackingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DistributorTrackingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DistributorTrackingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java class initialization creates INSTANCE once, on the first create() call, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final DistributorTrackingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DistributorTrackingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
