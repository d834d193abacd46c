/*
 * Builds the navigation action from the ticket list to the ticket detail screen. ticketKey is
 * packed into a Bundle under the same name that TicketDetailFragmentArgs.fromBundle reads.
 */
package vn.pelrevex.android.ui.account.ticket.ticketList

import android.os.Bundle

import androidx.navigation.NavDirections

import vn.pelrevex.android.R

class TicketListFragmentDirections private constructor() {
  private data class ShowTicketDetailScreen(
    val ticketKey: String
  ) : NavDirections {
    override val actionId: Int = R.id.showTicketDetailScreen

    /**
     * A new Bundle is built each time arguments is read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ticketKey", this.ticketKey)
        return result
      }
  }

  companion object {
    fun showTicketDetailScreen(ticketKey: String): NavDirections =
        ShowTicketDetailScreen(ticketKey)
  }
}
