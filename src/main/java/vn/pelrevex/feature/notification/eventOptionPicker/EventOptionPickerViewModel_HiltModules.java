/*
 * Registers EventOptionPickerViewModel with Hilt's view model maps under a lazily resolved class
 * key: KeyModule puts a true marker into the key set, and BindsModule binds the concrete view
 * model as a ViewModel entry in the map.
 */
package vn.pelrevex.feature.notification.eventOptionPicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EventOptionPickerViewModel_HiltModules {
  /**
   * Holds only nested modules and is never instantiated.
   */
  private EventOptionPickerViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EventOptionPickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EventOptionPickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EventOptionPickerViewModel vm);
  }
}
