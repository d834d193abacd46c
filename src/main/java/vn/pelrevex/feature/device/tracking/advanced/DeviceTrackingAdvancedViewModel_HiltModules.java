/*
 * Registers DeviceTrackingAdvancedViewModel with Hilt's view model lookup. BindsModule places the
 * view model, typed as ViewModel, in a map keyed by its class. KeyModule places true under the
 * same class key in a key set, so both modules must name the same class for Hilt to match the
 * entries.
 */
package vn.pelrevex.feature.device.tracking.advanced;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceTrackingAdvancedViewModel_HiltModules {
  private DeviceTrackingAdvancedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceTrackingAdvancedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceTrackingAdvancedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceTrackingAdvancedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
