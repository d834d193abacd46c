/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>; having no fields, it is shared as one
 * instance returned by create().
 */
package vn.pelrevex.feature.device.device_edit;

import dagger.internal.Factory;

public final class DeviceEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The first create() call loads this class, building INSTANCE once and lazily under JVM
   * class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final DeviceEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
