/*
 * Dagger factory for the KeyModule marker: it forwards to the module's provide method and returns
 * the result boxed as Boolean.
 */
package vn.pelrevex.android.ui.account.ticket.ticketList;

import dagger.internal.Factory;

public final class TicketListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TicketListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TicketListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created on the first create() call and reused after that.
   */
  private static final class InstanceHolder {
    private static final TicketListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
