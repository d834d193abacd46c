/*
 * Registers VlcVideoViewModel with Hilt's view model maps under its class as a lazy key.
 * BindsModule maps that key to the instance as a ViewModel, and KeyModule maps the same key to
 * true so that the class appears in the key set.
 */
package vn.pelrevex.feature.camera.views.vlcLive;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VlcVideoViewModel_HiltModules {
  private VlcVideoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VlcVideoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VlcVideoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VlcVideoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
