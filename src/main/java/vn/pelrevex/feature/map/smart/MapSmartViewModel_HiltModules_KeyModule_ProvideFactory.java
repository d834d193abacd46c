/*
 * Supplies the Boolean marker from KeyModule.provide() as a Factory, sharing one stateless
 * instance.
 */
package vn.pelrevex.feature.map.smart;

import dagger.internal.Factory;

public final class MapSmartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get(
      ) {
    return provide();
  }

  public static MapSmartViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder class loads on first use, so the single instance is created lazily and without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapSmartViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MapSmartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapSmartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
