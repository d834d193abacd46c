/*
 * Declares the hook that injects dependencies into a TicketActivity instance.
 */
package vn.pelrevex.android.ui.account.ticket;

public interface TicketActivity_GeneratedInjector {
  void injectTicketActivity(TicketActivity ticketActivity);
}
