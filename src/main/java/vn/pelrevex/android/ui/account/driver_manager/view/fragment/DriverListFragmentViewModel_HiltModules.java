/*
 * Registers DriverListFragmentViewModel with Hilt's view model maps through two Dagger modules
 * keyed by the same class: KeyModule puts the key into the key set and BindsModule maps that key
 * to the view model itself.
 */
package vn.pelrevex.android.ui.account.driver_manager.view.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DriverListFragmentViewModel_HiltModules {
  private DriverListFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Registers the view model class as a key for Hilt's view model lookup.
    @Provides
    @IntoMap
    @LazyClassKey(DriverListFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a ViewModel under the class key; this key must match KeyModule's
     * so that lookup and creation line up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DriverListFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DriverListFragmentViewModel vm);
  }
}
