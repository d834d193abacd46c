/*
 * Supplies KeyModule's constant true as a Factory<Boolean> through a single shared, lazily created
 * instance.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.devicePicker;

import dagger.internal.Factory;

public final class DevicePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to Boolean on each call.
    return provide();
  }

  public static DevicePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on the first call to create(), which by Java class
    // initialization rules gives one shared instance without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DevicePickerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DevicePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevicePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
