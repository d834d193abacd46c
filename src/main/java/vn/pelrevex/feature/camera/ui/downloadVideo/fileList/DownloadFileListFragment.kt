/*
 * Shows the download files from DownloadFileListViewModel in a RecyclerView, with paging on
 * scroll, pull-to-refresh and a detail bottom sheet per item. When the view is created, the
 * fragment asks the view model for the list. Four view-model flows (error, showLoading,
 * snackbarMessageId, files) drive toasts, the loading state, snackbars and the adapter. Scrolling
 * to the last fully visible item asks for more files unless the view model reports that all
 * records are loaded. Tapping an item opens a detail sheet, and any sheet already shown under the
 * same tag is removed first.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.fileList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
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
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.domain.models.scheduleDownload.DownloadFile
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.databinding.FragmentDownloadFileListBinding
import vn.pelrevex.feature.camera.ui.downloadVideo.fileDetail.DownloadFileDetailBottomSheetFragment

@AndroidEntryPoint
class DownloadFileListFragment : Hilt_DownloadFileListFragment<FragmentDownloadFileListBinding>(), SwipeRefreshLayout.OnRefreshListener, DownloadFileDetailBottomSheetFragment.EventListener, ItemClickListener<DownloadFile> {
    private val viewModel by provideViewModels<DownloadFileListViewModel>()
    private var profile: UserProfile? = null
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDownloadFileListBinding
        get() = FragmentDownloadFileListBinding::inflate

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()

        snackbarParentView = binding.contextView

        // Both flags start true until the first files emission; updateUI then sets hasItems from
        // the list and turns loading off.
        binding.hasItems = true
        binding.isLoading = true

        setupListView()
    }

    override fun bindViewEvents() {
        LogHelper.logDebug(javaClass, "bindViewEvents")
        super.bindViewEvents()
    }

    override fun bindViewModel() {
         // repeatOnLifecycle stops collecting when the view drops below STARTED and resumes on
         // restart, and the view lifecycle scope ends the collectors with the view rather than the
         // fragment.
         viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.error.collect {
                    toaster.display(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.showLoading.collect {
                    showLoading(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.snackbarMessageId.collect {
                    displaySnackbarMessage(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.files.collect {
                    updateUI(it)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profile = AppState.instance.getProfile()
        // This runs on every view creation, so a recreated view fetches the list again.
        loadItemList()
    }

    /**
     * A null list still stops the loading state but leaves hasItems and the adapter untouched; an
     * empty list sets hasItems to false and clears the adapter.
     */
    private fun updateUI(res: List<DownloadFile?>?) {
        LogHelper.logDebug(javaClass, "handle task list: ${res?.size}")
        showLoading(false);
        if (res != null) {
            binding.hasItems = res.isNotEmpty()
            adapter.submitList(res)
        }
    }

    private fun loadItemList() {
        viewModel.fetchFileList()
    }

    private fun setupListView() {
        binding.itemList.adapter = adapter
        adapter.setListener(this)

        // Loads the next page once the last item is fully visible
        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val isAllRecordsLoaded = viewModel.isAllRecordsLoaded
                // The count comes from the view model's current list rather than the adapter, and
                // a null list counts as 0.
                val itemCount = viewModel.files.value?.size ?: 0
                LogHelper.logDebug(javaClass, "onScrolled ${isAllRecordsLoaded} , ${itemCount}")
                if (lLayoutManager != null) {
                    // With 20 files this matches when position 19 is fully visible. With no files
                    // both sides are -1, because RecyclerView.NO_POSITION is -1, so this branch is
                    // also taken.
                    if (lLayoutManager.findLastCompletelyVisibleItemPosition() == itemCount - 1) {
                        if (isAllRecordsLoaded) {
                            displaySnackbarMessage(R.string.common_all_data_loaded, durationMilliSecond = 1000)
                        } else {
                            displaySnackbarMessage(R.string.common_loading_more, durationMilliSecond = 1000)
                            viewModel.fetchMoreFileList()
                        }
                    } else {
                        LogHelper.logDebug(javaClass, "onScrolled not scroll to last item")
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

        // Only the false case is handled here because SwipeRefreshLayout shows its own spinner
        // when the user pulls.
        if (!isLoading) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onRefresh() {
        // Pull-to-refresh makes the same call as the first load in loadItemList.
        viewModel.fetchFileList()
    }

    override fun onDismissedWithSuccessUpdate() {
    }

    override fun onItemClicked(item: DownloadFile) {
        openFileDetailModalBottomSheet(item)
    }

    override fun onLongItemClicked(item: DownloadFile) {
    }

    private fun openFileDetailModalBottomSheet(item: DownloadFile) {
        val activity = activity
        // A detached fragment has no activity, so nothing opens.
        if (activity == null) return;
        val ft: FragmentTransaction = activity.supportFragmentManager.beginTransaction()

        // The lookup tag must match the tag passed to show below, so that a sheet already on
        // screen is removed in the same transaction.
        val prev = activity.supportFragmentManager.findFragmentByTag("DownloadFileDetailBottomSheetFragment")
        if (prev != null) {
            ft.remove(prev)
        }
        // Back then pops this transaction and closes the sheet.
        ft.addToBackStack(null)

        // Create and show the dialog.
        val newFragment: DialogFragment =
            DownloadFileDetailBottomSheetFragment(item, this)
        // show commits the prepared transaction; the fragment itself is passed as the sheet's
        // EventListener.
        newFragment.show(ft, "DownloadFileDetailBottomSheetFragment")
    }

    /**
     * Assigned in setupListView, which setupView calls, so it must not be read before setupView
     * runs.
     */
    private lateinit var onScrollListener: RecyclerView.OnScrollListener
    /**
     * One adapter per fragment instance; setupListView attaches it to the list each time the view
     * is set up.
     */
    private val adapter = DownloadFileListAdapter()
}
