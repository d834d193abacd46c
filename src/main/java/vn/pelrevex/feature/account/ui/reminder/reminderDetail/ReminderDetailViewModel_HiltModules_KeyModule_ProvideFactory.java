/*
 * Supplies the boxed key-set flag for ReminderDetailViewModel as a Dagger Factory. get delegates
 * to KeyModule.provide, which returns true, and create always returns the one shared instance held
 * in InstanceHolder.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderDetail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReminderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReminderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReminderDetailViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers creating the instance until create first touches it.
  private static final class InstanceHolder {
    private static final ReminderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReminderDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
