/*
 * Adds UserTreeListViewModel to two Dagger map multibindings under a lazy class key. BindsModule
 * maps the key to the view model as a ViewModel, and KeyModule maps the same key to true in the
 * key-set map.
 */
package vn.pelrevex.feature.share.ui.userTree;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserTreeListViewModel_HiltModules {
  /**
   * Private constructor, because only the nested modules are meant to be used.
   */
  private UserTreeListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserTreeListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserTreeListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true on every call. Only the existence of the entry for this class key carries
     * meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UserTreeListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
