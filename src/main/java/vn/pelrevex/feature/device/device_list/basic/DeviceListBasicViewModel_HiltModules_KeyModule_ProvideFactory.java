/*
 * Supplies the constant true that KeyModule contributes as DeviceListBasicViewModel's key-set
 * entry, using one shared factory instance.
 */
package vn.pelrevex.feature.device.device_list.basic;

import dagger.internal.Factory;

public final class DeviceListBasicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceListBasicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceListBasicViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built on the first create() call, and class initialization
   * guarantees it is created once.
   */
  private static final class InstanceHolder {
    private static final DeviceListBasicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceListBasicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
