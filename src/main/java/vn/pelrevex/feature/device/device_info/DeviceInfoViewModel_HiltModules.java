/*
 * Registers DeviceInfoViewModel with the view model maps under its own class key. KeyModule marks
 * the key as present with a true value, and BindsModule maps that same key to the view model
 * itself, typed as ViewModel.
 */
package vn.pelrevex.feature.device.device_info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceInfoViewModel_HiltModules {
  private DeviceInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the key's presence in the key set carries meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceInfoViewModel vm);
  }
}
