/*
 * Registers EmailConfirmModalViewModel with Hilt's view-model maps through two Dagger modules.
 * BindsModule maps the view-model class key to the instance typed as ViewModel, and KeyModule adds
 * the same class key to the key set with the value true.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register {@link EmailConfirmModalViewModel} in the ViewModel multibinding maps.
 */
public final class EmailConfirmModalViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; it only groups the two
   * nested modules.
   */
  private EmailConfirmModalViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmailConfirmModalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmailConfirmModalViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmailConfirmModalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
