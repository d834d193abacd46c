/*
 * Serves KeyModule's constant true as a Dagger Factory and shares one stateless instance across
 * all callers.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.qcvnAlertDevices;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GovAlertDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GovAlertDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GovAlertDeviceViewModel_HiltModules.KeyModule.provide();
  }

  // This holder class defers creating the shared INSTANCE until create() first touches it, and JVM
  // class initialization makes that creation happen once.
  private static final class InstanceHolder {
    private static final GovAlertDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GovAlertDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
