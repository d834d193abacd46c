package vn.pelrevex.feature.notification.notification_list;

import dagger.internal.Factory;

/**
 * Exposes the boolean from NotificationListViewModel_HiltModules.KeyModule as a Dagger Factory,
 * through one shared stateless instance.
 */
public final class NotificationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads on the first create() call, so the JVM's class-initialization rules
   * create INSTANCE once and lazily, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final NotificationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
