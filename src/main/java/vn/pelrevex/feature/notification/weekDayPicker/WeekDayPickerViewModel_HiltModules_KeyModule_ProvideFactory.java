/*
 * Exposes KeyModule.provide() as a Boolean factory through a single instance that is created
 * lazily.
 */
package vn.pelrevex.feature.notification.weekDayPicker;

import dagger.internal.Factory;

public final class WeekDayPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true returned by provide().
    return provide();
  }

  public static WeekDayPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeekDayPickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialization-on-demand holder: INSTANCE is created on the first create() call, exactly once.
   */
  private static final class InstanceHolder {
    private static final WeekDayPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeekDayPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
