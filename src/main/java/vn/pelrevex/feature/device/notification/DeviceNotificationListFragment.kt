package vn.pelrevex.feature.device.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.PermissionUtils
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.notification.Notification
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.FragmentDeviceNotificationListBinding
import vn.pelrevex.feature.share.ui.notificationDetail.NotificationDetailModalBottomSheetFragment

@AndroidEntryPoint
class DeviceNotificationListFragment :
    Hilt_DeviceNotificationListFragment<FragmentDeviceNotificationListBinding>(),
    ItemClickListener<Notification>, SwipeRefreshLayout.OnRefreshListener {

    override val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> FragmentDeviceNotificationListBinding
        get() = FragmentDeviceNotificationListBinding::inflate

    private var deviceSelected: Device? = null
    private val deviceId: String? get() = deviceSelected?.let { it.id.toString() }
    private lateinit var onScrollListener: RecyclerView.OnScrollListener
    private val viewModel: DeviceNotificationListViewModel by OverridableLazy(viewModels())
    private val adapter = DeviceNotificationListAdapter()

    override fun setupView() {
        super.setupView()
        hideBottomNavigation()
        setupTopAppBarMenu()
        snackbarParentView = binding.contextView
        // Show the list area and the loading view until the first result arrives
        binding.hasItems = true
        binding.isLoading = true

        binding.itemList.adapter = adapter
        adapter.setListener(this)
        this.onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val isAllDataLoaded = viewModel.isAllRecordsLoaded
                val dataNum = viewModel.notifications.value?.size ?: 0
                if (linearLayoutManager != null) {
                    val isLoadable =
                        linearLayoutManager.findLastCompletelyVisibleItemPosition() == dataNum - 1
                    // The all-loaded check runs first, so no further request is made once
                    // everything is loaded. The snackbar then appears on every scroll callback.
                    if (isAllDataLoaded) {
                        displaySnackbarMessage(R.string.common_all_data_loaded, 1000, false)
                    } else if (isLoadable) {
                        loadItemsMore()
                    }
                }
            }
        }
        binding.itemList.addOnScrollListener(onScrollListener)

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo(::showLoading)
        viewModel.notifications.bindToNullable(::updateUI)
        viewModel.snackbarMessageId.bindTo(::displaySnackbarMessage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The device is read from AppState each time the view is created. If none is selected, the
        // title is empty and loadItems does nothing, because deviceId is null.
        deviceSelected = AppState.instance.selectedDevice
        binding.topAppBar.title = deviceSelected?.name ?: ""
        // The flag lives in the view model, so it outlasts view recreation. It is cleared before
        // loading, so only the first view fetches. A recreated view restores the last list from
        // the shared view model instead.
        if (viewModel.isFirstLoad) {
            viewModel.isFirstLoad = false
            loadItems()
        } else {
            // Recover data by last request
            updateUI(activitySharedViewModel.deviceNotifications.value?.let { it } ?: emptyList())
        }

        // Ask if action notifications are needed
        PermissionUtils.askForNotificationPermission(requireActivity())
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            LogHelper.logDebug(this.javaClass, "setNavigationOnClickListener")
            // If there is no nav controller, the size defaults to 1, so Back falls through to the
            // activity.
            val navSize = navController()?.visibleEntries?.value?.size ?: 1
            LogHelper.logDebug(this.javaClass, "..handleOnBackPressed $navSize")
            if (navSize > 1) {
                navController()?.popBackStack()
            } else {
                activity?.onBackPressed()
            }
        }
    }

    private fun loadItems() {
        LogHelper.logDebug(this.javaClass, "loadItems for device $deviceSelected")
        deviceId?.let {
            viewModel.loadItemList(it)
        }
    }

    private fun loadItemsMore() {
        deviceId?.let {
            viewModel.loadItemMore(it)
        }
    }

    /**
     * Updates the user interface based on the provided list of notifications.
     *
     * @param list The list of notifications to be displayed.
     */
    fun updateUI(list: List<Notification>?) {
        // A null list leaves the loading and empty-state flags unchanged.
        list?.let {
            // Show data and hide loading view
            binding.hasItems = list.isNotEmpty()
            showLoading(false)
        }
        // The shared view model keeps the latest list so onViewCreated can restore it after
        // recreation. A null list is stored and submitted as well, which clears the adapter.
        activitySharedViewModel.deviceNotifications.value = list // update Shared view-model
        adapter.submitList(list)
    }

    /**
     * Controls the visibility of the loading indicator based on the given boolean parameter.
     *
     * @param isLoading Indicates whether the data is currently being loaded. If `true`, the loading
     * indicator is displayed; if `false`, the loading indicator is hidden.
     */
    fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(this.javaClass, "showLoading $isLoading")
        binding.isLoading = isLoading

        if (!isLoading) {
            // Pull-to-refresh shows its own indicator, so ending any load must also stop it.
            binding.swipeRefreshLayout.isRefreshing = false // Hide the SwipeRefreshLayout's refresh indicator
        }
    }

    /**
     * Handles the click event on a notification item.
     *
     * @param item The Notification item that has been clicked.
     */
    override fun onItemClicked(item: Notification) {
        // The status update is requested before the detail sheet opens.
        viewModel.updateNotificationStatus(item)
        
        // Convert values and open the modal bottom sheet
        val notificationId = item.key.toString()
        // A missing creation time is passed as "0".
        val timestamp = (item.createdAtTs ?: 0L).toString()
        openDetailModalBottomSheet(notificationId, timestamp)
    }

    /**
     * Long clicks on a notification item are ignored.
     *
     * @param item The notification item that has been long-clicked.
     */
    override fun onLongItemClicked(item: Notification) {

    }

    /**
     * Handles the refresh event of the SwipeRefreshLayout by loading new items.
     */
    override fun onRefresh() {
        loadItems()
    }

    /**
     * Opens the NotificationDetailModalBottomSheetFragment to show notification details
     * @param notificationId The unique ID of the notification to show details for
     * @param timestamp The timestamp of the notification
     */
    private fun openDetailModalBottomSheet(notificationId: String, timestamp: String) {
        val activity = getActivity() ?: return
        val ft = activity.supportFragmentManager.beginTransaction()
        // Any sheet already shown under this tag is removed in the same transaction, so only one
        // detail sheet is open. The tag must match the one passed to show().
        val existingDialog = activity.supportFragmentManager.findFragmentByTag("NotificationDetailModalBottomSheetFragment")
        if (existingDialog != null) {
            ft.remove(existingDialog)
        }
        // The sheet is placed on the back stack, so Back dismisses it.
        ft.addToBackStack(null)
        val dialogFragment = NotificationDetailModalBottomSheetFragment()
        dialogFragment.setup(notificationId, timestamp)
        dialogFragment.show(ft, "NotificationDetailModalBottomSheetFragment")
    }
}
