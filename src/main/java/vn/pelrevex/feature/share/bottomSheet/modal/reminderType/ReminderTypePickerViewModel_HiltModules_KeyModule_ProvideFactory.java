/*
 * Wraps KeyModule.provide() in a Factory<Boolean> so the key-set entry can be requested like any
 * other binding; get() boxes the constant true.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.reminderType;

import dagger.internal.Factory;

public final class ReminderTypePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReminderTypePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReminderTypePickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads only on the first create() call, so the single shared factory is built
   * lazily and once, under the JVM's class initialization rules.
   */
  private static final class InstanceHolder {
    private static final ReminderTypePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReminderTypePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
