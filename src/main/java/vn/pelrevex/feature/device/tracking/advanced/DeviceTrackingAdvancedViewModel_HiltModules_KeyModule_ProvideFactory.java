/*
 * Supplies the key-set entry for DeviceTrackingAdvancedViewModel. get() and the static provide()
 * both return the true that KeyModule.provide() yields, and create() always returns one shared
 * instance.
 */
package vn.pelrevex.feature.device.tracking.advanced;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceTrackingAdvancedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceTrackingAdvancedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("ProvidesMethodOutsideOfModule")
  public static boolean provide() {
    return DeviceTrackingAdvancedViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is created on the first create() call. The factory holds no state, so
  // one object serves every caller.
  private static final class InstanceHolder {
    private static final DeviceTrackingAdvancedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceTrackingAdvancedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
