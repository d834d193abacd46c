/*
 * Registers DeviceHistoryRoutesViewModel with Hilt's view model lookup. BindsModule puts the view
 * model, typed as ViewModel, into a map keyed by its class. KeyModule puts true under that same
 * class key into a key set, so both modules must name the same class for the entries to match.
 */
package vn.pelrevex.feature.device.routes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeviceHistoryRoutesViewModel_HiltModules {
  private DeviceHistoryRoutesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceHistoryRoutesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceHistoryRoutesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceHistoryRoutesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
