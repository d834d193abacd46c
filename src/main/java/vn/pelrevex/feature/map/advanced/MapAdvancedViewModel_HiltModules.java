/*
 * Registers MapAdvancedViewModel with Hilt's view-model maps in two parts, both keyed by the same
 * class. KeyModule contributes the class to the key set with a constant value. BindsModule binds
 * the concrete view model into the map of ViewModel entries.
 */
package vn.pelrevex.feature.map.advanced;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MapAdvancedViewModel_HiltModules {
  /**
   * The private constructor leaves the outer class as a holder for the two modules only.
   */
  private MapAdvancedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MapAdvancedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no information; only the presence of the class key in the set matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MapAdvancedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MapAdvancedViewModel vm);
  }
}
