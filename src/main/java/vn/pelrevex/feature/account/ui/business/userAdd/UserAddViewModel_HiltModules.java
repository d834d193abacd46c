/*
 * Registers UserAddViewModel in Hilt's view-model map through two Dagger modules: KeyModule puts
 * its class into the key set, and BindsModule maps that same class key to the view model.
 */
package vn.pelrevex.feature.account.ui.business.userAdd;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserAddViewModel_HiltModules {
  private UserAddViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserAddViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself is not used; only the key's presence in the set matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserAddViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserAddViewModel vm);
  }
}
