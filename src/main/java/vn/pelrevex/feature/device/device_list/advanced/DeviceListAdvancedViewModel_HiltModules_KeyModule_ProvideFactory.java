/*
 * Exposes KeyModule.provide() as a factory of Boolean, backed by one shared instance.
 */
package vn.pelrevex.feature.device.device_list.advanced;

import dagger.internal.Factory;

public final class DeviceListAdvancedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the constant true returned by provide().
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceListAdvancedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceListAdvancedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first initialised, that is on the first create()
   * call. All later calls share that one instance.
   */
  private static final class InstanceHolder {
    private static final DeviceListAdvancedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceListAdvancedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
