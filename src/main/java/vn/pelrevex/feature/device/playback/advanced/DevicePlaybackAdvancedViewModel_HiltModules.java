/*
 * Registers DevicePlaybackAdvancedViewModel with Hilt's view model maps. BindsModule puts the
 * instance into the ViewModel map under its class key. KeyModule puts true into the key-set map
 * under the same key, so the view model can be found by its class.
 */
package vn.pelrevex.feature.device.playback.advanced;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DevicePlaybackAdvancedViewModel_HiltModules {
  private DevicePlaybackAdvancedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DevicePlaybackAdvancedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DevicePlaybackAdvancedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DevicePlaybackAdvancedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
