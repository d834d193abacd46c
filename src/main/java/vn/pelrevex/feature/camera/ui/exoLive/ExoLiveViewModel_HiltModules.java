/*
 * Registers ExoLiveViewModel with Hilt's view-model lookup through two Dagger modules. One maps
 * the class key to the view-model binding, and the other adds the same key to Hilt's key set.
 */
package vn.pelrevex.feature.camera.ui.exoLive;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExoLiveViewModel_HiltModules {
  /**
   * Only a holder for the nested modules and never instantiated.
   */
  private ExoLiveViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExoLiveViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExoLiveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true carries no information; only the key's presence in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ExoLiveViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
