/*
 * Wraps KeyModule.provide as a Dagger Factory<Boolean>. The factory holds no state, so create
 * always hands back one shared instance.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon;

import dagger.internal.Factory;

public final class DeviceIconModalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceIconModalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceIconModalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: INSTANCE is built once, when create first touches this class, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final DeviceIconModalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceIconModalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
