/*
 * Registers ExoLiveGroupViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a ViewModel map keyed by its class, and KeyModule adds the same class key with the value
 * true to a key set. Together they give each view model one entry in both maps.
 */
package vn.pelrevex.feature.camera.views.exoLive;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExoLiveGroupViewModel_HiltModules {
  private ExoLiveGroupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExoLiveGroupViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExoLiveGroupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExoLiveGroupViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
