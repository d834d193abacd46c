/*
 * Serves the KeyModule value as a Dagger Factory. get() delegates to provide(), which returns
 * KeyModule.provide(), so the result is always true. create() returns one shared instance, which
 * the holder class builds on first access.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceType;

import dagger.internal.Factory;

public final class DeviceTypePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceTypePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceTypePickerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DeviceTypePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceTypePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
