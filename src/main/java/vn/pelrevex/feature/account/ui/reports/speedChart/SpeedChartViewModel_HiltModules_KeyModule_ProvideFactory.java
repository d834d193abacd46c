/*
 * Exposes KeyModule's marker value through Dagger's Factory interface. create() always hands back
 * one shared instance, and both get() and provide() return whatever KeyModule.provide() returns.
 */
package vn.pelrevex.feature.account.ui.reports.speedChart;

import dagger.internal.Factory;

public final class SpeedChartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpeedChartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpeedChartViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the single instance until create() first reads INSTANCE,
   * following Java's class initialization rules.
   */
  private static final class InstanceHolder {
    private static final SpeedChartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpeedChartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
