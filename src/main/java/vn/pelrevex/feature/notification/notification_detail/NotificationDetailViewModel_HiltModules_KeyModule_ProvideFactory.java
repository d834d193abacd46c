/*
 * Wraps the boolean from NotificationDetailViewModel_HiltModules.KeyModule in a Dagger Factory and
 * shares one stateless instance.
 */
package vn.pelrevex.feature.notification.notification_detail;

import dagger.internal.Factory;

public final class NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads on the first create() call, so the JVM's class-initialization rules
   * build INSTANCE once, lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
