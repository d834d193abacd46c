/*
 * Registers NoticeDetailModalViewModel with Hilt's view model lookup through two Dagger modules
 * that share one lazy class key. KeyModule adds the key to the key set, and BindsModule maps that
 * key to the view model under the ViewModel type. The outer class only groups the two modules.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoticeDetailModalViewModel_HiltModules {
  private NoticeDetailModalViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NoticeDetailModalViewModel.class)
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
    @LazyClassKey(NoticeDetailModalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NoticeDetailModalViewModel vm);
  }
}
