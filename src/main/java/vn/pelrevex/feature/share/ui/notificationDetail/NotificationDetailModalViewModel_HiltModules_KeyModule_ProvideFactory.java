/*
 * Supplies the key-set entry for NotificationDetailModalViewModel by delegating to
 * KeyModule.provide, which always returns true.
 */
package vn.pelrevex.feature.share.ui.notificationDetail;

import dagger.internal.Factory;

public final class NotificationDetailModalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationDetailModalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationDetailModalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the single shared factory until create first runs, relying on
   * JVM class initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final NotificationDetailModalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationDetailModalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
