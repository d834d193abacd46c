/*
 * Registers DistributorTrackingViewModel with Hilt's view-model lookup: BindsModule puts the view
 * model into the ViewModel map under its class key, and KeyModule adds that same key, valued true,
 * to the key set.
 */
package vn.pelrevex.android.ui.account.distributor_tracking.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DistributorTrackingViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the two modules and is never instantiated.
   */
  private DistributorTrackingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DistributorTrackingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DistributorTrackingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DistributorTrackingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
