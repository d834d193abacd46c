/*
 * Registers FenceDetailViewModel with Hilt's view-model maps through two modules that cannot be
 * instantiated. KeyModule puts the class key into the key set with a true marker value, and
 * BindsModule maps the same key to the view model itself, typed as ViewModel.
 */
package vn.pelrevex.android.ui.account.fence.fenceDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FenceDetailViewModel_HiltModules {
  private FenceDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FenceDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FenceDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FenceDetailViewModel vm);
  }
}
