/*
 * Supplies the constant true that marks TicketAddViewModel in Hilt's view model key set, by
 * delegating to KeyModule.provide().
 */
package vn.pelrevex.android.ui.account.ticket.ticketAdd;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TicketAddViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TicketAddViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TicketAddViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: the shared factory is created only when create() first touches this class. Every
  // create() call then returns that same object, which is fine because the factory keeps no state.
  private static final class InstanceHolder {
    private static final TicketAddViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketAddViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
