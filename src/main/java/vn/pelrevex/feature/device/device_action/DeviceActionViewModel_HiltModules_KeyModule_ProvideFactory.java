/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean> and hands out one shared factory object.
 */
package vn.pelrevex.feature.device.device_action;

import dagger.internal.Factory;

public final class DeviceActionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The JVM initialises InstanceHolder once, on first use, so every call returns the same object.
   */
  public static DeviceActionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceActionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DeviceActionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceActionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
