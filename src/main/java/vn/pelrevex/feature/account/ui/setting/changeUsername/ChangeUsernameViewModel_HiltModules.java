/*
 * Registers ChangeUsernameViewModel with Hilt's view model lookup through two map bindings under
 * one lazy class key. KeyModule puts the key into the key set, and BindsModule maps the same key
 * to the view model bound as a ViewModel.
 */
package vn.pelrevex.feature.account.ui.setting.changeUsername;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangeUsernameViewModel_HiltModules {
  private ChangeUsernameViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChangeUsernameViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the boolean carries no other meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChangeUsernameViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChangeUsernameViewModel vm);
  }
}
