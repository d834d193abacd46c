/*
 * Registers ExoVideoViewModel with Hilt's view model lookup. BindsModule puts the instance into a
 * ViewModel map keyed by its class, and KeyModule adds that class key with the value true to a key
 * set. Each view model therefore has one entry in both maps.
 */
package vn.pelrevex.feature.camera.views.exoLive;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExoVideoViewModel_HiltModules {
  private ExoVideoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExoVideoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExoVideoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExoVideoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
