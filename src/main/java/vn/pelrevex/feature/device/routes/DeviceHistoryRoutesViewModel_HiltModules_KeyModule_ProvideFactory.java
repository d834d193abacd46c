/*
 * Supplies the key-set entry for DeviceHistoryRoutesViewModel. get() and the static provide() both
 * return the true produced by KeyModule.provide(), and create() hands out one shared instance.
 */
package vn.pelrevex.feature.device.routes;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceHistoryRoutesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceHistoryRoutesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("ProvidesMethodOutsideOfModule")
  public static boolean provide() {
    return DeviceHistoryRoutesViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built on the first create() call. Because the factory keeps no
  // state, that single object serves every caller.
  private static final class InstanceHolder {
    private static final DeviceHistoryRoutesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceHistoryRoutesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
