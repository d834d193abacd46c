/*
 * Registers DevicePlaybackViewModel with Hilt's view model maps. BindsModule adds the instance to
 * the ViewModel map under its class key. KeyModule adds true to the key-set map under the same
 * key, so the view model can be found by its class.
 */
package vn.pelrevex.feature.device.playback.galaxy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DevicePlaybackViewModel_HiltModules {
  private DevicePlaybackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DevicePlaybackViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DevicePlaybackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DevicePlaybackViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
