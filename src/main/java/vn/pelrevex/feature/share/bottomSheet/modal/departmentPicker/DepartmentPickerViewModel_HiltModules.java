/*
 * Adds DepartmentPickerViewModel to Hilt's ViewModel maps with two nested modules, each using the
 * DepartmentPickerViewModel class as the key. KeyModule records the class in the key set, and
 * BindsModule maps that key to the instance as a ViewModel.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DepartmentPickerViewModel_HiltModules {
  private DepartmentPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DepartmentPickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always the constant true; the entry is meaningful only through its class key.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DepartmentPickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DepartmentPickerViewModel vm);
  }
}
