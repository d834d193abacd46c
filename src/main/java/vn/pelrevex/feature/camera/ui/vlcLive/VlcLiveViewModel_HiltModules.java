/*
 * Registers VlcLiveViewModel with Hilt's view-model lookup using two Dagger modules keyed by the
 * same class. KeyModule adds the key to the known set, and BindsModule maps that key to the
 * instance Dagger supplies.
 */
package vn.pelrevex.feature.camera.ui.vlcLive;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VlcLiveViewModel_HiltModules {
  private VlcLiveViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VlcLiveViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters; true is a placeholder value.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VlcLiveViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VlcLiveViewModel vm);
  }
}
