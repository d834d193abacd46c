/*
 * Supplies the boolean that KeyModule contributes for DeviceTrackingBasicViewModel. It keeps no
 * state, so one shared instance serves every caller of create().
 */
package vn.pelrevex.feature.device.tracking.basic;

import dagger.internal.Factory;

public final class DeviceTrackingBasicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceTrackingBasicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceTrackingBasicViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE once, the first time create() touches this holder class.
   */
  private static final class InstanceHolder {
    private static final DeviceTrackingBasicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceTrackingBasicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
