/*
 * Passes KeyModule's marker value through Dagger's Factory interface. create() returns the same
 * single instance every time, and get() and provide() both return KeyModule.provide()'s result.
 */
package vn.pelrevex.feature.account.ui.reports.summaryByDay;

import dagger.internal.Factory;

public final class SummaryByDayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SummaryByDayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SummaryByDayViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single instance is built only when create() first touches InstanceHolder, because Java
   * initializes a nested class on its first use.
   */
  private static final class InstanceHolder {
    private static final SummaryByDayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SummaryByDayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
