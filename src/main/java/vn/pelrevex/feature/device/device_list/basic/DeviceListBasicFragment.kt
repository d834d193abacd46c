/*
 * Shows the current account's devices as a list grouped by device group, with status filter chips,
 * a search box and a reload on a timer. Data comes from DeviceListBasicViewModel streams bound in
 * bindViewModel. handleDeviceList and handleGroupList store it, also caching it in the
 * activity-shared view model, and then call performFilteringDeviceList. That method rebuilds
 * per-status counts, picks the bucket for the chosen status, applies the search text and groups
 * the result for the adapter. Every refilter trigger (new data, status tap, search text) goes
 * through that one method, which reads the current fields rather than the triggering value.
 * Reloads start on resume, on becoming visible, on swipe, on each timer tick and on a new user
 * choice; the timer stops on pause and while hidden.
 */
package vn.pelrevex.feature.device.device_list.basic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.nimblehq.common.extensions.clear
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.base.BaseFragment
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
import vn.pelrevex.domain.models.devicegroup.DeviceGroup
import vn.pelrevex.domain.models.permission.GpsPermission
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.FragmentDeviceListBasicBinding
import vn.pelrevex.feature.device.device_list.adapter.DeviceFilterListAdapter
import vn.pelrevex.feature.device.device_list.adapter.DeviceGroupListAdvancedAdapter
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl
import vn.pelrevex.foundation.extension.addTextWatcher

/**
 * Screen fragment that also listens for user tree picks, device and filter item taps, and swipe
 * refresh; timer and expired-device handling come from the delegated CountDownTimerHandlerImpl and
 * BaseDeviceHandlerImpl.
 */
@AndroidEntryPoint
class DeviceListBasicFragment :
    Hilt_DeviceListBasicFragment<FragmentDeviceListBasicBinding>(),
    UserTreeModalBottomSheetFragment.UserTreeDialogListener,
    CountDownTimerHandler by CountDownTimerHandlerImpl(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    DeviceGroupListAdvancedAdapter.EventListener,
    DeviceFilterListAdapter.EventListener,
    SwipeRefreshLayout.OnRefreshListener {

    // Caching
    private var selectedUser: User? = null

    /**
     * The lazy can be overridden; by default it resolves the fragment-scoped view model.
     */
    private val viewModel: DeviceListBasicViewModel by OverridableLazy(viewModels<DeviceListBasicViewModel>())

    /**
     * Full, unfiltered device list from the last load or from the shared cache; every filtering
     * pass starts from it.
     */
    private var deviceList: MutableList<Device> = mutableListOf()

    /**
     * Devices left after the status bucket and search text are applied; groupingDeviceList places
     * these into groups.
     */
    private var filteredDeviceList: List<Device> = emptyList()

    /**
     * Groups used as keys when grouping; only devices whose group id matches one of them, or the
     * default group, are shown.
     */
    private var groupList: MutableList<DeviceGroup> = mutableListOf()

    /**
     * Reset and refilled on each filtering pass; each bucket holds the devices of one status
     * category, and one device can sit in several buckets.
     */
    private var statisticData: DeviceFilterStatistic = DeviceFilterStatistic()

    /**
     * Id given to the "All" entry in updateFilterGroupList. In groupingDeviceList, a value at or
     * below 0 adds the default group and a value below 0 keeps every group, so with -1 both
     * branches apply.
     */
    private val allDevicesGroupIdNumber = -1

    /**
     * Id of the default group; a device with no group id is counted under it.
     */
    private val defaultGroupIdNumber = 0

    /**
     * Chip data for the status filter row; it receives the per-bucket counts after each filtering
     * pass.
     */
    private var statusFilterData = DeviceFilterStatus(DeviceFilterStyle.GALAXY)

    private var filterAdapter: DeviceFilterListAdapter = DeviceFilterListAdapter()

    /**
     * Result of the last grouping pass, keyed by group id string, and handed to the adapter.
     */
    private var hashMap: HashMap<String, DeviceGroup> = HashMap()

    internal val adapter: DeviceGroupListAdvancedAdapter = DeviceGroupListAdvancedAdapter()

    /**
     * Host activity as MyAccountViewActions, or null if the host does not implement it; menu
     * navigation through it then does nothing.
     */
    private var viewActions: MyAccountViewActions? = null

    /**
     * Kept so onHiddenChanged can switch back handling off while this fragment is hidden.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceListBasicBinding
        get() = FragmentDeviceListBasicBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast leaves viewActions null for hosts without the interface.
        if (activity is MyAccountViewActions) {
            viewActions = activity as? MyAccountViewActions
        }
    }

    override fun onPause() {
        super.onPause()
        LogHelper.logDebug(this.javaClass, "onPause")
        // Paired with startTimer in onResume, so periodic reloads run only while the fragment is
        // resumed.
        stopTimer()
    }

    override fun onResume() {
        super.onResume()
        updateNavigationBar()
        // A silent reload (isRefresh false) whenever the screen comes back to the front.
        loadDeviceList(false)
        startTimer()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The dispatcher skips a disabled callback, so back presses don't reach this fragment
        // while another screen is shown over it.
        backPressedCallback?.isEnabled = !hidden
        if (!hidden) {
            updateNavigationBar()
            loadDeviceList(false)
            startTimer()
        } else {
            stopTimer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The search stream subscription is held here and lives until the fragment itself is
        // destroyed.
        compositeDisposable.dispose()
    }

    override fun setupView() {
        super.setupView()
        snackbarParentView = binding.contextView
        // The screen starts as "has items, loading" until handleDeviceList and showLoading set the
        // real state.
        binding.hasItems = true
        binding.isLoading = true

        // Top App Bar
        setupTopAppBar()

        // Filter list
        setupStatusFilterAdapterList()

        // Device List
        setupDeviceAdapterList()
    }

    override fun bindViewEvents() {
        // The search stream below maps each accepted text to a trimmed, lower-cased query, drops
        // repeats, waits 500 ms of quiet and then refilters on the main thread. For example,
        // typing "ab" and then "abc" within 500 ms yields one refilter, for "abc".
        super.bindViewEvents()
        activity?.let { hostActivity ->
            backPressedCallback = hostActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                // Handle the back button event
                val entryCount =
                    navController()?.visibleEntries?.value?.size ?: 1
                LogHelper.logDebug(this.javaClass, "..handleOnBackPressed $entryCount")
                if (entryCount > 1) {
                    navController()?.popBackStack()
                } else {
                    // The activity is finished only if the user confirms in the exit dialog.
                    AlertDialogHelper.showExitDialog(hostActivity) {
                        hostActivity.finish()
                    }
                }
            }
        }

        // Blank text also passes here, so clearing the box refilters through this stream;
        // performFilteringDeviceList reads the field directly on its next run.
        binding.etSearchText.addTextWatcher()
            .filter { text ->
                AfterTypePredicate.test(text)
            }
            .map { text ->
                text.query.trim().lowercase()
            }
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    performFilteringDeviceList()
                },
                onError = {
                    LogHelper.logDebug(
                        DeviceListBasicFragment::class.java,
                        "Exception searching term: ${it.message}",
                    )
                },
            )
            .addTo(compositeDisposable)
    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo(::showLoading)
        viewModel.snackbarMessageId.bindTo(::displaySnackbarMessage)

        viewModel.toastMessageId.bindTo(::displayToast)

        // Both handlers write into the shared cache and then refilter.
        viewModel.devices.bindTo(::handleDeviceList)
        viewModel.groups.bindTo(::handleGroupList)

        // The view model's timestamp goes straight to the adapter, outside the filtering pass.
        viewModel.timeStamp.bindTo(adapter::setTimeStamp)
        // The emitted status is ignored; performFilteringDeviceList reads
        // viewModel.statusFilter.value itself.
        viewModel.statusFilter.bindTo {
            updateFilterUI()
            performFilteringDeviceList()
        }

        // Each selected-user change refreshes the title and forces a full reload.
        activitySharedViewModel.selectedUser
            .observe(viewLifecycleOwner) { user ->
                selectedUser = user
                updateNavigationBar()
                loadDeviceList(true)
            }
    }

    // life cycle view
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        LogHelper.logDebug(javaClass, "lifeCycle: onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        updateNavigationBar()

        // Picks up a user already chosen in the activity before the observer in bindViewModel
        // fires.
        activitySharedViewModel.selectedUser.value?.let {
            // Set selectedUser
            selectedUser = it
            updateNavigationBar()
        }

        // Case have data
        activitySharedViewModel.devices.value?.let { list ->
            deviceList = list.toMutableList()
            groupList = activitySharedViewModel.deviceGroups.value?.toMutableList() ?: mutableListOf()
            performFilteringDeviceList()
            loadDeviceList(false)
        } ?: run {
            // Request new data
            viewModel.isFirstLoad = false
            loadDeviceGroupList()
            loadDeviceList(true)
        }
        // Each timer tick reloads devices silently; the timer itself is started and stopped by
        // onResume, onPause and onHiddenChanged.
        setupTimer(TimerType.DEVICE_LIST) {
            loadDeviceList(false)
        }
    }

    private fun setupTopAppBar() {
        // The sheet is tagged with the TARGET_ACCOUNT key name; onSelectUser matches the returned
        // key against it.
        binding.topAppBar.setNavigationOnClickListener {
            showUserTreeBottomSheet(
                FormFieldKey.TARGET_ACCOUNT.name,
                requireActivity(),
                this,
            )
        }

        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            LogHelper.logDebug(
                javaClass,
                "setOnMenuItemClickListener : ${menuItem.itemId}",
            )
            when (menuItem.itemId) {
                // The search item is consumed here with no further action; any other item is left
                // unhandled.
                R.id.action_search -> {
                    true
                }

                else -> false
            }
        }
    }

    private fun setupStatusFilterAdapterList() {
        binding.filterList.adapter = filterAdapter
        filterAdapter.setListener(this)
    }

    private fun setupDeviceAdapterList() {
        adapter.setListStyle(ThemeHelper.getDeviceListStyle())

        binding.itemList.adapter = adapter
        adapter.setListener(this)
        // Any scroll state change closes the keyboard and drops focus from the search box.
        binding.itemList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    hideTextSearchFocus()
                }
            },
        )

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary) // set color indicator
        // A pull-to-refresh calls onRefresh below.
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun handleNewUserSelected(item: User?) {
        LogHelper.logDebug(this.javaClass, "handleNewUserSelected for ${item?.username}")

        // The order matters: the user is stored first, the cached data is dropped next, and the
        // reloads run last.
        selectedUser = item
        resetFilterAndSearch()
        // Empties the shared caches that onViewCreated reuses; postValue applies the nulls on the
        // main thread later rather than at once.
        activitySharedViewModel.deviceGroups.postValue(null)
        activitySharedViewModel.devices.postValue(null)
        updateNavigationBar()
        loadDeviceGroupList()
        loadDeviceList(true)
    }

    private fun resetFilterAndSearch() {
        LogHelper.logDebug(this.javaClass, "resetFilterAndSearch")
        viewModel.setSearchingState(false)
        // Clearing the box goes through the search stream, which refilters after its debounce.
        binding.etSearchText.clear()
    }

    private fun updateNavigationBar() {
        val profile = viewModel.getCachedProfile()
        // The title prefers the selected user's name, then the cached profile name, then an empty
        // string.
        val name = (selectedUser?.name ?: profile?.name ?: "")
        binding.topAppBar.title = name

        val icon =
            (
                if (profile != null && profile.isDistributor() == true) {
                    ContextCompat
                        .getDrawable(
                            requireContext(),
                            R.drawable.outline_people_outline_24,
                        )
                } else {
                    null
                }
            )
        binding.topAppBar.navigationIcon = icon
    }

    internal fun handleGroupList(groupList: List<DeviceGroup>?) {
        // A null group list is stored as an empty list, and the field takes its own copy of the
        // cached value.
        activitySharedViewModel.deviceGroups.value = groupList?.toMutableList() ?: mutableListOf()
        this.groupList = activitySharedViewModel.deviceGroups.value?.toMutableList() ?: mutableListOf()
        performFilteringDeviceList()
        updateFilterGroupList(this.groupList)
    }

    internal fun handleDeviceList(list: List<Device>?) {
        LogHelper.logDebug(javaClass, "handleDeviceList : ${list?.size}")
        // A null emission is ignored and leaves the loading state as it is.
        list ?: return
        deviceList = list.toMutableList()
        showLoading(false)

        // Cache it
        activitySharedViewModel.devices.value = deviceList
        // Reflects whether any devices were loaded; the filtering pass below then sets it from the
        // grouped result.
        binding.hasItems = deviceList.isNotEmpty()
        performFilteringDeviceList()
    }

    internal fun updateFilterUI() {
        val items = statusFilterData.getFilterItems()
        filterAdapter.updateList(items)
    }

    internal fun performFilteringDeviceList() {
        LogHelper.logDebug(this.javaClass, "performFilteringDeviceList ")
        statisticData.resetStatistic()
        // The status is matched upper-cased, so "run" counts as RUN. NODATA, LOST_GPRS, EXPIRED,
        // HISTORY_TRANSFER and INACTIVE all count as lost GPRS and lost signal. LOST_GPS counts as
        // lost GPS and lost signal, RUN as moving, and STOP and STOP_IGNITION_ON as stopped. A
        // null or other status lands only in "all".
        deviceList.forEach { device ->
            when (device.status?.uppercase() ?: "") {
                "NODATA" -> {
                    statisticData.lostGprs.devices += device
                    statisticData.lostSignal.devices += device
                }

                "STOP_IGNITION_ON" -> {
                    statisticData.stopped.devices += device
                }
                "LOST_GPS" -> {
                    statisticData.lostGps.devices += device
                    statisticData.lostSignal.devices += device
                }
                "LOST_GPRS" -> {
                    statisticData.lostGprs.devices += device
                    statisticData.lostSignal.devices += device
                }
                "EXPIRED" -> {
                    statisticData.lostGprs.devices += device
                    statisticData.lostSignal.devices += device
                }
                "RUN" -> {
                    statisticData.moving.devices += device
                }
                "STOP" -> {
                    statisticData.stopped.devices += device
                }
                "HISTORY_TRANSFER" -> {
                    statisticData.lostGprs.devices += device
                    statisticData.lostSignal.devices += device
                }
                "INACTIVE" -> {
                    statisticData.lostGprs.devices += device
                    statisticData.lostSignal.devices += device
                }
            }

            // Only a favorite value of exactly 1 counts. For example, a device with status
            // "lost_gps" and favorite 1 ends up in lostGps, lostSignal, favorite and all.
            device.favorite?.let {
                if (it == 1) {
                    LogHelper.logDebug(this.javaClass, "found favorite for ${device.name}")
                    statisticData.favorite.devices += device
                }
            }
        }

        // Add devices
        statisticData.all.devices = deviceList

        // Update statistics
        statusFilterData.updateStatistic(statisticData.getStatisticNumber())

        // Update filter list at top
        updateFilterUI()

        // Update device list
        filteredDeviceList = when (viewModel.statusFilter.value) {
            // The bucket follows the view model's current status filter.
            DeviceStatus.STOPPED -> {
                statisticData.stopped.devices
            }
            DeviceStatus.MOVING -> {
                statisticData.moving.devices
            }
            DeviceStatus.LOST_GPS -> {
                statisticData.lostGps.devices
            }
            DeviceStatus.LOST_GPRS -> {
                statisticData.lostGprs.devices
            }
            DeviceStatus.FAVORITE -> {
                statisticData.favorite.devices
            }
            DeviceStatus.LOST_SIGNAL -> {
                statisticData.lostSignal.devices
            }
            else -> {
                // A null status filter, or one not listed above, shows every device.
                statisticData.all.devices
            }
        }
        // Filter searching term
        val searchText = binding.etSearchText.text?.trim()?.toString()?.lowercase() ?: ""
        // The query must appear in the name, number plate or IMEI, all compared lower-cased. For
        // example, "29a" matches a plate "29A-123".
        if (searchText.isNotEmpty()) {
            filteredDeviceList = filteredDeviceList.filter {
                val name = it.name?.lowercase() ?: ""
                val numberPlate = it.numberPlate?.lowercase() ?: ""
                val imei = it.imei?.lowercase() ?: ""
                name.contains(searchText) ||
                    numberPlate.contains(searchText) ||
                    imei.contains(searchText)
            }
        }

        val groupedMap = groupingDeviceList()
        // The previous map is emptied before the field points at the new one.
        hashMap.clear()
        hashMap = groupedMap

        // Update adapter
        if (!isHashMapEmpty(hashMap)) {
            // The adapter gets the grouped map only when at least one group holds a device;
            // otherwise it gets an empty map and the empty view is shown.
            adapter.updateList(hashMap, true)
            binding.hasItems = true
        } else {
            LogHelper.logDebug(this.javaClass, "found empty view")
            adapter.updateList(hashMapOf(), true)
            binding.hasItems = false
        }
    }

    /**
     * True for an empty map too, since all() holds when there are no values.
     */
    private fun isHashMapEmpty(hashMap: HashMap<String, DeviceGroup>) =
        hashMap.values.all { it.devices.isNullOrEmpty() }

    /**
     * Builds fresh group entries with empty device lists, then fills them from filteredDeviceList.
     * Any exception is reported and ends the pass, returning the groups built so far.
     */
    private fun groupingDeviceList(): HashMap<String, DeviceGroup> {
        val hashMap = HashMap<String, DeviceGroup>()

        try {
            // Add default empty group list
            if (allDevicesGroupIdNumber <= 0) {
                // The default group is named from resources and keyed by its own id string.
                val defaultGroup = DeviceGroup(
                    id = defaultGroupIdNumber.toString(),
                    name = resources.getString(R.string.common_default),
                    deviceList = mutableListOf(),
                )
                hashMap[defaultGroup.getIdStr()] = defaultGroup
            }

            // Group list has data
            groupList.filter { group ->
                if (allDevicesGroupIdNumber < 0) {
                    true
                } else {
                    (group.id?.toIntOrNull() ?: defaultGroupIdNumber) == allDevicesGroupIdNumber
                }
            }.forEach {
                // Each loaded group is copied with an empty device list; a missing name becomes
                // "-".
                val id = it.getIdStr()
                val group = DeviceGroup(
                    id = it.getIdStr(),
                    name = it.name ?: "-",
                    deviceList = mutableListOf(),
                )
                hashMap[id] = group
            }

            // Put each device into its group
            filteredDeviceList.forEach { device ->
                val groupID = (device.groupId ?: defaultGroupIdNumber).toString()
                // A device whose group id string matches no key is left out of the grouped list.
                if (hashMap.keys.contains(groupID)) {
                    hashMap[groupID]?.let { it.devices = it.devices.orEmpty() + device }
                }
            }
        } catch (e: Exception) {
            // Reported to Sentry instead of rethrown, so a failed grouping shows a partial or
            // empty list.
            SentryHelper.capture(e)
        }

        return hashMap
    }

    private fun updateFilterGroupList(groupList: MutableList<DeviceGroup>) {
        LogHelper.logDebug(this.javaClass, "updateFilterGroupList")

        // Builds a list that starts with an "All" entry (id -1) and a default entry (id 0),
        // followed by the loaded groups.
        val filterList = mutableListOf(
            DeviceGroup(
                id = (allDevicesGroupIdNumber).toString(),
                name = resources.getString(R.string.common_all),
                deviceList = mutableListOf(),
            ),
            DeviceGroup(
                id = defaultGroupIdNumber.toString(),
                name = resources.getString(R.string.common_default),
                deviceList = mutableListOf(),
            ),
        )
        filterList.addAll(groupList)
    }

    private fun loadDeviceList(isRefresh: Boolean) {
        LogHelper.logDebug(this.javaClass, "isRefresh = $isRefresh")
        // Devices are loaded for the current user id in AppState; nothing is requested when it is
        // null.
        val accountId: String? = AppState.getInstance().getCurrentUserId()
        accountId?.let { id ->
            viewModel.loadDeviceList(id, isRefresh)
        }
    }

    private fun loadDeviceGroupList() {
        // Groups are loaded for the same AppState user id, with no request when it is null.
        val accountId: String? = AppState.getInstance().getCurrentUserId()
        accountId?.let { id ->
            viewModel.loadDeviceGroupList(id)
        }
    }

    internal fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
        // The swipe spinner is stopped only when loading ends; turning loading on leaves it as it
        // is.
        if (!isLoading) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun hideTextSearchFocus() {
        hideKeyBoard()
        binding.etSearchText.clearFocus()
    }

    override fun onRefresh() {
        try {
            // Hides the keyboard, then forces a full reload; any exception is reported and logged
            // instead of thrown.
            hideTextSearchFocus()
            loadDeviceList(true)
        } catch (e: Exception) {
            SentryHelper.capture(e)
            LogHelper.logDebug(this::class.java, "Exception: ${e.stackTrace}")
        }
    }

    override fun onDeviceClicked(item: Device) {
        LogHelper.logDebug(javaClass, "onDeviceClicked ${item.name}")
        val canViewExpiredDevice = PermissionHelper.hasPermission(
            GpsPermission.role_device_view_expired,
        )
        // An expired device opens only with the view-expired permission. Without it, a warning is
        // shown whose action opens the contact-supplier menu.
        val isExpiredDevice = item.isExpired
        if (isExpiredDevice && !canViewExpiredDevice) {
            handleDeviceExpiredWarning(requireContext(), item) {
                viewActions?.onClickMenu(MenuType.ACCOUNT_CONTACT_SUPPLIER)
            }
            return
        }

        // The device is stored in AppState before the menu switch to the tracking screen.
        AppState.getInstance().setSelectedDevice(item)
        viewActions?.onClickMenu(MenuType.DEVICE_TRACKING_BASIC)
    }

    override fun onFilterItemClick(
        filter: DeviceFilterItem,
        position: Int,
    ) {
        LogHelper.logDebug(
            javaClass,
            "onFilterItemClick ${filter.toString()} " +
                "on position $position",
        )

        val key = filter.statusFilter

        // Tapping the chip already selected does nothing. Otherwise the list scrolls to the chip
        // and the status state is set, and the statusFilter binding then redraws and refilters.
        if (key != viewModel.statusFilter.value) {
            binding.filterList.smoothScrollToPosition(position)
            viewModel.setStatusState(key)
        }
    }

    override fun onSelectUser(
        item: User,
        resultKey: String,
    ) {
        LogHelper.logDebug(this.javaClass, "onSelectUser key $resultKey for item: $item")

        // A result key matching no FormFieldKey name is ignored.
        FormFieldKey.entries.find { it.name == resultKey }?.let { key ->
            when (key) {
                FormFieldKey.TARGET_ACCOUNT -> {
                    // AppState gets the new user before handleNewUserSelected runs the reloads
                    // that read the current user id from AppState.
                    AppState.getInstance().setSelectedUser(item)
                    handleNewUserSelected(item)
                }
            }
        }
    }

    enum class FormFieldKey {
        TARGET_ACCOUNT,
    }
}
