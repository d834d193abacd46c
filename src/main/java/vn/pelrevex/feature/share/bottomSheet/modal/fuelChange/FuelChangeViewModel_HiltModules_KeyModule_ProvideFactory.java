/*
 * Exposes KeyModule.provide as a Dagger Factory, returning the boxed flag through get and sharing
 * one stateless instance.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.fuelChange;

import dagger.internal.Factory;

public final class FuelChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FuelChangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FuelChangeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom creates INSTANCE on the first create call, when Java first initializes this
   * nested class.
   */
  private static final class InstanceHolder {
    private static final FuelChangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FuelChangeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
