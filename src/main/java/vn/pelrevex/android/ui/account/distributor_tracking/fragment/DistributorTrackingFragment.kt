/*
 * Wires the device status report screen. setupView attaches the adapters and listeners.
 * bindViewModel connects the view model's error, loading, filter and display streams to the views,
 * then starts the first search. Each user action (pull to refresh, search text, filter chip, user
 * pick) goes to DistributorTrackingViewModel, which produces a new displayList. The fragment holds
 * no list state of its own, and the streams are bound before searchDevice is called so the first
 * results reach the views.
 */
package vn.pelrevex.android.ui.account.distributor_tracking.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.R
import vn.pelrevex.android.databinding.FragmentDistributorTrackingBinding
import vn.pelrevex.android.ui.account.distributor_tracking.adapter.DeviceStatusReportAdapter
import vn.pelrevex.android.ui.main.MainActivityHandler
import vn.pelrevex.android.util.SceneUtility
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.models.device.DeviceStatusFilterItem
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.feature.share.adapters.CommonFilterListAdapter
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl
import vn.pelrevex.feature.share.views.searchView.CommonSearchView

/**
 * Status report of a distributor's devices: the devices of the chosen user (the signed-in one
 * until another is picked from the user tree), filtered by status chip and by the search text.
 * Tapping a device opens the tracking screen of the current app style for it.
 */
@AndroidEntryPoint
class DistributorTrackingFragment :
    Hilt_DistributorTrackingFragment<FragmentDistributorTrackingBinding>(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    ItemClickListener<Device>,
    CommonFilterListAdapter.EventListener<DeviceStatusFilterItem>,
    CommonSearchView.EventListener,
    UserTreeModalBottomSheetFragment.UserTreeDialogListener,
    SwipeRefreshLayout.OnRefreshListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDistributorTrackingBinding
        get() = FragmentDistributorTrackingBinding::inflate

    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation.
     */
    private val viewModel: DistributorTrackingViewModel by OverridableLazy(viewModels<DistributorTrackingViewModel>())
    /**
     * Both adapters are created once per fragment instance and are reattached to the new views in
     * setupView.
     */
    private val adapter = DeviceStatusReportAdapter()
    private val filterAdapter = CommonFilterListAdapter<DeviceStatusFilterItem>()

    override fun setupView() {
        super.setupView()
        // Starts as loading with items assumed, so the empty state stays hidden until displayList
        // first reports.
        binding.hasItems = true
        binding.isLoading = true
        binding.topAppBar.setNavigationOnClickListener { activity?.onBackPressed() }
        // Falls back to an empty label when no profile is stored.
        binding.accountName.text = AppState.instance.getProfile()?.name ?: ""
        binding.itemList.adapter = adapter
        adapter.setListener(this)
        binding.filterList.adapter = filterAdapter
        filterAdapter.setListener(this)
        binding.searchView.setEventListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        binding.accountView.setOnClickListener {
            showUserTreeBottomSheet(RESULT_KEY_USER, requireActivity(), this)
        }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo { toaster.display(it) }
        // This is the only place the swipe spinner is stopped, so a pull to refresh ends when
        // loading turns false.
        viewModel.showLoading.bindTo {
            binding.isLoading = it
            if (!it) binding.swipeRefreshLayout.isRefreshing = false
        }
        viewModel.deviceFilterList.bindTo { filterAdapter.submitList(it) }
        viewModel.displayList.bindTo {
            // An empty result, for example after filtering everything out, switches the view to
            // its empty state.
            binding.hasItems = it.isNotEmpty()
            adapter.submitList(it)
        }
        // Runs on every bindViewModel call, with the same argument that pull to refresh uses.
        viewModel.searchDevice(true)
    }

    override fun onRefresh() {
        viewModel.searchDevice(true)
    }

    override fun onSearchTextChanged(query: String) {
        // Surrounding spaces are dropped, so "  abc " searches for "abc".
        viewModel.setKeyWord(query.trim())
    }

    override fun onFilterItemClick(filter: DeviceStatusFilterItem, position: Int) {
        viewModel.updateFilterStatus(filter)
    }

    override fun onSelectUser(item: User, resultKey: String) {
        // A user without an id cannot be queried, so the current selection is kept.
        val userId = item.id ?: return
        // Shows the name, then the username, then an empty label.
        binding.accountName.text = item.name ?: item.username ?: ""
        viewModel.setSelectedUser(userId)
    }

    override fun onItemClicked(item: Device) {
        // Without an attached activity, the click is ignored.
        val host = activity ?: return
        // The device is stored in AppState before navigation. If no tracking screen is configured,
        // or the host is not a MainActivityHandler, nothing opens, but the selection still stays
        // changed.
        AppState.instance.setSelectedDevice(item)
        SceneUtility.getDeviceTrackingActivity()?.let { menu ->
            (host as? MainActivityHandler)?.handledOnClickMenu(host, menu)
        }
    }

    /**
     * Long clicks have no action on this screen.
     */
    override fun onLongItemClicked(item: Device) {}

    private companion object {
        /**
         * Key passed to showUserTreeBottomSheet when the account row is tapped.
         */
        const val RESULT_KEY_USER = "DistributorTrackingUser"
    }
}
