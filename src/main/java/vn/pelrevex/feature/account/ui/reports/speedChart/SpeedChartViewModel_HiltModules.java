/*
 * Registers SpeedChartViewModel with Hilt's view model maps under its class key. KeyModule adds
 * the key to the key set, and BindsModule maps the same key to the injected view model, exposed as
 * a ViewModel.
 */
package vn.pelrevex.feature.account.ui.reports.speedChart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SpeedChartViewModel_HiltModules {
  private SpeedChartViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SpeedChartViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is only a marker; what this method registers is the entry under the
      // class key.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SpeedChartViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SpeedChartViewModel viewModel);
  }
}
