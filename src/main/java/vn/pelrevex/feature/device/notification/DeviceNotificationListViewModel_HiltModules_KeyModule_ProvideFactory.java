/*
 * Wraps KeyModule.provide() as a stateless Factory of Boolean. create() always returns one shared
 * instance.
 */
package vn.pelrevex.feature.device.notification;

import dagger.internal.Factory;

public final class DeviceNotificationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceNotificationListViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceNotificationListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised the first time create() reads INSTANCE, so the single instance
   * is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final DeviceNotificationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceNotificationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
