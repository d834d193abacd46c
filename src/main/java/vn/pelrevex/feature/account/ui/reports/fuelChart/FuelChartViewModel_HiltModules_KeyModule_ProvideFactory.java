/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>; create() returns one shared instance,
 * kept in a nested holder class that the JVM initializes once, on first access.
 */
package vn.pelrevex.feature.account.ui.reports.fuelChart;

import dagger.internal.Factory;

public final class FuelChartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FuelChartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FuelChartViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FuelChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FuelChartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
