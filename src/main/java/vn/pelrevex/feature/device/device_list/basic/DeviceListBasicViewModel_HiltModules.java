/*
 * Registers DeviceListBasicViewModel in Hilt's view model maps under a lazy class key. KeyModule
 * adds the class to the key set that marks it as a Hilt view model, and BindsModule maps the same
 * key to the view model binding itself as a ViewModel.
 */
package vn.pelrevex.feature.device.device_list.basic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceListBasicViewModel_HiltModules {
  private DeviceListBasicViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceListBasicViewModel.class)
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
    @LazyClassKey(DeviceListBasicViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceListBasicViewModel vm);
  }
}
