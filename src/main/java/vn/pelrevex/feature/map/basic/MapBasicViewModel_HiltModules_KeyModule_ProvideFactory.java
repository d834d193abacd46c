/*
 * Supplies the constant KeyModule entry to Dagger through one shared factory object. The holder
 * class creates it on first access from create(). get() and provide() both forward to
 * KeyModule.provide(), so the result is always true.
 */
package vn.pelrevex.feature.map.basic;

import dagger.internal.Factory;

public final class MapBasicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to meet the Factory<Boolean> contract.
    return provide();
  }

  public static MapBasicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapBasicViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MapBasicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapBasicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
