/*
 * Registers DeviceListGalaxyViewModel in Hilt's view model maps under a lazy class key. KeyModule
 * puts the class into the key set that marks it as a Hilt view model, and BindsModule maps that
 * same key to the view model binding, exposed as a ViewModel.
 */
package vn.pelrevex.feature.device.device_list.galaxy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceListGalaxyViewModel_HiltModules {
  private DeviceListGalaxyViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceListGalaxyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceListGalaxyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceListGalaxyViewModel vm);
  }
}
