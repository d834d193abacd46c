/*
 * Registers UserMoveViewModel in Hilt's view-model map through two Dagger modules: KeyModule puts
 * its class into the key set, and BindsModule maps that same class key to the view model.
 */
package vn.pelrevex.feature.account.ui.business.userMove;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserMoveViewModel_HiltModules {
  private UserMoveViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserMoveViewModel.class)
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
    @LazyClassKey(UserMoveViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserMoveViewModel vm);
  }
}
