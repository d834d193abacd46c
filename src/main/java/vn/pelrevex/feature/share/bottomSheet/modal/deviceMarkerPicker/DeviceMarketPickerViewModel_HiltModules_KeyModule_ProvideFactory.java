/*
 * Wraps KeyModule.provide as a Dagger Factory<Boolean>. The factory has no fields, so create
 * always returns the same shared instance.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceMarkerPicker;

import dagger.internal.Factory;

public final class DeviceMarketPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceMarketPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceMarketPickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, on the first call to create, through JVM class initialization of
   * this holder.
   */
  private static final class InstanceHolder {
    private static final DeviceMarketPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceMarketPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
