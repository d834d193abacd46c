/*
 * Declares the hook through which Hilt fills the injected members of a
 * TicketDetailModalBottomSheetFragment.
 */
package vn.pelrevex.android.ui.account.ticket.bottomSheet;

public interface TicketDetailModalBottomSheetFragment_GeneratedInjector {
  void injectTicketDetailModalBottomSheetFragment(
      TicketDetailModalBottomSheetFragment ticketDetailModalBottomSheetFragment);
}
