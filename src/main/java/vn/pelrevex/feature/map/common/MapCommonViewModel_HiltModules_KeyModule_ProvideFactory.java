/*
 * Supplies KeyModule's constant true as a Dagger factory, sharing one instance across callers.
 */
package vn.pelrevex.feature.map.common;

import dagger.internal.Factory;

public final class MapCommonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MapCommonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapCommonViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: INSTANCE is created when create() first touches this class, and the same object
   * is returned on every later call.
   */
  private static final class InstanceHolder {
    private static final MapCommonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapCommonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
