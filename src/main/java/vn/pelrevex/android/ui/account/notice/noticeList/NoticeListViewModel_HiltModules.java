/*
 * Holds two Dagger modules that register NoticeListViewModel with Hilt's view-model lookup.
 * BindsModule puts the concrete view model into the ViewModel map under its class key, and
 * KeyModule adds that same class key to Hilt's key set.
 */
package vn.pelrevex.android.ui.account.notice.noticeList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoticeListViewModel_HiltModules {
  /**
   * Private so this holder of modules is never instantiated.
   */
  private NoticeListViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NoticeListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NoticeListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NoticeListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters, so the value is a constant true.
      return true;
    }
  }
}
