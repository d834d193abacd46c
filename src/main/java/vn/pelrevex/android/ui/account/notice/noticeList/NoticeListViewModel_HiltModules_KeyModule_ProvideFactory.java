/*
 * Supplies KeyModule's constant true as a Dagger Factory by delegating to KeyModule.provide().
 * create() always returns one shared instance, kept in a nested holder class so that it is built
 * on first use under the JVM's class-initialisation rules.
 */
package vn.pelrevex.android.ui.account.notice.noticeList;

import dagger.internal.Factory;

public final class NoticeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NoticeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoticeListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NoticeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoticeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
