/*
 * Shows the signed-in user's landmarks in a swipe-to-refresh list that pages in more rows when
 * scrolled to the end, and sends taps, long presses and the add menu item to detail navigation or
 * deletion. The view model holds the data: its error, loading, snackbar and landmark flows are
 * collected while the view is started, and they drive toasts, the loading flags and the adapter.
 * Every load needs a profile id. If none is known yet, the view model's handleAutoProfile callback
 * re-reads the profile from AppState and starts the first load.
 */
package vn.pelrevex.android.ui.account.landmark.landmark_list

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
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.account.databinding.FragmentLandmarkListBinding

@AndroidEntryPoint
class LandmarkListFragment : Hilt_LandmarkListFragment<FragmentLandmarkListBinding>(),
    ItemClickListener<Landmark>, SwipeRefreshLayout.OnRefreshListener {
    override val bindingInflater:
            (LayoutInflater, ViewGroup?, Boolean) ->
    FragmentLandmarkListBinding
        get() = FragmentLandmarkListBinding::inflate

    /**
     * Scoped to this fragment through viewModels(), wrapped in OverridableLazy.
     */
    private val viewModel:
            LandmarkListViewModel by OverridableLazy(viewModels<LandmarkListViewModel>())
    /**
     * Created once per fragment instance, so it outlives view recreation and is attached to each
     * new RecyclerView in setupView.
     */
    private val adapter : LandmarkListAdapter = LandmarkListAdapter()

    /**
     * Stays null until bindViewModel or the handleAutoProfile callback fills it; both load paths
     * read the id from here.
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

        binding.apply {
            // Starts with hasItems true so the empty state stays hidden until the first result,
            // and isLoading true until updateUI or the loading flow clears it.
            hasItems = true
            isLoading = true
            itemList.adapter = adapter
        }
        adapter.setListener(this)

        // Runs on every scroll callback. When all records are loaded it shows the snackbar each
        // time; otherwise it pages only when the last fully visible row is the last loaded item.
        onScrollListener = object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val isAllDataLoaded = viewModel.isAllRecordsLoaded
                val itemsCount = viewModel.landmarks.value?.size ?: 0
                LogHelper.logDebug(this::class.java, "onScrolled $isAllDataLoaded , $itemsCount")
                layoutManager?.let {
                    // Compares against the view model's list size, not the adapter count. With 20
                    // items, a last fully visible position of 19 triggers a page load and 18 only
                    // logs. With 0 items the target is -1, the same value as
                    // RecyclerView.NO_POSITION.
                    val isRealScroll: Boolean = it.findLastCompletelyVisibleItemPosition() == itemsCount - 1

                    if (isAllDataLoaded) {
                        displaySnackbarMessage(
                            R.string.common_all_data_loaded,
                            1000,
                            false
                        )
                    } else {
                        if (isRealScroll) {
                            displaySnackbarMessage(
                                R.string.common_loading_more,
                                1000,
                                false
                            )
                            loadMoreItemList()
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

    /**
     * Assigned in setupView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var onScrollListener: RecyclerView.OnScrollListener

    override fun bindViewEvents() {
        LogHelper.logDebug(this::class.java, "bindViewEvents")
        super.bindViewEvents()
    }

    override fun bindViewModel() {
        // Each flow is collected only while the view lifecycle is at least STARTED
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
                    viewModel.landmarks.collect { updateUI(it) }
                }
            }
        }

        // Read after the collectors are launched, but it is set before bindViewModel returns
        // because the assignment is synchronous.
        profile = AppState.instance.profile
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadItemList()
    }

    /**
     * A null list leaves hasItems and the loading flags unchanged, but it is still passed to the
     * adapter.
     */
    fun updateUI(items: List<Landmark>?){
        if(items != null) {
            binding.apply {
                hasItems = items.isNotEmpty()
                // Also stops the swipe-refresh spinner, since showLoading(false) clears
                // isRefreshing.
                showLoading(false)
            }
        }
        adapter.submitList(items)
    }

    private fun loadItemList(){
        // A missing profile and an empty id are handled the same way, through the auto-profile
        // path.
        val userId = profile?.id ?: ""
        if (userId.isEmpty()) {
            viewModel.handleAutoProfile {
                profile = AppState.instance.profile
                // Loads only if the refreshed profile has an id; otherwise nothing is requested.
                profile?.id?.let { id ->
                    viewModel.loadItemList(id)
                }
            }
            // Returns early so no load is sent with an empty user id.
            return
        }
        LogHelper.logDebug(this::class.java, "loadItemList for userId $userId")
        viewModel.loadItemList(userId)
    }

    private fun loadMoreItemList() {
        // Without a profile id, scrolling to the end requests nothing.
        profile?.id?.let { userId ->
            LogHelper.logDebug(this::class.java, "loadItemList for userId $userId")
            viewModel.loadItemMore(userId)
        }
    }

    private fun setupTopAppBarMenu(){
        binding.topAppBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            val handled = when (menuItem.itemId) {
                R.id.action_add -> {
                    addButtonPressed()
                    true
                }
                else -> {
                    LogHelper.logDebug(this::class.java, "unknown MenuItem")
                    false
                }
            }
            // Tells the toolbar whether the click was consumed; only action_add returns true.
            handled
        }
    }

    private fun addButtonPressed() {
        try {
            val geoLandmarkAdd = requireActivity().resources.getString(R.string.geo_landmark_add)
            // An empty id together with the "add" title opens the detail screen for creating a new
            // landmark.
            navController()?.navigate(
                LandmarkListFragmentDirections.actionToLandmarkDetail(
                    "",
                    geoLandmarkAdd
                )
            )
        } catch (e: Exception) {
            // Any exception from reading the string or navigating is reported here instead of
            // being thrown.
            SentryHelper.capture(e)
        }
    }

    fun showLoading(isLoading: Boolean){
        LogHelper.logDebug(this::class.java, "showLoading $isLoading")
        binding.isLoading = isLoading
        // Ending a load hides both the spinner and the refresh indicator; starting a load does not
        // turn the refresh indicator on.
        if(isLoading.not()){
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onItemClicked(item: Landmark) {
        navController()?.navigate(
            LandmarkListFragmentDirections.actionToLandmarkDetail(
                item.id.toString(),
                item.name.toString(),
            )
        )
    }

    override fun onLongItemClicked(item: Landmark) {
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.common_confirm)
            .setMessage(R.string.common_are_you_sure_delete)
            .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.cancel() }
            .setPositiveButton(R.string.common_ok) { _, _ ->
                viewModel.deleteLandmark(item.id.toString())
            }
            .show()
    }

    override fun onRefresh() {
        displaySnackbarMessage(R.string.common_refreshing, 1000)
        // Reuses loadItemList, so a refresh with no profile goes through the auto-profile path
        // too; the refresh indicator clears when loading reports false.
        loadItemList()
    }
}
