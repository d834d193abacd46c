/*
 * Registers DriverDetailModalBottomSheetFragmentViewModel with Hilt. BindsModule contributes the
 * view model as a ViewModel into the HiltViewModelMap map, keyed by its class. KeyModule
 * contributes true under the same class key into the key set that lists injectable view models.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.driverDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DriverDetailModalBottomSheetFragmentViewModel_HiltModules {
  /**
   * The private constructor blocks instances, since the class only groups the two modules.
   */
  private DriverDetailModalBottomSheetFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DriverDetailModalBottomSheetFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DriverDetailModalBottomSheetFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DriverDetailModalBottomSheetFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
