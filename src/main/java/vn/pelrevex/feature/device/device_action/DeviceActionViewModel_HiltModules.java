/*
 * Registers DeviceActionViewModel in Hilt's view-model maps through two Dagger modules: one adds
 * its class key and one binds the instance.
 */
package vn.pelrevex.feature.device.device_action;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceActionViewModel_HiltModules {
  private DeviceActionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is the constant true, so this entry carries information only through its class
     * key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DeviceActionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; Dagger satisfies it with the DeviceActionViewModel binding and exposes it as a
     * ViewModel under the same key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DeviceActionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceActionViewModel vm);
  }
}
