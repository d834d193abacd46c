/*
 * Registers BabelLiveGroupViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into the ViewModel map keyed by its class, and KeyModule adds the same class key to the key set
 * with a constant marker value.
 */
package vn.pelrevex.feature.camera.views.babelLive;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BabelLiveGroupViewModel_HiltModules {
  private BabelLiveGroupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BabelLiveGroupViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BabelLiveGroupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BabelLiveGroupViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant marker stored under the class key. Every call returns the same value.
      return true;
    }
  }
}
