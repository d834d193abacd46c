/*
 * Shows a user's download tasks in a paged, swipe-refreshable list and lets the user add or delete
 * tasks. The view-model owns the data: onViewCreated and swipe-refresh call fetchTaskList,
 * scrolling to the last row calls fetchMoreTaskList, and a long-press confirmation calls
 * deleteTask. Results come back through four view-model flows collected in bindViewModel, which
 * drive the list, the loading state, toasts and snackbars. The add button opens a detail bottom
 * sheet, and when that sheet reports a successful update, the list is fetched again.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.taskList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.scheduleDownload.DownloadTask
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.databinding.FragmentDownloadTaskListBinding
import vn.pelrevex.feature.camera.ui.downloadVideo.taskDetail.DownloadTaskDetailBottomSheetFragment
import vn.pelrevex.feature.camera.ui.downloadVideo.taskList.adapter.DownloadTaskListAdapter

@AndroidEntryPoint
class DownloadTaskListFragment :
    Hilt_DownloadTaskListFragment<FragmentDownloadTaskListBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    DownloadTaskDetailBottomSheetFragment.EventListener,
    ItemClickListener<DownloadTask>{


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDownloadTaskListBinding =
        FragmentDownloadTaskListBinding::inflate

    /**
     * Wraps the standard fragment-scoped viewModels() delegate, so the view-model survives
     * configuration changes along with this fragment.
     */
    private val viewModel: DownloadTaskListViewModel by OverridableLazy(viewModels())
    private var profile: UserProfile? = null
    /**
     * Created once per fragment instance rather than per view, so it keeps its last submitted list
     * if the view is recreated.
     */
    private val adapter = DownloadTaskListAdapter()

    private lateinit var onScrollListener: RecyclerView.OnScrollListener

    override fun onResume() {
        super.onResume()

        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        snackbarParentView = binding.contextView

        // Starts out assuming there are items, with loading shown, so the empty state stays hidden
        // until the first task list arrives or showLoading(false) runs.
        binding.hasItems = true
        binding.isLoading = true

        setupListView()
    }

    override fun bindViewEvents() {
        LogHelper.logDebug(this::class.java, "bindViewEvents")
        super.bindViewEvents()

        binding.addTaskButton.setOnClickListener {
            openTaskDetailModalBottomSheet(null)
        }
    }

    override fun bindViewModel() {
        // Collect flows from view-model
        // Error messages
        val errorFlow = viewModel.error
        val toaster = this.toaster
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED and restarts on each
                // start; because it is scoped to viewLifecycleOwner, it ends when the view is
                // destroyed, not the fragment.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Handle the error inside the repeatOnLifecycle block
                    errorFlow.collect { error ->
                        toaster.display(error)
                    }
                }
            }
        }

        // Show or hide loading
        val showLoadingFlow = viewModel.showLoading
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    showLoadingFlow.collect {
                        showLoading(it)
                    }
                }
            }
        }

        // Display snack messages
        val snackbarMessageIdFlow = viewModel.snackbarMessageId
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    snackbarMessageIdFlow.collect {
                        displaySnackbarMessage(it)
                    }
                }
            }
        }

        // Task list
        val tasksFlow = viewModel.tasks
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    tasksFlow.collect {
                        updateUI(it)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        profile = AppState.instance.profile

        loadItemList()
    }

    /**
     * A null list only clears the loading state and leaves the current rows and hasItems as they
     * were; an empty list switches the binding to its empty state.
     */
    private fun updateUI(tasks: List<DownloadTask>?) {
        LogHelper.logDebug(this::class.java, "handle task list: ${tasks?.size}")
        showLoading(false)
        if (tasks != null) {
            binding.hasItems = !tasks.isEmpty()
            adapter.submitList(tasks)
        }
    }

    private fun loadItemList() {
        viewModel.fetchTaskList()
    }

    private fun setupListView() {
        binding.itemList.adapter = adapter
        adapter.setListener(this)

        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The nullable cast accepts a missing layout manager, but a non-linear manager
                // would throw ClassCastException.
                val llm = recyclerView.layoutManager as LinearLayoutManager?

                val allRecordsLoaded = viewModel.isAllRecordsLoaded
                // If the view-model has no list yet, the count falls back to 0, so the end check
                // compares against -1.
                val itemsCount = viewModel.tasks.value?.size ?: 0
                LogHelper.logDebug(this::class.java, "onScrolled $allRecordsLoaded , $itemsCount")
                if (llm != null) {
                    // With 20 loaded tasks, scrolling until position 19 is fully visible makes
                    // this true and triggers the next page request.
                    val lastCompletelyVisible = (llm.findLastCompletelyVisibleItemPosition() == itemsCount - 1)
                    // Once the view-model reports that every record is loaded, no further fetch is
                    // made and only the all-loaded snackbar is shown, on every scroll callback.
                    if (allRecordsLoaded) {
                        displaySnackbarMessage(
                            R.string.common_all_data_loaded,
                            1000,
                            false
                        )
                    } else {
                        if (lastCompletelyVisible) {
                            displaySnackbarMessage(
                                R.string.common_loading_more,
                                1000,
                                false
                            )
                            viewModel.fetchMoreTaskList()
                        } else {
                            LogHelper.logDebug(this::class.java, "onScrolled not scroll to last item")
                        }
                    }
                }
            }
        }
        binding.itemList.addOnScrollListener(onScrollListener)

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
        // Only a false value stops the swipe spinner; passing true never starts it.
        if (!isLoading) binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Deletion happens only on the positive button. The view-model receives the task id as a
     * string, and Cancel just dismisses the dialog.
     */
    override fun onLongItemClicked(item: DownloadTask) {
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.common_confirm)
            .setMessage(R.string.common_are_you_sure_delete)
            .setNegativeButton(R.string.common_cancel) { build, _ -> build.cancel() }
            .setPositiveButton(R.string.common_ok) { _, _ ->
                viewModel.deleteTask(item.id.toString())
            }
            .show()
    }

    override fun onItemClicked(item: DownloadTask) {
    }

    /**
     * A swipe gesture runs the same fetch as the initial load rather than loading more.
     */
    override fun onRefresh() {
        viewModel.fetchTaskList()
    }

    /**
     * A null item is what the add button passes. The method returns without doing anything when
     * the fragment is not attached to an activity.
     */
    private fun openTaskDetailModalBottomSheet(item: DownloadTask?) {
        val activity = activity ?: return
        val fragTransaction = activity.supportFragmentManager.beginTransaction()

        // let's first check if a previous fragment with the same name exists
        val prevFragDetailsView =
            activity.supportFragmentManager.findFragmentByTag("DownloadTaskDetailBottomSheetFragment")
        if (prevFragDetailsView != null) {
            // Removing an existing sheet with the same tag in the same transaction keeps at most
            // one detail sheet showing.
            fragTransaction.remove(prevFragDetailsView)
        }
        // Back navigation pops this transaction; show() commits it using the tag that is looked up
        // above.
        fragTransaction.addToBackStack(null)

        // show Form fragment
        DownloadTaskDetailBottomSheetFragment(
            item,
            this
        ).show(
            fragTransaction,
            "DownloadTaskDetailBottomSheetFragment"
        )
    }

    /**
     * Called by the detail sheet after a successful change, so the list is fetched again to
     * reflect it.
     */
    override fun onDismissedWithSuccessUpdate() {
        LogHelper.logDebug(this::class.java, "onDismissedWithSuccessUpdate")
        loadItemList()
    }
}
