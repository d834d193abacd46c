/*
 * Shows the current profile's reminders in a list that can be searched and refreshed by swiping,
 * and lets the user add, edit and delete them. loadItemList asks the view model for reminders by
 * profile id, resolving a profile first when none is cached. Each emission of the reminders flow
 * goes to updateUI, which keeps the full list in items and hands it to performFilterList. Typing
 * in the search box only re-filters that stored list. Swipe refresh, update results and a
 * successful bottom-sheet dismissal all reload through loadItemList.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderList

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.remind.Reminder
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentReminderListBinding
import vn.pelrevex.feature.account.ui.reminder.adapter.ReminderListAdapter
import vn.pelrevex.feature.account.ui.reminder.reminderDetail.ReminderDetailModalBottomSheetFragment
import vn.pelrevex.feature.share.views.searchView.CommonSearchView

@AndroidEntryPoint
class ReminderListFragment : Hilt_ReminderListFragment<FragmentReminderListBinding>(),
    CommonSearchView.EventListener,
    ItemClickListener<Reminder>,
    ReminderDetailModalBottomSheetFragment.EventListener, SwipeRefreshLayout.OnRefreshListener {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReminderListBinding
        get() = { inflater, parent, attach ->
            FragmentReminderListBinding.inflate(inflater, parent, attach)
        }

    private val viewModel: ReminderListViewModel by OverridableLazy(viewModels<ReminderListViewModel>())
    private val adapter = ReminderListAdapter()
    private var profile: UserProfile? = null
    /**
     * Holds the last unfiltered list from the view model, so a search never loses reminders that
     * are hidden by an earlier query.
     */
    private var items: List<Reminder> = listOf()
    private lateinit var onScrollListener: RecyclerView.OnScrollListener

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
        snackbarParentView = binding.contextView
        // Both flags start true, so the empty state stays hidden and a loading state shows until
        // the first reminders arrive.
        binding.hasItems = true
        binding.isLoading = true
        binding.searchView.setEventListener(this)
        this.setupAdapterList()
    }

    override fun bindViewEvents() {
        LogHelper.logDebug(javaClass, "bindViewEvents")
        super.bindViewEvents()
    }

    /**
     * Each flow gets its own coroutine because collect suspends until its flow ends, so one
     * coroutine could not reach the next flow. repeatOnLifecycle stops collection when the view
     * drops below STARTED and resumes it when the view is started again.
     */
    override fun bindViewModel() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.error.collect { toaster.display(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { showLoading(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.snackbarMessageId.collect { displaySnackbarMessage(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.reminders.collect { updateUI(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The emitted value is ignored; any update result triggers a full reload for
                    // the current profile.
                    viewModel.updateResult.collect { loadItemList() }
                }
            }
        }

        // Caches the profile that loadItemList reads, so its id decides whether a profile has to
        // be resolved first.
        profile = AppState.instance.profile
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.loadItemList()
    }

    /**
     * CONFIGURATION
     * * */


    private fun setupAdapterList() {
        binding.itemList.adapter = adapter
        adapter.setListener(this)
        // Any scroll state change, including the start of a drag, hides the keyboard and drops
        // focus from the search field.
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                hideKeyBoard()
                binding.searchView.clearSearchFocus()
            }
        })

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    /**
     * LOGIc
     * * */

    private fun updateUI(list: List<Reminder>) {
        // Ends loading and stops the swipe spinner before the list is shown.
        showLoading(false)
        this.items = list
        // This is set from the full list, then overwritten by performFilterList with the result
        // for the current query.
        binding.hasItems = this.items.isNotEmpty()
        performFilterList()
    }

    private fun loadItemList() {
        // A null profile, a null id and an empty id all become "" here and take the auto-profile
        // path. If the profile still has no id in the callback, nothing is loaded.
        if ((profile?.id ?: "").isEmpty()) {
            viewModel.handleAutoProfile() {
                profile = AppState.instance.profile
                profile?.id?.let { viewModel.loadItemList(it) }
            }
        } else {
            viewModel.loadItemList(profile?.id ?: "")
        }
    }


    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // Handle menu item selection
        binding.topAppBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_add -> {
                    openReminderDetailModalBottomSheet(null)
                    true
                }

                else -> {
                    LogHelper.logDebug(javaClass, "unknown MenuItem")
                    false
                }
            }
        }
    }

    private fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading $isLoading")
        binding.isLoading = isLoading
        if (!isLoading) {
            // Only the end of loading touches the spinner; loading true leaves its state as it is.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onItemClicked(item: Reminder) {
        openReminderDetailModalBottomSheet(item)
    }

    override fun onLongItemClicked(item: Reminder) {
        // Deletion runs only after the user confirms. The id is passed as a string, and the list
        // refreshes through the view model's flows.
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.common_confirm)
            .setMessage(R.string.common_are_you_sure_delete)
            .setNegativeButton(
                R.string.common_cancel
            ) { dialog: DialogInterface, id: Int ->
                dialog.cancel()
            }
            .setPositiveButton(
                R.string.common_ok
            ) { _, _ ->
                viewModel.deleteReminder(item.id.toString())
            }
            .show()
    }

    override fun onRefresh() {
        displaySnackbarMessage(R.string.common_refreshing, 1_000)
        loadItemList()
    }

    override fun onSearchTextChanged(text: String) {
        LogHelper.logDebug(javaClass, "onSearchTextChanged: $text")
        performFilterList()
    }

    /**
     * An empty query keeps every item. Otherwise an item stays if its name or deviceName contains
     * the query, ignoring case, and null fields never match. For example, "kit" keeps a reminder
     * named "Kitchen lamp" but drops one with a null name and deviceName "Bedroom".
     */
    private fun performFilterList() {
        val query = binding.searchView.currentTextSearch()
        val updatedList = items.filter {
            (query.isEmpty() || (it.name?.contains(query, ignoreCase = true)
                ?: false) || (it.deviceName?.contains(
                query, ignoreCase = true
            ) ?: false))
        }
        // If the query filters out every item, hasItems becomes false even when items is not
        // empty.
        binding.hasItems = updatedList.isNotEmpty()
        adapter.submitList(updatedList)
    }

    private fun openReminderDetailModalBottomSheet(item: Reminder?) {
        // Returns early when the fragment has no activity, since the requireActivity calls below
        // would throw.
        activity ?: return
        val transaction: FragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()

        // Ensure only one instance of the BottomSheet is active at a time
        val prev: Fragment? =
            requireActivity().supportFragmentManager.findFragmentByTag("ReminderDetailModalBottomSheetFragment")
        // Removing an existing sheet in the same transaction keeps more than one from stacking up.
        if (prev != null) {
            transaction.remove(prev)
        }
        // The removal and the new sheet are recorded as a single back-stack entry.
        transaction.addToBackStack(null)

        // Create and show the BottomSheet
        val bottomSheetFragment = ReminderDetailModalBottomSheetFragment(item, this)
        bottomSheetFragment.show(transaction, "ReminderDetailModalBottomSheetFragment")
    }

    /**
     * Reloads the list after the sheet reports a successful change.
     */
    override fun onDismissedWithSuccessUpdate() {
        LogHelper.logDebug(javaClass, "onDismissedWithSuccessUpdate")
        this.loadItemList()

    }


}
