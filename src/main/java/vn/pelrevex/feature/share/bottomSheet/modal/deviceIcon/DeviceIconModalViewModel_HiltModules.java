/*
 * Registers DeviceIconModalViewModel in Hilt's ViewModel multibinding. KeyModule adds the class
 * key to the key set, and BindsModule maps that same key to the instance typed as ViewModel. Both
 * modules use the identical LazyClassKey, so they have to change together.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceIconModalViewModel_HiltModules {
  private DeviceIconModalViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceIconModalViewModel.class)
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
    @LazyClassKey(DeviceIconModalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceIconModalViewModel vm);
  }
}
