/*
 * Supplies the boolean that KeyModule contributes for DeviceTrackingProfessionalViewModel. It
 * keeps no state, so one shared instance serves every caller of create().
 */
package vn.pelrevex.feature.device.tracking.professional;

import dagger.internal.Factory;

public final class DeviceTrackingProfessionalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceTrackingProfessionalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceTrackingProfessionalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE once, the first time create() touches this holder class.
   */
  private static final class InstanceHolder {
    private static final DeviceTrackingProfessionalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceTrackingProfessionalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
