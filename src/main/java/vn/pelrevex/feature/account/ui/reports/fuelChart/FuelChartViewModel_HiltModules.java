/*
 * Declares two Dagger modules that register FuelChartViewModel with Hilt's view-model map:
 * BindsModule binds the view model as a ViewModel under its class key, and KeyModule adds that
 * same class key to the key set with the value true.
 */
package vn.pelrevex.feature.account.ui.reports.fuelChart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FuelChartViewModel_HiltModules {
  private FuelChartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FuelChartViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FuelChartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FuelChartViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
