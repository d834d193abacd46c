/*
 * Wires the ticket list screen to TicketListViewModel. setupView installs the toolbar, adapter,
 * scroll pager and refresh listener; bindViewModel subscribes to the error, loading and tickets
 * flows and then asks for the first page. Every full reload goes through loadItemList: first bind,
 * pull-to-refresh, and a successful add in the sheet. Reaching the last row goes through
 * loadItemMore. The binding flags hasItems and isLoading drive the layout and are changed only
 * from setupView and the bound flows.
 */
package vn.pelrevex.android.ui.account.ticket.ticketList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.R
import vn.pelrevex.android.ui.account.ticket.adapter.TicketListAdapter
import vn.pelrevex.android.ui.account.ticket.ticketAdd.TicketAddBottomSheetFragment
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.ticket.Ticket
import vn.pelrevex.feature.account.databinding.FragmentTicketListBinding

/**
 * The user's support tickets, newest page first, with pull-to-refresh, paging at the end of the
 * list, and an add action that opens the new-ticket sheet. A ticket opens its detail screen.
 */
@AndroidEntryPoint
class TicketListFragment : Hilt_TicketListFragment<FragmentTicketListBinding>(),
    ItemClickListener<Ticket>,
    TicketAddBottomSheetFragment.EventListener,
    SwipeRefreshLayout.OnRefreshListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTicketListBinding
        get() = FragmentTicketListBinding::inflate

    /**
     * Resolved lazily on first use, through the fragment's viewModels() delegate wrapped in
     * OverridableLazy.
     */
    private val viewModel: TicketListViewModel by OverridableLazy(viewModels<TicketListViewModel>())
    /**
     * One adapter for the fragment's life; setListener(this) routes row clicks to onItemClicked
     * and onLongItemClicked.
     */
    private val adapter = TicketListAdapter()

    override fun setupView() {
        super.setupView()
        snackbarParentView = binding.contextView
        // Both flags start true, so the empty state stays hidden and loading shows until tickets
        // emits a non-null list.
        binding.hasItems = true
        binding.isLoading = true
        binding.topAppBar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.action_add) {
                openTicketAddModalBottomSheet()
                true
            } else false
        }
        binding.itemList.adapter = adapter
        adapter.setListener(this)
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Paging needs findLastCompletelyVisibleItemPosition, so any other layout manager
                // ends the check here.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // Counts the view model's list, not the adapter's; a null list counts as 0, so
                // nothing pages before the first page arrives.
                val count = viewModel.tickets.value?.size ?: 0
                // More is requested only once the last row is fully visible.
                if (dy > 0 && count > 0 && layoutManager.findLastCompletelyVisibleItemPosition() == count - 1) {
                    if (viewModel.isAllRecordsLoaded) {
                        // Once everything is loaded, each downward scroll at the end shows this
                        // snackbar again.
                        displaySnackbarMessage(R.string.common_all_data_loaded)
                    } else {
                        viewModel.loadItemMore()
                    }
                }
            }
        })
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun bindViewModel() {
        viewModel.error.bindTo { toaster.display(it) }
        viewModel.showLoading.bindTo {
            binding.isLoading = it
            // The refresh spinner is only switched off here, when loading ends, whichever load
            // started it.
            if (!it) binding.swipeRefreshLayout.isRefreshing = false
        }
        viewModel.tickets.bindTo { items ->
            // Null means the first page has not arrived yet.
            if (items != null) {
                binding.hasItems = items.isNotEmpty()
                binding.isLoading = false
            }
            adapter.submitList(items)
        }
        // Each call of bindViewModel starts again from page 1.
        viewModel.loadItemList()
    }

    override fun onRefresh() {
        // Pull-to-refresh replaces the list with page 1 instead of appending.
        viewModel.loadItemList()
    }

    override fun onItemClicked(item: Ticket) {
        // A ticket without a key opens nothing.
        val key = item.key ?: return
        navController()?.navigate(TicketListFragmentDirections.showTicketDetailScreen(key))
    }

    /**
     * Long presses are deliberately ignored.
     */
    override fun onLongItemClicked(item: Ticket) {}

    override fun onDismissedWithSuccessUpdate() {
        // Called by the sheet after it saved; reloading from page 1 brings the new ticket into the
        // list.
        viewModel.loadItemList()
    }

    private fun openTicketAddModalBottomSheet() {
        // Without an attached activity no sheet is shown.
        val fm = activity?.supportFragmentManager ?: return
        val ft = fm.beginTransaction()
        // A sheet still attached under the same tag is removed first, so taps never stack sheets.
        fm.findFragmentByTag(TAG_TICKET_ADD)?.let { ft.remove(it) }
        // Back pops this transaction, closing the sheet.
        ft.addToBackStack(null)
        TicketAddBottomSheetFragment(listener = this).show(ft, TAG_TICKET_ADD)
    }

    private companion object {
        /**
         * The same tag is used to find an old sheet and to show the new one, so they must stay
         * equal.
         */
        const val TAG_TICKET_ADD = "TicketAddBottomSheetFragment"
    }
}
