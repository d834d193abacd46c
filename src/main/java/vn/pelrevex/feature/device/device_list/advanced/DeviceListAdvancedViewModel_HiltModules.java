/*
 * Registers DeviceListAdvancedViewModel with the view model maps. KeyModule adds its class key to
 * the key set with a constant true value. BindsModule binds the view model under the same key as a
 * ViewModel.
 */
package vn.pelrevex.feature.device.device_list.advanced;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceListAdvancedViewModel_HiltModules {
  private DeviceListAdvancedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceListAdvancedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the map entry exists only to record the key.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model itself, so resolving this key yields a
     * DeviceListAdvancedViewModel typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DeviceListAdvancedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceListAdvancedViewModel vm);
  }
}
