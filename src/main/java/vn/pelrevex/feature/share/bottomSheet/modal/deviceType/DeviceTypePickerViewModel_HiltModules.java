/*
 * Holds two Dagger modules that register DeviceTypePickerViewModel with Hilt's view model maps
 * under a lazy class key. KeyModule adds the class to the key set by contributing true.
 * BindsModule maps that same key to the view model, typed as ViewModel.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceType;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceTypePickerViewModel_HiltModules {
  private DeviceTypePickerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceTypePickerViewModel.class)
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
    @LazyClassKey(DeviceTypePickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceTypePickerViewModel vm);
  }
}
