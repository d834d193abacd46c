/*
 * Exposes the true value from KeyModule for TripListViewModel as a Dagger Factory of Boolean.
 * create() always returns the single shared instance from InstanceHolder, which the JVM
 * initializes on its first access. get() boxes the result of provide().
 */
package vn.pelrevex.feature.account.ui.reports.tripList;

import dagger.internal.Factory;

public final class TripListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TripListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TripListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class that defers creating the shared factory until create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final TripListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
