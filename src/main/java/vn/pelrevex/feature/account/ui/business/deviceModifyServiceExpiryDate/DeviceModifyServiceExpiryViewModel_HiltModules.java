/*
 * Registers DeviceModifyServiceExpiryViewModel with Hilt's view-model lookup through two Dagger
 * map contributions keyed by the class.
 */
package vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceModifyServiceExpiryViewModel_HiltModules {
  private DeviceModifyServiceExpiryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Contributes the view model as a plain ViewModel into the HiltViewModelMap map, so a lookup
     * by class yields this implementation.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DeviceModifyServiceExpiryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceModifyServiceExpiryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceModifyServiceExpiryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key entry matters here; the value is always true.
      return true;
    }
  }
}
