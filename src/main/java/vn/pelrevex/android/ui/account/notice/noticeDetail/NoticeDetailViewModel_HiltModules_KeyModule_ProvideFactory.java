/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. Every get() returns the marker value true, and
 * create() always hands out one shared instance.
 */
package vn.pelrevex.android.ui.account.notice.noticeDetail;

import dagger.internal.Factory;

public final class NoticeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NoticeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoticeDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on the first create() call. The JVM's class initialisation
   * makes INSTANCE a single object even when threads race.
   */
  private static final class InstanceHolder {
    private static final NoticeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoticeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
