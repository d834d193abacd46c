/*
 * Registers DeviceEditViewModel with Hilt's view-model lookup: BindsModule maps its class key to
 * the instance as a ViewModel, and KeyModule adds that class key to the key set.
 */
package vn.pelrevex.feature.device.device_edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceEditViewModel_HiltModules {
  private DeviceEditViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceEditViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the entry's key carries the meaning, not this boolean.
      return true;
    }
  }
}
