/*
 * Registers AppPrivacyViewModel with Hilt's view model map. BindsModule maps its class key to the
 * instance as a ViewModel, and KeyModule records the same class key in a key set with the value
 * true.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.privacy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppPrivacyViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two modules from being instantiated.
   */
  private AppPrivacyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppPrivacyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppPrivacyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppPrivacyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
