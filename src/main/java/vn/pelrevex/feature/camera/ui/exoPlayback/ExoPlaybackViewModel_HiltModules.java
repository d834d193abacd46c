/*
 * Registers ExoPlaybackViewModel with Hilt's view-model lookup. BindsModule maps the class key to
 * the view-model binding, and KeyModule places the same key in the key set.
 */
package vn.pelrevex.feature.camera.ui.exoPlayback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExoPlaybackViewModel_HiltModules {
  /**
   * Only a holder for the nested modules and never instantiated.
   */
  private ExoPlaybackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExoPlaybackViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExoPlaybackViewModel vm);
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
    @LazyClassKey(ExoPlaybackViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
