/*
 * Lets Hilt supply dependencies into a TicketListFragment through one injection method.
 */
package vn.pelrevex.android.ui.account.ticket.ticketList;

public interface TicketListFragment_GeneratedInjector {
  void injectTicketListFragment(TicketListFragment ticketListFragment);
}
