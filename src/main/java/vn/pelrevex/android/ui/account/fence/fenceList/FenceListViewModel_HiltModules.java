/*
 * Registers FenceListViewModel with Hilt. BindsModule puts it into the HiltViewModelMap of
 * ViewModels, keyed lazily by class, and KeyModule adds the same class key with the value true to
 * the key set.
 */
package vn.pelrevex.android.ui.account.fence.fenceList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FenceListViewModel_HiltModules {
  /**
   * Private, so this holder class cannot be instantiated.
   */
  private FenceListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FenceListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FenceListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FenceListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
