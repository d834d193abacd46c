/*
 * Supplies the key-set marker value true as a Dagger factory, sharing one stateless instance that
 * the holder class creates on first use of create.
 */
package vn.pelrevex.feature.notification.eventOptionPicker;

import dagger.internal.Factory;

public final class EventOptionPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing the primitive from provide yields Boolean.TRUE.
    return provide();
  }

  public static EventOptionPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EventOptionPickerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EventOptionPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventOptionPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
