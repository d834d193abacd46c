/*
 * Registers PhotoHistoryViewModel with Hilt's view-model lookup through two Dagger modules that
 * share one class key. KeyModule adds the key to the known set, and BindsModule maps the same key
 * to the instance Dagger builds.
 */
package vn.pelrevex.feature.camera.ui.photoHistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhotoHistoryViewModel_HiltModules {
  private PhotoHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhotoHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the map key carries the meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhotoHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhotoHistoryViewModel vm);
  }
}
