/*
 * Registers LandmarkListViewModel with Hilt's view-model lookup in two parts: BindsModule puts the
 * instance under its class key into the map marked HiltViewModelMap, and KeyModule puts the same
 * class key with the value true into the key set.
 */
package vn.pelrevex.android.ui.account.landmark.landmark_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LandmarkListViewModel_HiltModules {
  private LandmarkListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LandmarkListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LandmarkListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LandmarkListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
