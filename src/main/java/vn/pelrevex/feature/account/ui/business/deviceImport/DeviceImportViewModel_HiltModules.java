/*
 * Registers DeviceImportViewModel for view-model lookup. BindsModule adds the view model to a map
 * keyed lazily by its class, and KeyModule adds the same class key to a key set with the value
 * true.
 */
package vn.pelrevex.feature.account.ui.business.deviceImport;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceImportViewModel_HiltModules {
  private DeviceImportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceImportViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceImportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceImportViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, so the value is a fixed constant.
      return true;
    }
  }
}
