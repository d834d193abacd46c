/*
 * Wraps KeyModule.provide() as a stateless Factory of Boolean. create() always returns one shared
 * instance.
 */
package vn.pelrevex.feature.device.device_list.professional;

import dagger.internal.Factory;

public final class DeviceListProfessionalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceListProfessionalViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceListProfessionalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised the first time create() reads INSTANCE, so the single instance
   * is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final DeviceListProfessionalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceListProfessionalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
