/*
 * Registers FuelChangeViewModel with Hilt's view model maps: KeyModule adds its class key to the
 * key set, and BindsModule binds the concrete instance as a ViewModel under the same key.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.fuelChange;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FuelChangeViewModel_HiltModules {
  /**
   * Private so the holder class is never instantiated; only its nested modules are used.
   */
  private FuelChangeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FuelChangeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FuelChangeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FuelChangeViewModel vm);
  }
}
