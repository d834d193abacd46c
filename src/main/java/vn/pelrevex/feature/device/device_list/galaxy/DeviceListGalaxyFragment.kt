/*
 * Shows one account's devices as a grouped list that can be pulled to refresh, with status chips
 * and an optional text search. Devices and groups come from the view model and are copied into the
 * activity-shared view model, so a later instance can draw cached data at once. Every change to
 * devices, groups, status chip, search state or search text runs performFilteringDeviceList, which
 * sorts devices into status buckets, picks the bucket for the current chip, applies the search
 * text and groups the result by group id for the adapter. Reloads happen on resume, on
 * pull-to-refresh, on a change of user and on each tick of a DEVICE_LIST timer that is stopped in
 * onPause.
 */
package vn.pelrevex.feature.device.device_list.galaxy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.nimblehq.common.extensions.clear
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.base.delegate.CountDownTimerHandler
import vn.pelrevex.common.base.delegate.CountDownTimerHandlerImpl
import vn.pelrevex.common.base.delegate.TimerType
import vn.pelrevex.common.extension.addChipItem
import vn.pelrevex.common.listeners.MyAccountViewActions
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.device.DeviceFilterStatistic
import vn.pelrevex.common.models.device.DeviceFilterStatus
import vn.pelrevex.common.models.device.DeviceFilterStyle
import vn.pelrevex.common.models.device.DeviceStatus
import vn.pelrevex.common.models.menu.MenuType
import vn.pelrevex.common.navigation.navigateToSearchDeviceGlobal
import vn.pelrevex.common.navigation.navigateToUserTree
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.common.utils.AppHelper
import vn.pelrevex.common.utils.PermissionHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.common.views.device.DeviceFilterArrayAdapter
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.devicegroup.DeviceGroup
import vn.pelrevex.domain.models.permission.GpsPermission
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.FragmentDeviceListGalaxyBinding
import vn.pelrevex.feature.device.device_list.galaxy.view.DeviceGroupListGalaxyAdapter
import vn.pelrevex.feature.device.handler.BaseDeviceHandler
import vn.pelrevex.feature.device.handler.BaseDeviceHandlerImpl
import vn.pelrevex.foundation.extension.EditTextFlow
import vn.pelrevex.foundation.extension.addTextWatcher

/**
 * Timer and device-handler behaviour come from the delegated implementations; the fragment itself
 * listens for the adapter's device clicks and for swipe-refresh.
 */
@AndroidEntryPoint
class DeviceListGalaxyFragment : Hilt_DeviceListGalaxyFragment<FragmentDeviceListGalaxyBinding>(),
    CountDownTimerHandler by CountDownTimerHandlerImpl(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    DeviceGroupListGalaxyAdapter.EventListener, SwipeRefreshLayout.OnRefreshListener {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceListGalaxyBinding
        get() = FragmentDeviceListGalaxyBinding::inflate

    private val viewModel: DeviceListGalaxyViewModel by provideViewModels()

    /**
     * Account whose devices are shown; while null, getCurrentUserId falls back to the cached
     * profile's id.
     */
    private var selectedUser: User? = null
    private var profile: UserProfile? = null

    private val adapter = DeviceGroupListGalaxyAdapter()

    /**
     * Full, unfiltered result of the last load; it is replaced as a whole, not edited in place.
     */
    private var devices: MutableList<Device> = mutableListOf()
    /**
     * Output of status bucket plus search text, and the input that groupingDeviceList spreads over
     * groups.
     */
    private var filteredDevices: List<Device> = emptyList()
    private var groups: List<DeviceGroup> = mutableListOf()
    /**
     * Reused on every filtering pass, so it must be reset at the start of each pass or devices
     * would pile up in the buckets.
     */
    private var filterStatistic: DeviceFilterStatistic = DeviceFilterStatistic()
    private var viewActions: MyAccountViewActions? = null
    private var statusArrayAdapter: DeviceFilterArrayAdapter? = null

    /**
     * Key for devices without a group id; the Default group is created under this id.
     */
    private var defaultGroupId = 0
    /**
     * -1 stands for "all groups": with it, the group filter in groupingDeviceList lets every
     * loaded group through.
     */
    private val allGroupId = -1

    private var statusFilter: DeviceFilterStatus = DeviceFilterStatus(DeviceFilterStyle.GALAXY)

    /**
     * Latest grouped map given to the adapter, keyed by group id string.
     */
    private var groupHashMap = HashMap<String, DeviceGroup>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a host that implements MyAccountViewActions gets menu callbacks; otherwise
        // viewActions stays null and device clicks request no menu action.
        if (activity is MyAccountViewActions) {
            viewActions = activity as? MyAccountViewActions
        }
    }

    override fun onPause() {
        super.onPause()
        // Stopping here and starting in onResume keeps the periodic reload running only while the
        // screen is in the foreground.
        stopTimer()
    }

    override fun onResume() {
        super.onResume()
        updateNavigationTitle()
        showBottomNavigation()
        // A plain reload, without the refresh flag, each time the screen comes back.
        loadDeviceList()
        startTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the search-text subscription that bindViewEvents adds.
        compositeDisposable.dispose()
    }

    override fun setupView() {
        super.setupView()

        snackbarParentView = binding.contextView
        // Starts with items assumed and loading shown, so the empty view does not flash before the
        // first result arrives.
        binding.setHasItems(true)
        binding.setIsLoading(true)

        setupTopAppBar()
        setupStatusFilterAdapterList()
        setupDeviceAdapterList()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // handle back press: if stack of fragment Device more than 1, then pop to device list, otherwise show dialog exit the app
        activity?.let { hostActivity ->
            hostActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                // Counts the visible back-stack entries; a missing controller or value counts as
                // 1, which leads to the exit dialog.
                val currentCount = navController()?.visibleEntries?.value?.size ?: 1
                LogHelper.logDebug(javaClass, "..handleOnBackPressed $currentCount")
                if (currentCount > 1) {
                    navController()?.popBackStack()
                } else {
                    AlertDialogHelper.showExitDialog(hostActivity) {
                        hostActivity.finish()
                    }
                }
            }
        }

        binding.chipGroup.setOnCheckedStateChangeListener { _, checkedIds: List<Int> ->
            val chipId = checkedIds.firstOrNull()
            // An empty checked list (no chip selected) is ignored, so the previous status filter
            // stays in force.
            if (chipId != null) {
                // Chip ids equal their index in statusList (see setupStatusFilterAdapterList), so
                // the id maps straight back to a status.
                val status = statusFilter.getStatusByIndex(chipId)
                // Pushes only a real change, which avoids a redundant filtering pass through the
                // statusFilter observer.
                if (status != viewModel.statusFilter.value) {
                    viewModel.setStatusState(status)
                }
            }
        }

        // Takes only after-change events, trims and lowercases them, drops repeats and waits for
        // 500 ms of quiet before refiltering on the main thread. For example, "Ab " followed by
        // "ab" counts as one value. The emitted query is not used; performFilteringDeviceList
        // reads the text field again.
        binding.etSearchText.addTextWatcher()
            .filter { it.type == EditTextFlow.Type.AFTER }
            .map { it.query.trim().lowercase() }
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    (it as Throwable).message?.let { err ->
                        LogHelper.e(
                            err
                        )
                    }
                },
                onNext = {
                    performFilteringDeviceList()
                }).addTo(compositeDisposable)
    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo(::showLoading)
        viewModel.snackbarMessageId.bindTo(::displaySnackbarMessage)
        viewModel.toastMessageId.bindTo(::displayToast)
        viewModel.devices.bindTo(::handleDeviceList)
        viewModel.groups.bindTo(::handleGroupList)
        // Search text only applies while searching is on, so toggling it must refilter as well as
        // show or hide the search box.
        viewModel.isSearching().bindTo { isSearching ->
            binding.setIsSearching(isSearching)
            performFilteringDeviceList()
        }
        viewModel.statusFilter.bindTo {
            performFilteringDeviceList()
        }

        activitySharedViewModel.selectedUser.observe(
            viewLifecycleOwner,
        ) {
            // A different user id means a full reset of filters and caches; the same id only
            // refreshes the title and forces a reload.
            if (it?.id != selectedUser?.id) {
                handleNewUserSelected(it)
            } else {
                selectedUser = it
                updateNavigationTitle()
                loadDeviceList(isRefresh = true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogHelper.logDebug(this.javaClass, "lifeCycle: onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        updateNavigationTitle()
        LogHelper.logDebug(this.javaClass, "setNavigationOnClickListener")

        // View model cached
        activitySharedViewModel.selectedUser.value?.let {
            this.selectedUser = it
            updateNavigationTitle()
        }

        activitySharedViewModel.devices.value.let { devices ->
            val groups = activitySharedViewModel.deviceGroups.value

            // Cached devices are drawn at once and then updated by a normal reload; with no cache,
            // groups and devices are fetched with the refresh flag.
            if (devices != null) {
                this.devices = devices.toMutableList()
                this.groups = groups ?: mutableListOf()
                performFilteringDeviceList()
                loadDeviceList()
            } else {
                viewModel.isFirstLoad = false
                loadDeviceGroupList()
                loadDeviceList(isRefresh = true)
            }
        }

        // Each timer tick runs a non-refresh reload of the device list.
        setupTimer(TimerType.DEVICE_LIST) {
            loadDeviceList()
        }
    }

    private fun setupTopAppBar() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.navigateToUserTree(this)
        }

        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            LogHelper.logDebug(this.javaClass, "setOnMenuItemClickListener : ${menuItem.itemId}")
            when (menuItem.itemId) {
                R.id.action_search -> {
                    navController()?.navigateToSearchDeviceGlobal(this)
                    true
                }

                R.id.action_filter -> {
                    // The icon is chosen from the state before the toggle: an open search shows
                    // the filter icon, a closed one shows filter-off.
                    val isOpenState = viewModel.isSearching().value ?: false
                    val drawable = if (isOpenState) {
                        R.drawable.outline_filter_alt_24
                    } else {
                        R.drawable.outline_filter_alt_off_24
                    }
                    menuItem.icon = ContextCompat.getDrawable(requireContext(), drawable)
                    viewModel.toggleSearchingState()
                    true
                }

                else -> false
            }
        }
    }

    private fun setupStatusFilterAdapterList() {
        val context = requireContext()

        statusArrayAdapter = DeviceFilterArrayAdapter(
            context,
            statusFilter.getStatusArray(context)
        )

        val statusList = statusFilter.statusList
        val currentValue = statusFilter.getSelectedFilterStatus()
        // Each chip gets its list index as id, and the chip equal to getSelectedFilterStatus
        // starts checked.
        statusList.forEachIndexed { index, data ->
            val isSelected = data == currentValue
            val localizedValue = data.getLocalizedName(context)
            binding.chipGroup.addChipItem(context, index, localizedValue, isSelected)
        }
    }

    private fun setupDeviceAdapterList() {
        binding.itemList.adapter = adapter
        adapter.setListener(this)
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any change of scroll state hides the keyboard and takes focus off the search
                // field.
                hideTextSearchFocus()
            }
        })

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun handleNewUserSelected(item: User?) {
        LogHelper.logDebug(this.javaClass, "handleNewUserSelected for ${item?.username}")

        selectedUser = item
        resetFilterAndSearch()
        // Clears the shared caches so other screens do not keep the previous account's devices and
        // groups until the new ones load.
        activitySharedViewModel.deviceGroups.postValue(null)
        activitySharedViewModel.devices.postValue(null)

        updateNavigationTitle()
        loadDeviceGroupList()
        loadDeviceList(isRefresh = true)
    }

    private fun resetFilterAndSearch() {
        LogHelper.logDebug(this.javaClass, "resetFilterAndSearch")
        viewModel.setSearchingState(false)
        binding.etSearchText.clear()
    }

    private fun getCurrentUserId(): String {
        // Fallback: the cached profile's id is parsed as an Int and printed back, so "042" becomes
        // "42".
        val userId = selectedUser?.id ?: run {
            profile = viewModel.getCachedProfile()
            profile?.id?.toIntOrNull().toString()
        }
        return userId
    }

    private fun updateNavigationTitle() {
        val profile = viewModel.getCachedProfile()

        // Title order: the selected user's name if it is not null, then the profile name, then
        // empty.
        var title = profile?.name ?: ""
        // check if selected User
        this.selectedUser?.let {
            title = it.name ?: title
        }

        // apply Title to User tracking in Navigation
        binding.topAppBar.title = title

        // Only distributor profiles get the people icon that leads to the user tree.
        if (profile?.isDistributor() == true) {
            binding.topAppBar.navigationIcon = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.outline_people_outline_24
            )
        } else {
            binding.topAppBar.navigationIcon = null
        }
    }

    internal fun handleGroupList(groupList: List<DeviceGroup>?) {
        // A null list is stored as an empty list; groups is then read back from the shared value,
        // so both hold the same list.
        activitySharedViewModel.deviceGroups.value = groupList?.toMutableList() ?: mutableListOf()
        groups = activitySharedViewModel.deviceGroups.value ?: mutableListOf()

        performFilteringDeviceList()
        updateFilterGroupList(groups)
    }

    internal fun handleDeviceList(list: List<Device>?) {
        LogHelper.logDebug(this.javaClass, "handleDeviceList : ${list?.size}")

        // A null list is ignored entirely, so the loading state and the shown devices stay as they
        // were.
        list?.let {
            this.devices = it.toMutableList()
            // Also ends the swipe-refresh spinner, through showLoading.
            this.showLoading(false)

            // update view model for sub device fragment
            activitySharedViewModel.devices.value = this.devices
            binding.setHasItems(this.devices.isNotEmpty())

            performFilteringDeviceList()
        }
    }

    internal fun performFilteringDeviceList() {
        LogHelper.logDebug(this.javaClass, "performFilteringDeviceList ${devices.size}")

        filterStatistic.resetStatistic()
        // Status is compared in upper case, so "lost_gps" counts in lostGps and lostSignal. A null
        // status matches no branch, but the device still counts in all and, if marked, in
        // favorite.
        devices.forEach { device ->
            when (device.status?.uppercase() ?: "") {
                "RUN" -> {
                    filterStatistic.moving.devices += device
                }

                "STOP" -> {
                    filterStatistic.stopped.devices += device
                }

                "STOP_IGNITION_ON" -> {
                    filterStatistic.stopped.devices += device
                }

                "LOST_GPS" -> {
                    // Lost-GPS and lost-GPRS devices also count in lostSignal, so one device can
                    // sit in two buckets.
                    filterStatistic.lostGps.devices += device
                    filterStatistic.lostSignal.devices += device
                }

                "LOST_GPRS" -> {
                    filterStatistic.lostGprs.devices += device
                    filterStatistic.lostSignal.devices += device
                }

                "INACTIVE" -> {
                    // INACTIVE, HISTORY_TRANSFER, EXPIRED and NODATA are all counted as lost GPRS
                    // as well as lost signal.
                    filterStatistic.lostGprs.devices += device
                    filterStatistic.lostSignal.devices += device
                }

                "HISTORY_TRANSFER" -> {
                    filterStatistic.lostGprs.devices += device
                    filterStatistic.lostSignal.devices += device
                }

                "EXPIRED" -> {
                    filterStatistic.lostGprs.devices += device
                    filterStatistic.lostSignal.devices += device
                }

                // add to lost signal list
                "NODATA" -> {
                    filterStatistic.lostGprs.devices += device
                    filterStatistic.lostSignal.devices += device
                }
            }

            // Favorite is checked apart from status, so a moving favorite is in both moving and
            // favorite.
            if (device.favorite == 1) {
                LogHelper.logDebug(this.javaClass, "found favorite for ${device.name}")
                filterStatistic.favorite.devices += device
            }
        }
        // The all bucket is the device list itself.
        filterStatistic.all.devices = devices

        // update all filtered list
        filteredDevices = when (viewModel.statusFilter.value) {
            DeviceStatus.STOPPED -> filterStatistic.stopped.devices
            DeviceStatus.FAVORITE -> filterStatistic.favorite.devices
            DeviceStatus.LOST_GPS -> filterStatistic.lostGps.devices
            DeviceStatus.LOST_GPRS -> filterStatistic.lostGprs.devices
            DeviceStatus.MOVING -> filterStatistic.moving.devices
            DeviceStatus.LOST_SIGNAL -> filterStatistic.lostSignal.devices
            else -> filterStatistic.all.devices
        }

        // apply filter with search text
        val searchString = binding.etSearchText.text?.trim() ?: ""
        val isSearching = viewModel.isSearching().value as Boolean
        // The text filter applies only while the search bar is open and the trimmed text is
        // non-empty; for example, "51a" matches the plate "51A-123".
        if (isSearching && searchString.isNotEmpty()) {
            filteredDevices = filteredDevices.filter {
                val deviceName = it.name?.lowercase() ?: ""
                val deviceNumber = it.numberPlate?.lowercase() ?: ""
                val deviceImei = it.imei?.lowercase() ?: ""
                deviceName.contains(searchString, ignoreCase = true)
                        || deviceNumber.contains(searchString, ignoreCase = true)
                        || deviceImei.contains(searchString, ignoreCase = true)
            }
        }

        // filter all group list
        val groupedList = groupingDeviceList()
        groupHashMap.clear()
        groupHashMap = groupedList

        // The map always holds at least the Default entry, so emptiness is judged by whether any
        // group holds devices.
        if (isHashMapEmpty(groupedList)) {
            LogHelper.logDebug(this.javaClass, "found empty view")
            adapter.updateList(HashMap(), true)
            binding.setHasItems(false)
        } else {
            adapter.updateList(groupHashMap, true)
            binding.setHasItems(true)
        }
    }

    private fun isHashMapEmpty(hashMap: HashMap<String, DeviceGroup>): Boolean {
        return hashMap.values.all {
            it.devices == null || it.devices!!.isEmpty()
        }
    }

    private fun groupingDeviceList(): HashMap<String, DeviceGroup> {
        val hashMap = HashMap<String, DeviceGroup>()

        try {
            // always add default group device if group all not select
            if (allGroupId <= 0) {
                val defaultName = resources.getString(R.string.common_default)
                val defaultGroup = DeviceGroup(
                    defaultGroupId.toString(),
                    defaultName,
                    mutableListOf()
                )
                hashMap[defaultGroup.getIdStr()] = defaultGroup
            }

            // create an empty entry for each selected group
            this.groups.filter { group ->
                val groupId = group.id?.toIntOrNull() ?: defaultGroupId
                (allGroupId < 0) || (groupId == allGroupId)
            }.forEach { data ->
                val id = data.getIdStr()
                val item = DeviceGroup(
                    id,
                    data.name ?: "-",
                    mutableListOf()
                )
                hashMap[id] = item
            }

            // add device to current group list
            filteredDevices.forEach { data ->
                val groupId = (data.groupId ?: defaultGroupId).toString()
                if (hashMap.keys.contains(groupId)) {
                    // Each add builds a new list and puts it back on the group.
                    hashMap[groupId]?.let { it.devices = it.devices.orEmpty() + data }
                }
            }
        } catch (se: Exception) {
            SentryHelper.capture(se)
        }

        return hashMap
    }

    private fun updateFilterGroupList(groupList: List<DeviceGroup>) {
        LogHelper.logDebug(this.javaClass, "updateFilterGroupList")

        val allGroup = DeviceGroup(
            allGroupId.toString(),
            resources.getString(R.string.common_all),
            mutableListOf()
        )
        val defaultGroup = DeviceGroup(
            defaultGroupId.toString(),
            resources.getString(R.string.common_default),
            mutableListOf()
        )

        val filterGroups = mutableListOf(allGroup, defaultGroup)
        filterGroups.addAll(groupList)
    }

    private fun loadDeviceList(isRefresh: Boolean = false) {
        LogHelper.logDebug(this.javaClass, "isRefresh = $isRefresh")

        // The user id comes from selectedUser or the cached profile, so it changes right after a
        // user switch.
        val userId = getCurrentUserId()
        viewModel.loadDeviceList(userId, isRefresh)
    }

    private fun loadDeviceGroupList() {
        val currentUserId = getCurrentUserId()
        viewModel.loadDeviceGroupList(currentUserId)
    }

    internal fun showLoading(isLoading: Boolean) {
        binding.setIsLoading(isLoading)
        // The swipe spinner is cleared only when loading ends; the pull gesture itself turns it
        // on.
        if (!isLoading) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    internal fun hideTextSearchFocus() {
        hideKeyBoard()
        binding.etSearchText.clearFocus()
    }

    override fun onRefresh() {
        // Failures here are reported to Sentry and logged, not thrown.
        try {
            hideTextSearchFocus()
            loadDeviceList(isRefresh = true)
        } catch (e: Exception) {
            SentryHelper.capture(e)
            LogHelper.logDebug(this.javaClass, "Exception: ${e.stackTrace}")
        }
    }

    override fun onDeviceClicked(item: Device) {
        LogHelper.logDebug(this.javaClass, "Clicked ${item.name}")

        val hasPermission = PermissionHelper.hasPermission(GpsPermission.role_device_view_expired)
        // An expired device opens only for users with the expired-view permission; others get a
        // dialog whose action asks the host to open contact-supplier.
        if (item.isExpired && !hasPermission) {
            // if device expired, ask the user to contact the supplier
            AppHelper.showDeviceExpiredDialog(requireContext()) {
                viewActions?.onClickMenu(MenuType.ACCOUNT_CONTACT_SUPPLIER)
            }
            return
        }

        // The device is stored in AppState before the basic-tracking menu action is requested from
        // the host.
        AppState.getInstance().setSelectedDevice(item)
        viewActions?.onClickMenu(MenuType.DEVICE_TRACKING_BASIC)
    }
}
