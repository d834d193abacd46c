/*
 * Registers LoginScanImeiViewModel with Hilt's view model lookup. BindsModule puts it into the
 * ViewModel map under its class key. KeyModule adds the same class key with the value true to the
 * key set that Hilt checks to tell which view models it can create.
 */
package vn.pelrevex.feature.auth.scanCode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginScanImeiViewModel_HiltModules {
  private LoginScanImeiViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoginScanImeiViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoginScanImeiViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoginScanImeiViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
