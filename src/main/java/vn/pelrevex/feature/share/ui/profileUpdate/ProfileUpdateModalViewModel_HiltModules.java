/*
 * Registers ProfileUpdateModalViewModel with Hilt's view-model maps. BindsModule maps the class
 * key to the instance as a ViewModel. KeyModule adds the same class key to the key set, so the
 * class is listed as available.
 */
package vn.pelrevex.feature.share.ui.profileUpdate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileUpdateModalViewModel_HiltModules {
  private ProfileUpdateModalViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileUpdateModalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileUpdateModalViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileUpdateModalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the key set is used; the true value adds nothing.
      return true;
    }
  }
}
