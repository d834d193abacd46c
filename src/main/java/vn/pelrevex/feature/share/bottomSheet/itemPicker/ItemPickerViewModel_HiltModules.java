/*
 * Registers ItemPickerViewModel with Hilt's view model maps: KeyModule adds its class as a key in
 * the key set, and BindsModule maps the same class key to the instance bound as a ViewModel.
 */
package vn.pelrevex.feature.share.bottomSheet.itemPicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ItemPickerViewModel_HiltModules {
  private ItemPickerViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ItemPickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only fills the map entry; the class key is what registers the view model.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ItemPickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ItemPickerViewModel vm);
  }
}
