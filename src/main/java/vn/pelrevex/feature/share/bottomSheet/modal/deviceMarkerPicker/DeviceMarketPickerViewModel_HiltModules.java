/*
 * Registers DeviceMarketPickerViewModel in Hilt's ViewModel multibinding. KeyModule adds its class
 * key to the key set, and BindsModule maps the same key to the instance typed as ViewModel. The
 * two LazyClassKey values must name the same class.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceMarkerPicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceMarketPickerViewModel_HiltModules {
  private DeviceMarketPickerViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceMarketPickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceMarketPickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceMarketPickerViewModel vm);
  }
}
