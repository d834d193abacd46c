/*
 * Registers DeviceTrackingProfessionalViewModel with Hilt's ViewModel lookup. BindsModule maps the
 * class key to the instance, exposed as a ViewModel, and KeyModule adds the same class key to the
 * key set with the value true. The private constructor keeps this holder class from being
 * instantiated.
 */
package vn.pelrevex.feature.device.tracking.professional;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceTrackingProfessionalViewModel_HiltModules {
  private DeviceTrackingProfessionalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceTrackingProfessionalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceTrackingProfessionalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceTrackingProfessionalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
