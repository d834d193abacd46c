/*
 * Lets Hilt supply dependencies into a TicketDetailFragment through one injection method.
 */
package vn.pelrevex.android.ui.account.ticket.ticketDetail;

public interface TicketDetailFragment_GeneratedInjector {
  void injectTicketDetailFragment(TicketDetailFragment ticketDetailFragment);
}
