/*
 * Exposes KeyModule.provide() as a Dagger Factory, so the key-set entry can be requested like any
 * other dependency.
 */
package vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate;

import dagger.internal.Factory;

public final class DeviceModifyServiceExpiryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceModifyServiceExpiryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder on first use, so a single factory is made lazily and
    // returned by every call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceModifyServiceExpiryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DeviceModifyServiceExpiryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceModifyServiceExpiryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
