/*
 * Declares the single method a Hilt component implements to inject dependencies into a
 * TicketAddBottomSheetFragment.
 */
package vn.pelrevex.android.ui.account.ticket.ticketAdd;

/**
 * @see TicketAddBottomSheetFragment
 */
public interface TicketAddBottomSheetFragment_GeneratedInjector {
  void injectTicketAddBottomSheetFragment(TicketAddBottomSheetFragment ticketAddBottomSheetFragment);
}
