/*
 * Supplies KeyModule's key set entry as a Dagger factory, and every caller shares one instance.
 */
package vn.pelrevex.feature.account.ui.reports.summaryByDevice;

import dagger.internal.Factory;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SummaryByDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SummaryByDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SummaryByDeviceViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on first access, so the single instance is created only when
  // create is first called.
  private static final class InstanceHolder {
    private static final SummaryByDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SummaryByDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
