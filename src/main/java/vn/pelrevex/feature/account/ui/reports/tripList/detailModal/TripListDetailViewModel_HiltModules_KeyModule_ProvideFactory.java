/*
 * Dagger Factory that returns the Boolean marker from KeyModule.provide(), sharing one stateless
 * instance that create() hands out.
 */
package vn.pelrevex.feature.account.ui.reports.tripList.detailModal;

import dagger.internal.Factory;

public final class TripListDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean.
    return provide();
  }

  public static TripListDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TripListDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE once, on first access from create(), without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final TripListDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripListDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
