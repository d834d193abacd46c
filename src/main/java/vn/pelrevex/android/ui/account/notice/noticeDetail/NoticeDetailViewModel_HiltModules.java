/*
 * Holds two Dagger modules that register NoticeDetailViewModel in the view-model maps keyed by
 * class. One adds the class to a key set, and the other maps the class to the bound instance.
 */
package vn.pelrevex.android.ui.account.notice.noticeDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoticeDetailViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the modules and is never instantiated.
   */
  private NoticeDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NoticeDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NoticeDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NoticeDetailViewModel vm);
  }
}
