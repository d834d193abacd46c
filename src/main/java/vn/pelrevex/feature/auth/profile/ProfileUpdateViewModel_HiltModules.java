/*
 * Registers ProfileUpdateViewModel for Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the instance as a ViewModel keyed by its class, and KeyModule adds true under
 * that same class key to the key set.
 */
package vn.pelrevex.feature.auth.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileUpdateViewModel_HiltModules {
  private ProfileUpdateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileUpdateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileUpdateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileUpdateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is a constant marker.
      return true;
    }
  }
}
