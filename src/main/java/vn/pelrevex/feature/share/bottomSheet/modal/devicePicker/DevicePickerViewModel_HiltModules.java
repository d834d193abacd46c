/*
 * Registers DevicePickerViewModel in Hilt's ViewModel maps under its class. BindsModule maps that
 * key to the view model binding, and KeyModule puts the same key into the key set with the value
 * true. Both entries use the same LazyClassKey so that they refer to the same class.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.devicePicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DevicePickerViewModel_HiltModules {
  /**
   * Private constructor: the class only holds the two nested modules.
   */
  private DevicePickerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DevicePickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DevicePickerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DevicePickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed true; the map key names the class.
      return true;
    }
  }
}
