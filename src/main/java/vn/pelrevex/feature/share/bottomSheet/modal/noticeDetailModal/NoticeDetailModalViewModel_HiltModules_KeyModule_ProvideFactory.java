/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>. get() boxes the static result, and
 * create returns one shared instance held in a nested class that the JVM initialises only on first
 * use.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal;

import dagger.internal.Factory;

public final class NoticeDetailModalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NoticeDetailModalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoticeDetailModalViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NoticeDetailModalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoticeDetailModalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
