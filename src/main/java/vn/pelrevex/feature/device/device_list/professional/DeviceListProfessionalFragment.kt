/*
 * Shows the selected account's tracked devices as a list grouped by device group, with status
 * filter chips and a text search. The view model emits devices and groups; handleDeviceList and
 * handleGroupList store them, copy them into activitySharedViewModel and call
 * performFilteringDeviceList. That method rebuilds the per-status buckets and chip counts, picks
 * the bucket for the current status filter, applies the search text, groups the result by group id
 * and hands it to the adapter. A timer reloads the list only while the fragment is resumed and
 * visible. Bottom sheets for choosing a user or a device report back through listener callbacks
 * keyed by FormFieldKey names.
 */
package vn.pelrevex.feature.device.device_list.professional

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.nimblehq.common.extensions.clear
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.base.delegate.CountDownTimerHandler
import vn.pelrevex.common.base.delegate.CountDownTimerHandlerImpl
import vn.pelrevex.common.base.delegate.TimerType
import vn.pelrevex.common.listeners.MyAccountViewActions
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.device.DeviceFilterItem
import vn.pelrevex.common.models.device.DeviceFilterStatistic
import vn.pelrevex.common.models.device.DeviceFilterStatus
import vn.pelrevex.common.models.device.DeviceFilterStyle
import vn.pelrevex.common.models.device.DeviceStatus
import vn.pelrevex.common.models.menu.MenuType
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.common.utils.PermissionHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.filter.DeviceFilterParameter
import vn.pelrevex.domain.models.devicegroup.DeviceGroup
import vn.pelrevex.domain.models.permission.GpsPermission
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.FragmentDeviceListProfessionalBinding
import vn.pelrevex.feature.device.device_list.adapter.DeviceFilterListAdapter
import vn.pelrevex.feature.device.device_list.adapter.DeviceGroupListAdvancedAdapter
import vn.pelrevex.feature.device.device_list.advanced.DeviceListAdvancedFragment
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle.DevicePickerSingleBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.foundation.extension.addTextWatcher

/**
 * setupTimer, startTimer and stopTimer come from the CountDownTimerHandlerImpl delegate, and
 * handleDeviceExpiredWarning comes from the BaseDeviceHandlerImpl delegate; each fragment instance
 * gets its own delegate instances.
 */
@AndroidEntryPoint
class DeviceListProfessionalFragment :
    Hilt_DeviceListProfessionalFragment<FragmentDeviceListProfessionalBinding>(),
    UserTreeModalBottomSheetFragment.UserTreeDialogListener,
    DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener,
    CountDownTimerHandler by CountDownTimerHandlerImpl(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    DeviceGroupListAdvancedAdapter.EventListener,
    DeviceFilterListAdapter.EventListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Result keys are passed to bottom sheets by name and matched back by string comparison in the
     * selection callbacks.
     */
    enum class FormFieldKey {
        TARGET_ACCOUNT,
        TARGET_DEVICE
    }

    /**
     * Set only when the host activity implements MyAccountViewActions; otherwise every menu
     * navigation below becomes a no-op through the safe calls.
     */
    private var viewActions: MyAccountViewActions? = null
    /**
     * Enabled only while the fragment is not hidden, so a hidden instance does not intercept back
     * presses.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    private var selectedUser: User? = null
    /**
     * Scoped to this fragment through viewModels().
     */
    private val viewModel by OverridableLazy(viewModels<DeviceListProfessionalViewModel>())
    /**
     * The full, unfiltered list from the last load; each filtering pass starts from it.
     */
    private var devices: List<Device> = ArrayList()
    /**
     * The status bucket for the current filter, narrowed by the search text, which
     * groupingDeviceList consumes.
     */
    private var filteredDevices = emptyList<Device>()
    private var groups: List<DeviceGroup> = ArrayList()
    /**
     * Rebuilt on every pass after resetStatistic. A device can sit in several buckets: a LOST_GPS
     * device is counted in both lostGps and lostSignal.
     */
    private var filterStatistic = DeviceFilterStatistic()
    /**
     * Id of the synthetic "All" entry built in updateFilterGroupList.
     */
    private val allGroupId = -1
    internal var statusFilter = DeviceFilterStatus(DeviceFilterStyle.GENERAL)
    /**
     * Key for devices with a null groupId or a group that is not in groups, and the id of the
     * "Default" group.
     */
    private var defaultGroupId: Int = 0
    private var filterAdapter = DeviceFilterListAdapter()
    /**
     * Keyed by group id string; replaced on each filtering pass.
     */
    private var groupHashMap: HashMap<String, DeviceGroup> = HashMap()
    internal val adapter = DeviceGroupListAdvancedAdapter()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceListProfessionalBinding
        get() = FragmentDeviceListProfessionalBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity is MyAccountViewActions) {
            viewActions = activity as? MyAccountViewActions
        }
    }

    /**
     * Stopping here keeps the list from polling while the fragment is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    /**
     * Refreshes right away on return instead of waiting for the first timer tick.
     */
    override fun onResume() {
        super.onResume()
        updateNavigationBar()
        loadDeviceListOptimizeFull()
        startTimer()
    }

    /**
     * Showing or hiding a fragment does not move it through pause and resume, so this mirrors
     * onResume and onPause for that case.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        backPressedCallback?.isEnabled = !hidden
        if (!hidden) {
            updateNavigationBar()
            loadDeviceListOptimizeFull()
            startTimer()
        } else {
            stopTimer()
        }
    }

    /**
     * Disposes the search-text subscription added in bindViewEvents.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun setupView() {
        super.setupView()
        snackbarParentView = binding.contextView
        binding.apply {
            // Starting with hasItems true and isLoading true keeps the empty state hidden until
            // the first data arrives.
            hasItems = true
            isLoading = true
        }

        setupTopAppBar()
        setupStatusFilterAdapterList()
        setupDeviceAdapterList()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        activity?.let { hostActivity ->
            backPressedCallback = hostActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, !isHidden) {
                // Defaults to 1 when there is no nav controller, so back then shows the exit
                // dialog. With more than one visible entry it pops the stack instead.
                val backStackNum = navController()?.visibleEntries?.value?.size ?: 1
                LogHelper.logDebug(javaClass, "..handleOnBackPressed $backStackNum")
                if (backStackNum > 1) {
                    navController()?.popBackStack()
                } else {
                    AlertDialogHelper.showExitDialog(hostActivity) {
                        hostActivity.finish()
                    }
                }
            }
        }

        // distinctUntilChanged and the 500 ms debounce turn a burst of typing into one pass, run
        // 500 ms after the last keystroke. The emitted text is not used:
        // performFilteringDeviceList reads etSearchText itself.
        binding.etSearchText.addTextWatcher()
            .filter { it != null }
            .map { it.toString() }
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = {
                    performFilteringDeviceList()
                }
            )
            .addTo(compositeDisposable)
    }

    override fun bindViewModel() {
        // isSearching and statusFilter both re-run the whole filtering pass; lastServerTimeStamp
        // only updates the adapter.
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo { showLoading(it) }
        viewModel.snackbarMessageId.bindTo { displaySnackbarMessage(it) }
        viewModel.toastMessageId.bindTo { toaster.display(getString(it)) }
        viewModel.devices.bindTo { handleDeviceList(it) }
        viewModel.groups.bindTo { handleGroupList(it) }
        viewModel.lastServerTimeStamp.bindTo { adapter.setTimeStamp(it) }
        viewModel.isSearching.bindTo { performFilteringDeviceList() }
        viewModel.statusFilter.bindTo { performFilteringDeviceList() }

        // A user change from elsewhere in the activity reloads both groups and the full device
        // list.
        activitySharedViewModel.selectedUser.observe(viewLifecycleOwner) { newUser ->
            this.selectedUser = newUser
            updateNavigationBar()
            loadDeviceGroupList()
            loadDeviceList(true)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogHelper.logDebug(javaClass, "lifeCycle: onViewCreated")
        super.onViewCreated(view, savedInstanceState)


        updateNavigationBar()
        activitySharedViewModel.selectedUser.value?.let {
            selectedUser = it
            updateNavigationBar()
        }

        // If the shared view model already holds devices, they are rendered at once and then
        // refreshed through the lighter non-refresh load. With no cached list, isFirstLoad is
        // cleared, so loadDeviceList(true) skips showLoading(true) and the loading state from
        // setupView stays in place.
        val currentDeviceList = activitySharedViewModel.devices.value
        val currentGroupList = activitySharedViewModel.deviceGroups.value
        if (currentDeviceList != null) {
            this.devices = currentDeviceList
            this.groups = currentGroupList ?: ArrayList()
            performFilteringDeviceList()
            loadDeviceList()
        } else {
            viewModel.isFirstLoad = false
            loadDeviceGroupList()
            loadDeviceList(true)
        }

        // Timer ticks use the non-refresh path, which calls loadDeviceListOptimize rather than the
        // full load.
        setupTimer(TimerType.DEVICE_LIST) {
            loadDeviceList()
        }
    }

    private fun setupTopAppBar() {
        binding.topAppBar.apply {
            setNavigationOnClickListener {
                showUserTreeBottomSheet(
                    FormFieldKey.TARGET_ACCOUNT.name,
                    requireActivity(),
                    this@DeviceListProfessionalFragment
                )
            }
            setOnMenuItemClickListener { item ->
                LogHelper.logDebug(javaClass, "setOnMenuItemClickListener : ${item.itemId}")
                // Returns true when a menu item is handled and false otherwise, so unhandled items
                // fall through to other handlers.
                when {
                    item.itemId == R.id.action_search -> {
                        // The TARGET_DEVICE name sent here comes back as resultKey in
                        // onDevicePickerSingleSelected.
                        showDevicePickerBottomSheet(
                            FormFieldKey.TARGET_DEVICE.name,
                            requireActivity(),
                            this@DeviceListProfessionalFragment,
                            true,
                            DeviceFilterParameter()
                        )
                        true
                    }

                    item.itemId == R.id.action_show_notice -> {
                        viewActions?.onClickMenu(MenuType.ACCOUNT_NOTICE)
                        true
                    }

                    item.itemId == R.id.action_contact_supplier -> {
                        viewActions?.onClickMenu(MenuType.ACCOUNT_CONTACT_SUPPLIER)
                        true
                    }

                    else -> {
                        false
                    }
                }
            }
        }
    }

    private fun setupStatusFilterAdapterList() {
        binding.filterList.adapter = this.filterAdapter
        this.filterAdapter.setListener(this)
    }

    private fun setupDeviceAdapterList() {
        val deviceListStyle = ThemeHelper.deviceListStyle
        this.adapter.setListStyle(deviceListStyle)
        binding.itemList.adapter = this.adapter
        this.adapter.setListener(this)
        // Any scroll state change, including the start of a drag, hides the keyboard and clears
        // search focus.
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideTextSearchFocus()
            }
        })
        binding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener(this@DeviceListProfessionalFragment)
        }
    }

    /**
     * Clears the cached devices and groups in the shared view model, so onViewCreated will not
     * reuse the previous account's data. The search is reset, but the status filter is kept.
     */
    private fun handleNewUserSelected(item: User?) {
        LogHelper.logDebug(javaClass, "handleNewUserSelected for ${item?.username}")
        selectedUser = item
        AppState.instance.setSelectedUser(selectedUser)
        resetFilterAndSearch()
        activitySharedViewModel.deviceGroups.postValue(null)
        activitySharedViewModel.devices.postValue(null)
        updateNavigationBar()
        loadDeviceGroupList()
        loadDeviceList(true)
    }

    private fun resetFilterAndSearch() {
        LogHelper.logDebug(javaClass, "resetFilterAndSearch")
        // Turning searching off makes the filtering pass ignore etSearchText even if it still
        // holds text.
        viewModel.setSearchingState(false)
        binding.etSearchText.clear()
    }

    private fun updateNavigationBar() {
        binding.topAppBar.title = ThemeHelper.getCompanyName()
    }

    internal fun handleGroupList(groupList: List<DeviceGroup>?) {
        // A null list becomes an empty list. The stored value is then read back, so groups matches
        // what other observers of the shared view model see.
        activitySharedViewModel.deviceGroups.value = groupList?.toMutableList() ?: ArrayList()
        this.groups = activitySharedViewModel.deviceGroups.value ?: ArrayList()
        performFilteringDeviceList()
        updateFilterGroupList(groups)
    }

    internal fun handleDeviceList(list: List<Device>?) {
        LogHelper.logDebug(javaClass, "handleDeviceList : ${list?.size}")
        // A null list is ignored, and any loading indicator stays as it is.
        list?.let {
            this.devices = list.toMutableList()
            showLoading(false)
            activitySharedViewModel.devices.value = this.devices
            // This reflects the unfiltered list only; performFilteringDeviceList then sets it
            // again from the filtered, grouped result.
            binding.hasItems = !this.devices.isNullOrEmpty()
            performFilteringDeviceList()
        }
    }

    internal fun updateFilterUI() {
        val filterList = statusFilter.getFilterItems()
        this.filterAdapter.updateList(filterList)
    }

    /**
     * Must run on the main thread, since it writes binding and adapter state. It runs after every
     * data, search or filter change, and always recomputes from devices rather than updating the
     * previous result.
     */
    internal fun performFilteringDeviceList() {
        LogHelper.logDebug(javaClass, "performFilteringDeviceList : ${this.devices.size}")
        filterStatistic.resetStatistic()
        this.devices.forEach {
            // Locale.ROOT keeps the uppercasing independent of the device locale. A null status
            // becomes "", and that or any unlisted status matches no branch, so such a device
            // appears only in all (and in favorite if marked).
            when (it.status?.uppercase(Locale.ROOT) ?: "") {
                "NODATA" -> {
                    this.filterStatistic.lostGprs.devices += it
                    this.filterStatistic.lostSignal.devices += it
                }

                "STOP_IGNITION_ON" -> {
                    this.filterStatistic.stopped.devices += it
                }

                "LOST_GPS" -> {
                    this.filterStatistic.lostGps.devices += it
                    this.filterStatistic.lostSignal.devices += it
                }

                "LOST_GPRS" -> {
                    this.filterStatistic.lostGprs.devices += it
                    this.filterStatistic.lostSignal.devices += it
                }

                "EXPIRED" -> {
                    this.filterStatistic.lostGprs.devices += it
                    this.filterStatistic.lostSignal.devices += it
                }

                "RUN" -> {
                    this.filterStatistic.moving.devices += it
                }

                "STOP" -> {
                    this.filterStatistic.stopped.devices += it
                }

                "HISTORY_TRANSFER" -> {
                    this.filterStatistic.lostGprs.devices += it
                    this.filterStatistic.lostSignal.devices += it
                }

                "INACTIVE" -> {
                    this.filterStatistic.lostGprs.devices += it
                    this.filterStatistic.lostSignal.devices += it
                }
            }
            // Favorite is counted separately from status, so a moving favorite appears in both
            // moving and favorite.
            it.favorite?.let { fav ->
                if (fav == 1) {
                    LogHelper.logDebug(javaClass, "found favorite for ${it.name}")
                    this.filterStatistic.favorite.devices += it
                }
            }
        }
        // all holds the same list object as devices rather than a copy built during the loop.
        filterStatistic.all.devices = this.devices
        // Chip counts are refreshed before the bucket is chosen, so counts always cover the whole
        // list, not the searched subset.
        statusFilter.updateStatistic(this.filterStatistic.getStatisticNumber())
        updateFilterUI()

        // A null or unlisted status filter falls back to the whole list.
        filteredDevices = when (viewModel.statusFilter.value) {
            DeviceStatus.ALL -> {
                this.filterStatistic.all.devices
            }

            DeviceStatus.LOST_SIGNAL -> {
                this.filterStatistic.lostSignal.devices
            }

            DeviceStatus.FAVORITE -> {
                this.filterStatistic.favorite.devices
            }

            DeviceStatus.LOST_GPRS -> {
                this.filterStatistic.lostGprs.devices
            }

            DeviceStatus.LOST_GPS -> {
                this.filterStatistic.lostGps.devices
            }

            DeviceStatus.MOVING -> {
                this.filterStatistic.moving.devices
            }

            DeviceStatus.STOPPED -> {
                this.filterStatistic.stopped.devices
            }

            else -> {
                this.filterStatistic.all.devices
            }
        }

        // The match is a case-insensitive substring test on trimmed text. For example, a key of
        // "29a" matches a number plate "29A-123". A blank key leaves the bucket unfiltered even
        // while searching.
        val matchKey = binding.etSearchText.text?.trim()?.toString()?.lowercase() ?: ""
        if (viewModel.isSearching.value == true && matchKey.isNotEmpty()) {
            filteredDevices = filteredDevices.filter {
                val deviceName = it.name.orEmpty().lowercase()
                val numberPlate = it.numberPlate.orEmpty().lowercase()
                val imei = it.imei.orEmpty().lowercase()
                deviceName.contains(matchKey) || numberPlate.contains(matchKey) || imei.contains(matchKey)
            }
        }
        groupHashMap.clear()
        groupHashMap = groupingDeviceList()
        // Known groups are always seeded into the map, so a map with entries can still hold no
        // devices. That case is shown as empty.
        if (isHashMapEmpty(groupHashMap)) {
            LogHelper.logDebug(javaClass, "found empty view")
            adapter.updateList(HashMap(), true)
            binding.hasItems = false
        } else {
            adapter.updateList(groupHashMap, true)
            binding.hasItems = true
        }
    }

    /**
     * Returns true for an empty map or when every group's devices list is null or empty.
     */
    private fun isHashMapEmpty(hashMap: HashMap<String, DeviceGroup>): Boolean {
        for (group in hashMap.values) {
            if (!group.devices.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * Seeds every known group with an empty list first, so groups without matching devices stay in
     * the result. Each device is then appended under its groupId, or defaultGroupId when null.
     * Devices whose key has no seeded group are collected and put under the default key, replacing
     * any group already seeded under that id.
     */
    private fun groupingDeviceList(): HashMap<String, DeviceGroup> {
        LogHelper.logDebug(javaClass, "filtered device list: ${this.filteredDevices.size}")
        val deviceGroupHashMap = HashMap<String, DeviceGroup>()

        var errDevicesGroup = ArrayList<Device>()

        try {
            for (group in groups) {
                val idStr = group.getIdStr()
                // Groups without a name are labelled "-".
                val name = group.name ?: "-"
                val emptyNameGroup = DeviceGroup(idStr, name, ArrayList())
                deviceGroupHashMap[idStr] = emptyNameGroup
            }

            for (item in this.filteredDevices) {
                val key = (item.groupId ?: defaultGroupId).toString()
                if (deviceGroupHashMap.keys.contains(key)) {
                    // The devices list is replaced by a new list on each append rather than
                    // mutated in place.
                    deviceGroupHashMap[key]?.let { it.devices = it.devices.orEmpty() + item }
                } else {
                    errDevicesGroup.add(item)
                }
            }

            if (errDevicesGroup.isNotEmpty()) {
                val defaultNameGroup = DeviceGroup(defaultGroupId.toString(), resources.getString(R.string.common_default), errDevicesGroup)
                deviceGroupHashMap[defaultGroupId.toString()] = defaultNameGroup
            }
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }

        return deviceGroupHashMap
    }

    /**
     * Builds a list that starts with "All" (id -1) and "Default" (id 0), followed by the given
     * groups.
     */
    private fun updateFilterGroupList(groupList: List<DeviceGroup>) {
        LogHelper.logDebug(javaClass, "updateFilterGroupList")
        // The group filter list is built but not shown anywhere yet
        val allGroup = DeviceGroup(allGroupId.toString(), resources.getString(R.string.common_all), ArrayList())
        val defaultGroup = DeviceGroup(
            defaultGroupId.toString(),
            resources.getString(R.string.common_default),
            ArrayList()
        )
        val defaultGroups = mutableListOf(allGroup, defaultGroup)
        defaultGroups.addAll(groupList)
    }

    /**
     * Does nothing when there is no current user id. Refresh calls loadDeviceListFull; otherwise
     * loadDeviceListOptimize. The spinner is shown only for a refresh while isFirstLoad is still
     * set.
     */
    private fun loadDeviceList(isRefresh: Boolean = false) {
        LogHelper.logDebug(javaClass, "isRefresh = $isRefresh")
        AppState.instance.currentUserId?.let {
            if (isRefresh && viewModel.isFirstLoad) {
                showLoading(true)
            }
            if (isRefresh) {
                viewModel.loadDeviceListFull(it)
            } else {
                viewModel.loadDeviceListOptimize(it)
            }
        }
    }

    /**
     * Unlike the timer path, this passes an explicit 0L to loadDeviceListOptimize.
     */
    private fun loadDeviceListOptimizeFull() {
        AppState.instance.currentUserId?.let {
            viewModel.loadDeviceListOptimize(it, 0L)
        }
    }

    private fun loadDeviceGroupList() {
        AppState.instance.currentUserId?.let {
            viewModel.loadDeviceGroupList(it)
        }
    }

    /**
     * The swipe spinner is only ever turned off here; SwipeRefreshLayout turns it on itself when
     * the user pulls.
     */
    internal fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
        if (!isLoading) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    internal fun hideTextSearchFocus() {
        hideKeyBoard()
        binding.etSearchText.clearFocus()
    }

    /**
     * Pull-to-refresh always does the full load. Exceptions are reported instead of thrown, and
     * the spinner stays until showLoading(false) runs.
     */
    override fun onRefresh() {
        try {
            hideTextSearchFocus()
            loadDeviceList(true)
        } catch (e: Exception) {
            SentryHelper.capture(e)
            LogHelper.logDebug(javaClass, "Exception: ${e.stackTrace}")
        }
    }

    /**
     * An expired device opens only the expiry warning, unless the user has
     * role_device_view_expired. The warning's action leads to the contact-supplier screen rather
     * than tracking.
     */
    override fun onDeviceClicked(item: Device) {
        LogHelper.logDebug(javaClass, "Clicked ${item.name}")
        val hasWarningPermission = PermissionHelper.hasPermission(
            GpsPermission.role_device_view_expired
        )
        if (item.isExpired && !hasWarningPermission) {
            this.handleDeviceExpiredWarning(requireContext(), item) {
                viewActions?.onClickMenu(MenuType.ACCOUNT_CONTACT_SUPPLIER)
            }
            return
        }
        // The selected device is stored in AppState before navigating, so the tracking screen can
        // read it there.
        AppState.instance.setSelectedDevice(item)
        viewActions?.onClickMenu(MenuType.DEVICE_TRACKING_PROFESSIONAL)
    }

    override fun onFilterItemClick(filter: DeviceFilterItem, position: Int) {
        LogHelper.logDebug(javaClass, "onFilterItemClick $filter on position $position")
        val newStatus = filter.statusFilter
        // Tapping the chip already active does nothing. Otherwise the chip list scrolls to it, and
        // the statusFilter binding triggers the refilter.
        if (newStatus != viewModel.statusFilter.value) {
            binding.filterList.scrollToPosition(position)
            viewModel.setStatusState(newStatus)
        }
    }

    override fun onSelectUser(item: User, resultKey: String) {
        LogHelper.logDebug(javaClass, "onSelectUser key $resultKey for item: $item")
        // resultKey is matched against enum names; an unknown key matches nothing and the
        // selection is ignored.
        when (enumValues<FormFieldKey>().firstOrNull { it.name == resultKey }) {
            FormFieldKey.TARGET_ACCOUNT -> {
                AppState.instance.setSelectedUser(item)
                handleNewUserSelected(item)
            }

            else -> {}
        }
    }

    override fun onDevicePickerSingleSelected(item: DeviceDetail, resultKey: String?) {
        LogHelper.logDebug(javaClass, "onSelectDevice key $resultKey for item: $item")
        // Matching is by name, so the TARGET_DEVICE key sent from setupTopAppBar matches this
        // enum's TARGET_DEVICE. A null resultKey matches nothing.
        when (enumValues<DeviceListAdvancedFragment.FormFieldKey>().firstOrNull { it.name == resultKey }) {
            DeviceListAdvancedFragment.FormFieldKey.TARGET_DEVICE -> {
                AppState.instance.setSelectedDevice(item.toDeviceModel())
                viewActions?.onClickMenu(MenuType.DEVICE_TRACKING_PROFESSIONAL)
            }

            else -> {}
        }
    }

}
