/*
 * Registers MapCommonViewModel with Hilt's view-model lookup through two modules. BindsModule puts
 * the instance binding into the ViewModel map under its class key, and KeyModule adds the same key
 * to the key set.
 */
package vn.pelrevex.feature.map.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MapCommonViewModel_HiltModules {
  private MapCommonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MapCommonViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MapCommonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MapCommonViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the entry matters; the value is always true.
      return true;
    }
  }
}
