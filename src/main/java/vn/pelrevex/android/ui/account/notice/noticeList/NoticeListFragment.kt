/*
 * Shows the current profile's notices in a list with pull-to-refresh and paging, and opens a
 * notice's detail screen when it is tapped. The view model's flows drive the screen: bindViewModel
 * collects errors, loading state, snackbar messages, the notice list and update results, and turns
 * each into UI changes. Loading starts in onViewCreated through loadItemList, which needs the
 * profile id that bindViewModel reads from AppState; if there is no id, it asks the view model to
 * resolve the profile first. The scroll listener asks for the next page when the last item is
 * fully visible, and isLoadingMore stops repeat requests until loading ends or fails.
 */
package vn.pelrevex.android.ui.account.notice.noticeList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import vn.pelrevex.android.R
import vn.pelrevex.android.ui.account.notice.adapter.NoticeListAdapter
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.account.databinding.FragmentNoticeListBinding

@AndroidEntryPoint
class NoticeListFragment: Hilt_NoticeListFragment<FragmentNoticeListBinding>(),
    ItemClickListener<Notice>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The view model comes from viewModels, so it is scoped to this fragment and lives as long as
     * the fragment does.
     */
    private val viewModel: NoticeListViewModel by OverridableLazy(viewModels<NoticeListViewModel>())
    private val adapter = NoticeListAdapter()
    private var onScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Stops repeated loadItemMore calls while scroll events keep firing at the bottom; an error or
     * showLoading(false) clears it.
     */
    private var isLoadingMore = false
    private var notices: List<Notice> = listOf()
    /**
     * Read from AppState in bindViewModel and read again after handleAutoProfile finishes.
     */
    private var profile: UserProfile? = null

    override val bindingInflater:
            (LayoutInflater, ViewGroup?, Boolean) -> FragmentNoticeListBinding
        get() = FragmentNoticeListBinding::inflate

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation is hidden again after returning from the
        // detail screen.
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
        snackbarParentView = binding.contextView
        // The screen starts as loading with items assumed; updateUI and showLoading set the real
        // state later.
        binding.hasItems = true
        binding.isLoading = true

        setupAdapterList()
    }

    override fun bindViewEvents() {
        LogHelper.logDebug(javaClass, "bindViewEvents")
        super.bindViewEvents()
    }

    override fun bindViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run only while the view is at least STARTED, are cancelled when it
            // stops, and start again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.error.collect {
                        // An error ends any paging attempt, so the next scroll to the bottom can
                        // request the page again.
                        isLoadingMore = false
                        toaster.display(it)
                    }
                }

                launch {
                    viewModel.showLoading.collect {
                        showLoading(it)
                    }
                }

                launch {
                    viewModel.snackbarMessageId.collect {
                        displaySnackbarMessage(it)
                    }
                }

                launch {
                    viewModel.notices.collect {
                        // A null value means nothing has loaded yet, so it is skipped rather than
                        // shown as an empty list.
                        if (it != null) {
                            updateUI(it)
                        }
                    }
                }

                launch {
                    viewModel.updateResult.collect {
                        // A true result reloads the whole list through the same path as the first
                        // load.
                        if (it) {
                            loadItemList()
                        }
                    }
                }
            }
        }

        profile = AppState.instance.profile
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadItemList()
    }

    private fun setupAdapterList() {
        binding.itemList.adapter = adapter
        adapter.setListener(this)

        binding.itemList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val isAllDataLoaded = viewModel.isAllRecordsLoaded
                // The count comes from the view model's current list, not from the adapter. For
                // example, with 20 notices the check passes when position 19 is fully visible.
                // With an empty list both sides are -1, which is RecyclerView's NO_POSITION, so
                // the check passes as well.
                val itemCount = viewModel.notices.value?.size ?: 0
                // reached the last item: either report completion or request the next page
                if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == itemCount - 1) {
                    // Each scroll event at the bottom shows the snackbar again while all records
                    // are loaded.
                    if (isAllDataLoaded) {
                        LogHelper.logDebug(javaClass, "all data loaded.")
                        displaySnackbarMessage(R.string.common_all_data_loaded)
                    } else if (!isLoadingMore) {
                        LogHelper.logDebug(javaClass, "load more data.")
                        isLoadingMore = true
                        viewModel.loadItemMore()
                    }
                }
            }
        })

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun updateUI(newData: List<Notice>) {
        // Every list emission ends loading, which also clears isLoadingMore and stops the refresh
        // spinner.
        showLoading(false)
        notices = newData
        binding.hasItems = notices.isNotEmpty()
        adapter.submitList(notices)
    }

    private fun loadItemList() {
        // A missing profile or id becomes an empty string, which takes the handleAutoProfile path.
        val userId = profile?.id ?: ""
        if (userId.isEmpty()) {
            // The callback ignores its argument and reads AppState again; if there is still no id,
            // nothing loads.
            viewModel.handleAutoProfile { _ ->
                profile = AppState.instance.profile
                profile?.id?.let { viewModel.loadItemList(it) }
            }
            return
        }

        LogHelper.logDebug(javaClass, "loadItemList for userId $userId")
        viewModel.loadItemList(userId)
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading $isLoading")

        binding.isLoading = isLoading
        // Only hiding the loading state resets the paging flag and the swipe spinner; showing it
        // leaves both unchanged.
        if (!isLoading) {
            isLoadingMore = false
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onItemClicked(item: Notice) {
        // The notice key is passed to the detail screen as a string argument.
        val action = NoticeListFragmentDirections.showNoticeDetailScreen(item.key.toString())
        navController()?.navigate(action)
    }

    override fun onLongItemClicked(item: Notice) {
        // TODO: Not Implemented
    }

    override fun onRefresh() {
        // The snackbar gets 1000 as its duration argument, and then the whole list reloads through
        // loadItemList, not loadItemMore.
        displaySnackbarMessage(R.string.common_refreshing, 1000)

        // reload item
        loadItemList()
    }
}
