/*
 * Registers SearchDeviceGlobalViewModel in two Dagger map multibindings, both keyed lazily by its
 * class. BindsModule binds the view model itself as a ViewModel entry, and KeyModule adds a true
 * value under the same key in the key-set map.
 */
package vn.pelrevex.feature.share.ui.searchDevice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchDeviceGlobalViewModel_HiltModules {
  /**
   * Private so that the outer holder is never instantiated; only its nested modules are used.
   */
  private SearchDeviceGlobalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchDeviceGlobalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchDeviceGlobalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always contributes true. What counts is the presence of an entry under this class key, not
     * its value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SearchDeviceGlobalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
