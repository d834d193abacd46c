/*
 * Registers DeviceListProfessionalViewModel in Hilt's view-model multibindings, keyed by its
 * class. BindsModule maps that key to the view model binding. KeyModule adds the same key to the
 * key set, which marks the class as one Hilt can supply.
 */
package vn.pelrevex.feature.device.device_list.professional;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceListProfessionalViewModel_HiltModules {
  private DeviceListProfessionalViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceListProfessionalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceListProfessionalViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceListProfessionalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
