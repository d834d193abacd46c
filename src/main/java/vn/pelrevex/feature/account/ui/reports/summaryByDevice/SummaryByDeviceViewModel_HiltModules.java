/*
 * Registers SummaryByDeviceViewModel with Hilt's view model lookup through two Dagger modules. One
 * binds the class into the ViewModel map, and the other adds its class key to the key set.
 */
package vn.pelrevex.feature.account.ui.reports.summaryByDevice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SummaryByDeviceViewModel_HiltModules {
  /**
   * Private constructors mean these classes serve only as holders for the annotated module
   * methods.
   */
  private SummaryByDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SummaryByDeviceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SummaryByDeviceViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SummaryByDeviceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
