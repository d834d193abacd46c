/*
 * Registers LinkEmailViewModel for Hilt's view-model lookup through two map contributions, both
 * keyed by the view model class. KeyModule adds the class to the key set, and BindsModule maps the
 * same key to the instance, exposed as a ViewModel.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LinkEmailViewModel_HiltModules {
  /**
   * Private, so the outer holder is never instantiated; only its nested modules are used.
   */
  private LinkEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LinkEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LinkEmailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LinkEmailViewModel vm);
  }
}
