/*
 * Exposes KeyModule's constant true as a Dagger Factory<Boolean> and reuses one lazily created
 * instance for every create() call.
 */
package vn.pelrevex.feature.account.ui.business.deviceChangeServicePackage;

import dagger.internal.Factory;

public final class DeviceChangeServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the same shared object rather than a new factory.
   */
  public static DeviceChangeServiceViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceChangeServiceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this nested class, and thus INSTANCE, only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final DeviceChangeServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceChangeServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
