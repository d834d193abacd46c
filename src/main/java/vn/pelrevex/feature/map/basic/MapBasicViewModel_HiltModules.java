/*
 * Registers MapBasicViewModel with Hilt's view-model maps in two parts that share one class key.
 * KeyModule adds the class to the key set with a constant value. BindsModule binds the concrete
 * view model as a ViewModel map entry.
 */
package vn.pelrevex.feature.map.basic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MapBasicViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class as a plain holder for the two modules.
   */
  private MapBasicViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MapBasicViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is unused information; only the key's presence in the set counts.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MapBasicViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MapBasicViewModel vm);
  }
}
