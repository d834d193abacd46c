/*
 * Registers SummaryByDayViewModel with Hilt's view model maps under its class key. KeyModule
 * contributes the key to the key set, and BindsModule binds the same key to the injected view
 * model as a ViewModel.
 */
package vn.pelrevex.feature.account.ui.reports.summaryByDay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SummaryByDayViewModel_HiltModules {
  private SummaryByDayViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SummaryByDayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true serves only as a marker; the entry stored under the class key is what
      // counts.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SummaryByDayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SummaryByDayViewModel viewModel);
  }
}
