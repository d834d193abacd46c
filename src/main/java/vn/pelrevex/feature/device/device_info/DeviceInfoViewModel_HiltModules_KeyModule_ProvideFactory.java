/*
 * Supplies the boxed true value of KeyModule.provide() through a single shared factory instance.
 */
package vn.pelrevex.feature.device.device_info;

import dagger.internal.Factory;

public final class DeviceInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom creates INSTANCE on the first create() call, through JVM class
   * initialisation. Every later call then returns that same object.
   */
  private static final class InstanceHolder {
    private static final DeviceInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
