/*
 * Registers UserRoleModalViewModel with Hilt's view model map in two parts: BindsModule maps the
 * class key to the instance binding, and KeyModule adds the same class key to the key set.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.userRole;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Only a holder for the two modules, and the private constructor blocks any instance.
 */
public final class UserRoleModalViewModel_HiltModules {
  private UserRoleModalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserRoleModalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserRoleModalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserRoleModalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
