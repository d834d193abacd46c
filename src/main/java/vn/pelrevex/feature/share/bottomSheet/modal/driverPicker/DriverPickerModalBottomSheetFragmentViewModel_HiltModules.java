/*
 * Registers DriverPickerModalBottomSheetFragmentViewModel with Hilt's view model lookup.
 * BindsModule binds the class itself into Hilt's map of view models keyed by class, and KeyModule
 * records the same class key in Hilt's key set.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.driverPicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DriverPickerModalBottomSheetFragmentViewModel_HiltModules {
  private DriverPickerModalBottomSheetFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DriverPickerModalBottomSheetFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DriverPickerModalBottomSheetFragmentViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DriverPickerModalBottomSheetFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key of this map entry is what matters; the constant true is its only value.
      return true;
    }
  }
}
