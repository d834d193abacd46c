/*
 * Registers DownloadVideoViewModel with Hilt's view-model maps. One module binds the instance into
 * the map of ViewModel bindings, and the other adds its class key to the key set.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.management;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DownloadVideoViewModel_HiltModules {
  private DownloadVideoViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DownloadVideoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadVideoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks that a binding exists for this class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DownloadVideoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
