/*
 * Registers BabelLiveViewModel in two maps, keyed lazily by its class. BindsModule maps that class
 * to the view model, exposed as a ViewModel. KeyModule adds a true entry to the key set that marks
 * the class as one the map can supply.
 */
package vn.pelrevex.feature.camera.ui.babelLive;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The private constructor stops anyone creating this class, which only groups the two modules.
 */
public final class BabelLiveViewModel_HiltModules {
  private BabelLiveViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BabelLiveViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BabelLiveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BabelLiveViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant; only the presence of the class key in the set matters.
      return true;
    }
  }
}
