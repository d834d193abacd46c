/*
 * Adds TripListViewModel to Hilt's view model map through two Dagger modules. BindsModule maps the
 * class key to the view model binding, and KeyModule places the same class key with the value true
 * in the key set. Every class here has a private constructor, so code outside them cannot
 * instantiate them.
 */
package vn.pelrevex.feature.account.ui.reports.tripList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TripListViewModel_HiltModules {
  private TripListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TripListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TripListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TripListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
