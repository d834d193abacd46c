/*
 * Shows the signed-in user's geofences in a list with pull-to-refresh, load-more on scroll, tap to
 * open details, long-press to delete, and a top-bar action to add a fence. The view model exposes
 * four flows (errors, loading state, snackbar message ids, the fence list), which are collected
 * only while the view is at least STARTED and pushed into the binding, the snackbar and the
 * adapter. Loading starts from the profile id cached in the fragment; when that id is missing, the
 * view model's handleAutoProfile is asked to resolve a profile before the list is requested.
 */
package vn.pelrevex.android.ui.account.fence.fence_list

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
import vn.pelrevex.android.R
import vn.pelrevex.android.databinding.FragmentFenceListBinding
import vn.pelrevex.android.ui.account.fence.fenceList.FenceListAdapter
import vn.pelrevex.android.ui.account.fence.fenceList.FenceListViewModel
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.user.UserProfile

@AndroidEntryPoint
class FenceListFragment :
    Hilt_FenceListFragment<FragmentFenceListBinding>(),
    ItemClickListener<Fence>,
    SwipeRefreshLayout.OnRefreshListener {

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> FragmentFenceListBinding = FragmentFenceListBinding::inflate

    private val viewModel: FenceListViewModel by OverridableLazy(viewModels<FenceListViewModel>())

    /**
     * One adapter per fragment instance; setupView registers this fragment as its click listener.
     */
    private val adapter = FenceListAdapter()

    private lateinit var onScrollListener: RecyclerView.OnScrollListener

    /**
     * Set from AppState in bindViewModel or after handleAutoProfile; while it is null, load-more
     * requests are skipped.
     */
    private var profile: UserProfile? = null

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()

        setupTopAppBarMenu()
        snackbarParentView = binding.contextView

        // Starting with hasItems true keeps the empty state hidden until the first list arrives,
        // and isLoading stays true until a non-null list or a loading-off event.
        binding.hasItems = true
        binding.isLoading = true

        // Init RecyclerView
        binding.itemList.adapter = adapter
        adapter.setListener(this)
        // Add scroll listener
        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val isLoadedAll = viewModel.isAllRecordsLoaded
                val totalItem = viewModel.fences.value?.size ?: 0
                LogHelper.logDebug(
                    this::class.java,
                    "onScrolled $isLoadedAll , $totalItem",
                )
                layoutManager?.let {
                    val position = it.findLastCompletelyVisibleItemPosition()
                    // With 20 fences, a fully visible position 19 counts as the last item. With no
                    // fences and nothing fully visible, the position is RecyclerView.NO_POSITION
                    // (-1), which also equals 0 - 1.
                    val isLastItem = position == totalItem - 1
                    // The all-loaded check runs first, so no further page is requested once the
                    // view model reports that every record is loaded.
                    if (isLoadedAll) {
                        displaySnackbarMessage(R.string.common_all_data_loaded, 1000, false)
                    } else if (isLastItem) {
                        displaySnackbarMessage(R.string.common_loading_more, 1000, false)
                        loadMoreItemList()
                    } else {
                        LogHelper.logDebug(
                            this::class.java,
                            "onScrolled not scroll to last item",
                        )
                    }
                }
            }
        }
        binding.itemList.addOnScrollListener(onScrollListener)

        // Init SwipeRefreshLayout
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
    }

    override fun bindViewModel() {
        val error = viewModel.error
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // repeatOnLifecycle cancels the collection when the view stops and restarts it on
                // start, so emissions are never handled while the view is in the background.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    error.collect { message -> toaster.display(message) }
                }
            }
        }

        val showLoadingFlow = viewModel.showLoading
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    showLoadingFlow.collect { isLoading -> showLoading(isLoading) }
                }
            }
        }

        val snackbarMessageId = viewModel.snackbarMessageId
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    snackbarMessageId.collect { messageId -> displaySnackbarMessage(messageId) }
                }
            }
        }

        val fences = viewModel.fences
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each emission replaces the whole adapter list and also ends the loading
                    // state when the list is non-null.
                    fences.collect { fenceList -> updateUI(fenceList) }
                }
            }
        }

        // Read once per view binding, so a profile change in AppState is only seen after the next
        // bind or through the handleAutoProfile callback.
        profile = AppState.instance.profile
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadItemList()
    }

    private fun updateUI(fenceList: List<Fence>?) {
        // A null list leaves hasItems and the loading flags untouched, but submitList(null) still
        // clears the adapter.
        fenceList?.let {
            binding.hasItems = fenceList.isNotEmpty()
            showLoading(false)
        }
        adapter.submitList(fenceList)
    }

    private fun loadItemList() {
        val userId = profile?.id ?: ""
        // The early return keeps the view model from being asked to load with an empty id. If the
        // callback still finds no profile, nothing is loaded.
        if (userId.isEmpty()) {
            viewModel.handleAutoProfile { _ ->
                profile = AppState.instance.profile
                profile?.id?.let { viewModel.loadItemList(it) }
            }
            return
        }
        LogHelper.logDebug(this::class.java, "loadItemList for userId $userId")
        viewModel.loadItemList(userId)
    }

    private fun loadMoreItemList() {
        // Uses only the cached profile, unlike loadItemList, and does not try to resolve a missing
        // one.
        profile?.id?.let { userId ->
            LogHelper.logDebug(this::class.java, "loadItemList for userId $userId")
            viewModel.loadItemMore(userId)
        }
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.topAppBar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_add -> {
                    saveButtonPressed()
                    true
                }
                else -> {
                    LogHelper.logDebug(this::class.java, "unknown MenuItem")
                    false
                }
            }
        }
    }

    private fun saveButtonPressed() {
        try {
            val nextFragmentTitle = requireActivity().resources.getString(R.string.geo_fence_add)
            // Passes an empty id together with the add title, while onItemClicked passes the
            // tapped fence's id and name to the same destination.
            val action = FenceListFragmentDirections.actionToFenceDetail("", nextFragmentTitle)
            navController()?.navigate(action)
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    private fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(this::class.java, "showLoading $isLoading")
        binding.isLoading = isLoading
        // The refresh spinner is cleared only when loading ends; turning loading on leaves the
        // spinner's state alone.
        if (!isLoading) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onItemClicked(item: Fence) {
        val id = item.id.toString()
        val title = item.name.toString()
        val action = FenceListFragmentDirections.actionToFenceDetail(id, title)
        navController()?.navigate(action)
    }

    override fun onLongItemClicked(item: Fence) {
        // Deletion happens only on OK. Cancel just dismisses the dialog, and the result of the
        // delete comes back through the view model's flows.
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.common_confirm)
            .setMessage(R.string.common_are_you_sure_delete)
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.cancel()
            }
            .setPositiveButton(R.string.common_ok) { _, _ ->
                viewModel.deleteFence(item.id.toString())
            }
            .show()
    }

    /**
     * Goes back through loadItemList, so a refresh reloads from the start. The spinner stops when
     * showLoading(false) runs, either directly or from updateUI.
     */
    override fun onRefresh() {
        displaySnackbarMessage(R.string.common_refreshing, 1000)
        loadItemList()
    }
}
