/*
 * Registers TripDetailViewModel in Hilt's view model map through two Dagger modules. BindsModule
 * contributes the view model binding under its class key, and KeyModule contributes the same class
 * key with the value true to the key set. The outer class and both modules have private
 * constructors, so code outside them cannot instantiate them.
 */
package vn.pelrevex.feature.account.ui.reports.tripDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TripDetailViewModel_HiltModules {
  private TripDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TripDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TripDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TripDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
