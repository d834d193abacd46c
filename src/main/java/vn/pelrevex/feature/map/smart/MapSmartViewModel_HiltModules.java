/*
 * Registers MapSmartViewModel with Hilt's view model maps. KeyModule adds a marker entry under the
 * view model's class key. BindsModule maps that same key to the MapSmartViewModel instance,
 * exposed as a ViewModel.
 */
package vn.pelrevex.feature.map.smart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MapSmartViewModel_HiltModules {
  /**
   * The private constructor keeps this class a grouping for the two modules only.
   */
  private MapSmartViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MapSmartViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true serves only as a marker that the key is present.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MapSmartViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MapSmartViewModel vm);
  }
}
