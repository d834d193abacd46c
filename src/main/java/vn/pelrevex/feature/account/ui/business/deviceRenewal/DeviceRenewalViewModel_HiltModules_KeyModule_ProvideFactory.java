/*
 * Exposes KeyModule.provide as a Factory of Boolean whose get always yields true. create returns
 * one shared instance instead of a new object each time.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal;

import dagger.internal.Factory;

public final class DeviceRenewalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceRenewalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceRenewalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on first use by create, so INSTANCE is created once, lazily and under the
   * class-initialization lock.
   */
  private static final class InstanceHolder {
    private static final DeviceRenewalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceRenewalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
