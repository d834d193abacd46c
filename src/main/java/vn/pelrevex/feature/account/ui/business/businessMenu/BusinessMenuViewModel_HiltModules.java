/*
 * Registers BusinessMenuViewModel with Hilt's view model maps through two Dagger modules that
 * share the same lazy class key: one binds the instance as a ViewModel, and the other adds a true
 * marker to the key set.
 */
package vn.pelrevex.feature.account.ui.business.businessMenu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BusinessMenuViewModel_HiltModules {
  /**
   * The constructor is private, so the outer holder is never instantiated; only its nested modules
   * are used.
   */
  private BusinessMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BusinessMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BusinessMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BusinessMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
