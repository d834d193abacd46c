/*
 * Registers DeviceTrackingBasicViewModel with Hilt's ViewModel lookup. BindsModule maps the class
 * key to the instance, exposed as a ViewModel, and KeyModule adds the same key to the key set with
 * the value true. The private constructor keeps this holder from being instantiated.
 */
package vn.pelrevex.feature.device.tracking.basic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceTrackingBasicViewModel_HiltModules {
  private DeviceTrackingBasicViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceTrackingBasicViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceTrackingBasicViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceTrackingBasicViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
