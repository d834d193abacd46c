/*
 * Shows the current account's devices grouped by device group, with status filter chips, a text
 * search and pull-to-refresh. Device and group lists arrive from the view model and are cached in
 * the activity-shared view model. performFilteringDeviceList rebuilds the grouped map, and every
 * change of devices, groups, status filter, search state or search text leads to it. A timer
 * reloads the list while the fragment is resumed and shown, and stops on pause or hide. Bottom
 * sheets let the user switch account or jump to a device, and tapping a device hands navigation to
 * the activity's menu actions.
 */
package vn.pelrevex.feature.device.device_list.advanced

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.nimblehq.common.extensions.clear
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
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
import vn.pelrevex.common.util.provideViewModels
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
import vn.pelrevex.feature.device.databinding.FragmentDeviceListAdvancedBinding
import vn.pelrevex.feature.device.device_list.adapter.DeviceFilterListAdapter
import vn.pelrevex.feature.device.device_list.adapter.DeviceGroupListAdvancedAdapter
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle.DevicePickerSingleBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalBottomSheetFragment
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl
import vn.pelrevex.foundation.extension.addTextWatcher
import java.util.concurrent.TimeUnit

/**
 * Timer and device-handler interfaces are implemented by delegation to instances owned by this
 * fragment. The class itself is the listener for both bottom sheets, both adapters and
 * swipe-to-refresh.
 */
@AndroidEntryPoint
class DeviceListAdvancedFragment :
    Hilt_DeviceListAdvancedFragment<FragmentDeviceListAdvancedBinding>(),
    UserTreeModalBottomSheetFragment.UserTreeDialogListener,
    DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener,
    CountDownTimerHandler by CountDownTimerHandlerImpl(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    DeviceGroupListAdvancedAdapter.EventListener,
    DeviceFilterListAdapter.EventListener,
    SwipeRefreshLayout.OnRefreshListener {

    internal val adapter = DeviceGroupListAdvancedAdapter()
    private var filterAdapter = DeviceFilterListAdapter()
    /**
     * Set only when the hosting activity implements MyAccountViewActions; otherwise it stays null
     * and every onClickMenu call below is skipped.
     */
    private var viewActions: MyAccountViewActions? = null
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * The names of these keys are passed as result keys to the bottom sheets and matched back in
     * onSelectUser and onDevicePickerSingleSelected to tell the callbacks apart.
     */
    enum class FormFieldKey {
        TARGET_ACCOUNT,
        TARGET_DEVICE
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceListAdvancedBinding
        get() = FragmentDeviceListAdvancedBinding::inflate

    private val viewModel: DeviceListAdvancedViewModel by provideViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity is MyAccountViewActions) viewActions = activity as? MyAccountViewActions
    }

    /**
     * Pausing stops the periodic reload started in onResume, so no loads run while the fragment is
     * off screen.
     */
    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    /**
     * Each resume refreshes the title, does one optimized load and restarts the periodic timer set
     * up in onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        updateNavigationBar()
        loadDeviceListOptimizeFull()
        startTimer()
    }

    /**
     * Hidden fragments are not paused, so showing and hiding repeat the resume and pause work
     * here. The back callback is enabled only while visible, so a hidden instance never handles
     * back.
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
     * Disposing ends the search-text subscription. A disposed CompositeDisposable also disposes
     * anything added to it later.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun setupView() {
        super.setupView()
        snackbarParentView = binding.contextView
        binding.setHasItems(true)
        binding.setIsLoading(true)
        setupTopAppBar()
        setupStatusFilterAdapterList()
        setupDeviceAdapterList()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        activity?.let {
            // The callback starts enabled only if the fragment is visible, and is tied to the view
            // lifecycle. With no nav controller the size falls back to 1, so back opens the exit
            // dialog instead of popping.
            backPressedCallback = it.onBackPressedDispatcher.addCallback(viewLifecycleOwner, !isHidden) {
                val stackSize = navController()?.visibleEntries?.value?.size ?: 1
                LogHelper.logDebug(javaClass, "..handleOnBackPressed $stackSize")
                if (stackSize > 1) {
                    navController()?.popBackStack()
                } else {
                    AlertDialogHelper.showExitDialog(context = it) {
                        it.finish()
                    }
                }
            }
        }

        // Empty text passes too, so clearing the field refilters from here; resetFilterAndSearch
        // also refilters through isSearching. Filtering runs 500 ms after the last keystroke.
        binding.etSearchText.addTextWatcher()
            .filter { AfterTypePredicate.test(it) }
            .map(QueryExtractor)
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {},
                onNext = {
                    performFilteringDeviceList()
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Null device or group emissions are ignored. Any isSearching value, and any non-null status
     * filter, reruns the filter so the list matches the new state.
     */
    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo {
            showLoading(it)
        }
        viewModel.snackbarMessageId.bindTo {
            displaySnackbarMessage(it, Snackbar.LENGTH_LONG)
        }
        viewModel.toastMessageId.bindTo {
            displayToast(it)
        }
        viewModel.devices.bindTo {
            it?.let { list ->
                handleDeviceList(list)
            }
        }
        viewModel.groups.bindTo {
            it?.let { list ->
                handleGroupList(list)
            }
        }
        viewModel.isSearching.bindTo {
            performFilteringDeviceList()
        }
        viewModel.lastServerTimeStamp.bindTo {
            LogHelper.logDebug(javaClass, "lastServerTimeStamp $it")
        }
        viewModel.statusFilter.bindTo {
            it?.let { state ->
                performFilteringDeviceList()
            }
        }

        // Choosing a user elsewhere in the activity updates the title and forces a full reload for
        // that user.
        activitySharedViewModel.selectedUser.observe(viewLifecycleOwner) { selectedUser ->
            this.selectedUser = selectedUser
            updateNavigationBar()
            loadDeviceList(true)
        }
    }

    /**
     * The shared selected user is applied immediately, and any later change arrives through the
     * observer in bindViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogHelper.logDebug(javaClass, "lifeCycle: onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        updateNavigationBar()
        activitySharedViewModel.selectedUser.value?.let {
            selectedUser = it
            updateNavigationBar()
        }

        // reuse the lists cached in the shared view model when available
        val cachedDevices = activitySharedViewModel.devices.value
        // If devices are cached, the list is drawn at once from the cache (groups default to
        // empty) and refreshed with a lighter optimized load. Otherwise isFirstLoad is cleared
        // first, so the full load below does not call showLoading(true) itself.
        val cachedGroups = activitySharedViewModel.deviceGroups.value
        cachedDevices?.let {
            devices = it
            groups = cachedGroups ?: ArrayList()
            performFilteringDeviceList()
            loadDeviceList(false)
        } ?: run {
            viewModel.isFirstLoad = false
            loadDeviceGroupList()
            loadDeviceList(true)
        }

        // Each timer tick calls loadDeviceList with isRefresh false, which means an optimized
        // load.
        setupTimer(TimerType.DEVICE_LIST) {
            loadDeviceList()
        }
    }

    /**
     * Holds the per-status counts; performFilteringDeviceList updates it and updateFilterUI turns
     * it into the chip items.
     */
    internal var statusFilter = DeviceFilterStatus(DeviceFilterStyle.GENERAL)

    private fun setupTopAppBar() {
        // open the account picker from the navigation icon
        binding.topAppBar.setNavigationOnClickListener {
            this.showUserTreeBottomSheet(
                FormFieldKey.TARGET_ACCOUNT.name,
                requireActivity(),
                this
            )
        }

        // handle clicks on the menu items
        binding.topAppBar.setOnMenuItemClickListener {
            LogHelper.logDebug(javaClass, "setOnMenuItemClickListener : ${it.itemId}")
            when (it.itemId) {
                R.id.action_search -> {
                    // handle action search
                    showDevicePickerBottomSheet(
                        resultKey = FormFieldKey.TARGET_DEVICE.name,
                        activity = requireActivity(),
                        listener = this,
                        includeSubAccount = true,
                        deviceFilterParameter = DeviceFilterParameter()
                    )
                    true
                }

                R.id.action_filter -> {
                    // The icon is chosen from the state before toggling. Turning search off shows
                    // outline_filter_alt_24, and turning it on shows outline_filter_alt_off_24.
                    val drawableResId = if (viewModel.isSearching.value == true) {
                        R.drawable.outline_filter_alt_24
                    } else {
                        R.drawable.outline_filter_alt_off_24
                    }
                    it.icon = ContextCompat.getDrawable(requireContext(), drawableResId)
                    viewModel.toggleSearchingState()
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
        val listStyle = ThemeHelper.getDeviceListStyle()
        adapter.setListStyle(listStyle)
        binding.itemList.adapter = adapter
        adapter.setListener(this)
        // Any scroll state change drops the keyboard and search focus.
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideTextSearchFocus()
            }
        })

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    /**
     * Order matters here. The search is reset first, and the shared caches are nulled so a later
     * onViewCreated cannot reuse the previous account's lists. Only then are the groups and the
     * full device list loaded for the new user.
     */
    private fun handleNewUserSelected(item: User?) {
        LogHelper.logDebug(this.javaClass, "handleNewUserSelected for ${item?.username}")
        selectedUser = item
        AppState.getInstance().setSelectedUser(user = item)
        resetFilterAndSearch()
        activitySharedViewModel.deviceGroups.postValue(null)
        activitySharedViewModel.devices.postValue(null)
        updateNavigationBar()
        loadDeviceGroupList()
        loadDeviceList(true)
    }

    private fun resetFilterAndSearch() {
        LogHelper.logDebug(this.javaClass, "resetFilterAndSearch")
        viewModel.setSearchingState(false)
        // Clearing the field also fires the text watcher, and the empty text then refilters after
        // the debounce.
        binding.etSearchText.clear()
    }

    private var selectedUser: User? = null

    /**
     * The title prefers the selected user's name, then the cached profile name, then an empty
     * string. Only distributors get a navigation icon; without it, the picker listener set in
     * setupTopAppBar has nothing to tap.
     */
    private fun updateNavigationBar() {
        val profile = viewModel.getCachedProfile()

        val userTitle = profile?.name ?: ""
        binding.topAppBar.title = selectedUser?.name ?: userTitle
        if (profile?.isDistributor() == true) {
            val drawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.outline_people_outline_24
            )
            binding.topAppBar.navigationIcon = drawable
        } else {
            binding.topAppBar.navigationIcon = null
        }
    }

    private var devices: List<Device> = ArrayList()
    private var filteredDevices: List<Device> = emptyList()
    private var groups: List<DeviceGroup> = ArrayList()
    private var filterStatistic: DeviceFilterStatistic = DeviceFilterStatistic()
    /**
     * Group id 0 is the default bucket for devices without a group. -1 stands for "all groups" in
     * both the grouping and the group filter list.
     */
    private var defaultGroupId: Int = 0
    private val allGroupId = -1

    private var groupHashMap: HashMap<String, DeviceGroup> = hashMapOf()
    /**
     * Rebuilds the statistics from the full device list, picks the bucket for the current status
     * filter, applies the search text, then groups the result into the adapter. For example, take
     * devices with statuses RUN (favorite = 1), NODATA and lost_gps. This gives moving 1, lostGprs
     * 1, lostGps 1, lostSignal 2, favorite 1 and all 3.
     */
    internal fun performFilteringDeviceList() {
        LogHelper.logDebug(javaClass, "performFilteringDeviceList : ${devices.size}")
        // Buckets are appended with +=, so they are reset before each pass to avoid counting
        // devices twice.
        filterStatistic.resetStatistic()
        for (device in devices) {
            // Status is compared after uppercasing, so "run" matches RUN. A null or unlisted
            // status puts the device only in "all", plus favorite if flagged.
            when (device.status?.uppercase()) {
                "RUN" -> {
                    filterStatistic.moving.devices += device
                }

                "STOP" -> {
                    filterStatistic.stopped.devices += device
                }

                "NODATA" -> {
                    // NODATA, INACTIVE, EXPIRED, HISTORY_TRANSFER and LOST_GPRS all count in both
                    // lostGprs and lostSignal, so lostSignal is the union of the GPRS and GPS
                    // cases.
                    filterStatistic.lostGprs.devices += device
                    filterStatistic.lostSignal.devices += device
                }

                "INACTIVE" -> {
                    filterStatistic.lostGprs.devices += device
                    filterStatistic.lostSignal.devices += device
                }

                "EXPIRED" -> {
                    filterStatistic.lostGprs.devices += device
                    filterStatistic.lostSignal.devices += device
                }

                "HISTORY_TRANSFER" -> {
                    filterStatistic.lostGprs.devices += device
                    filterStatistic.lostSignal.devices += device
                }

                "LOST_GPRS" -> {
                    filterStatistic.lostGprs.devices += device
                    filterStatistic.lostSignal.devices += device
                }

                "LOST_GPS" -> {
                    filterStatistic.lostGps.devices += device
                    filterStatistic.lostSignal.devices += device
                }

                "STOP_IGNITION_ON" -> {
                    filterStatistic.stopped.devices += device
                }
            }
            // Favorite is counted independently of status, so a device can be in two buckets.
            if (device.favorite == 1) {
                LogHelper.logDebug(javaClass, "found favorite for ${device.name}")
                filterStatistic.favorite.devices += device
            }
        }

        filterStatistic.all.devices = devices
        statusFilter.updateStatistic(filterStatistic.getStatisticNumber())
        updateFilterUI()

        // A null or unmatched filter value falls back to all devices.
        filteredDevices = when (viewModel.statusFilter.value) {
            DeviceStatus.STOPPED -> {
                filterStatistic.stopped.devices
            }

            DeviceStatus.MOVING -> {
                filterStatistic.moving.devices
            }

            DeviceStatus.LOST_GPS -> {
                filterStatistic.lostGps.devices
            }

            DeviceStatus.LOST_SIGNAL -> {
                filterStatistic.lostSignal.devices
            }

            DeviceStatus.LOST_GPRS -> {
                filterStatistic.lostGprs.devices
            }

            DeviceStatus.FAVORITE -> {
                filterStatistic.favorite.devices
            }

            else -> {
                filterStatistic.all.devices
            }
        }

        // The search is trimmed, lowercased and substring-matched against name, number plate and
        // IMEI, with null fields treated as empty. It applies only while searching is on and the
        // text is non-empty, so "ab1" matches plate "51AB1234".
        val searchValue = binding.etSearchText.text?.trim()?.toString()?.lowercase() ?: ""
        if (viewModel.isSearching.value == true && searchValue.isNotEmpty()) {
            filteredDevices = filteredDevices.filter {
                val name = it.name?.lowercase() ?: ""
                val numberPlate = it.numberPlate?.lowercase() ?: ""
                val imei = it.imei?.lowercase() ?: ""
                name.contains(searchValue) || numberPlate.contains(searchValue) || imei.contains(
                    searchValue
                )
            }
        }

        val hashMap = groupingDeviceList()
        groupHashMap.clear()
        groupHashMap = hashMap

        // The map can hold groups yet still be "empty" when none of them has devices. In that case
        // the adapter gets an empty map and the empty state is shown.
        if (isHashMapEmpty(groupHashMap)) {
            LogHelper.logDebug(javaClass, "found empty view")
            adapter.updateList(HashMap(), true)
            binding.setHasItems(false)
        } else {
            adapter.updateList(groupHashMap, true)
            binding.setHasItems(true)
        }
    }

    /**
     * Returns true for a map with no entries as well, since all() holds on an empty collection.
     */
    private fun isHashMapEmpty(hashMap: HashMap<String, DeviceGroup>): Boolean {
        return hashMap.values.all { it.devices.isNullOrEmpty() }
    }

    /**
     * Builds one entry per group keyed by its id string, then places each filtered device under
     * its group. Devices with a null groupId go under "0". A device whose group id has no entry,
     * such as 7 when group 7 is not loaded, is dropped from the view.
     */
    private fun groupingDeviceList(): HashMap<String, DeviceGroup> {
        val groupDeviceHashMap = HashMap<String, DeviceGroup>()
        try {
            // With allGroupId at -1 this branch always runs, so the default "0" group is always
            // present.
            if (allGroupId <= 0) {
                val groupId = defaultGroupId.toString()
                val groupName = resources.getString(R.string.common_default)
                val deviceGroup = DeviceGroup(groupId, groupName, mutableListOf())
                groupDeviceHashMap[deviceGroup.getIdStr()] = deviceGroup
            }

            val filterGroups: List<DeviceGroup> = groups.filter {
                // A missing or non-numeric id is compared as the default id. With allGroupId at
                // -1, every group passes the filter.
                val groupId = if (it.id != null && it.id!!.toIntOrNull() != null) {
                    it.id!!.toInt()
                } else {
                    defaultGroupId
                }
                allGroupId < 0 || groupId == allGroupId
            }
            filterGroups.forEachIndexed { _, deviceGroup ->
                val groupId = deviceGroup.getIdStr()
                val groupName = deviceGroup.name ?: "-"
                // A group whose id matches an entry already present, such as "0", replaces it, so
                // a server group with id 0 takes over the default entry's name.
                groupDeviceHashMap[groupId] = DeviceGroup(groupId, groupName, mutableListOf())
            }

            // devices whose group is not in the map are left out
            for (device in filteredDevices) {
                val groupId = device.groupId?.toString() ?: defaultGroupId.toString()
                if (groupDeviceHashMap.keys.contains(groupId)) {
                    groupDeviceHashMap[groupId]?.let { it.devices = it.devices.orEmpty() + device }
                }
            }
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
        return groupDeviceHashMap
    }

    private fun updateFilterGroupList(groupList: List<DeviceGroup>) {
        LogHelper.logDebug(javaClass, "updateFilterGroupList")
        val defaultGroup = DeviceGroup(
            allGroupId.toString(), resources.getString(R.string.common_all), mutableListOf()
        )

        mutableListOf(
            defaultGroup,

            DeviceGroup(
                defaultGroupId.toString(),
                resources.getString(R.string.common_default),
                mutableListOf()
            ),
        ).also { resultGroup ->
            groupList.forEachIndexed { index, temp ->
                resultGroup.add(temp)
            }
        }
    }

    /**
     * Does nothing when no current user id is set. isRefresh chooses a full load over an optimized
     * one, and the loading state is shown only for a full load while isFirstLoad is true.
     */
    private fun loadDeviceList(isRefresh: Boolean = false) {
        LogHelper.logDebug(javaClass, "isRefresh = $isRefresh")
        AppState.getInstance().getCurrentUserId()?.let { id ->
            if (isRefresh && viewModel.isFirstLoad) {
                showLoading(true)
            }
            if (isRefresh) {
                viewModel.loadDeviceListFull(userId = id)
            } else {
                viewModel.loadDeviceListOptimize(userId = id)
            }
        }
    }

    private fun loadDeviceListOptimizeFull() {
        AppState.getInstance().getCurrentUserId()?.let { id ->
            viewModel.loadDeviceListOptimize(id, 0)
        }
    }

    private fun loadDeviceGroupList() {
        AppState.getInstance().getCurrentUserId()?.let { id ->
            viewModel.loadDeviceGroupList(userId = id)
        }
    }

    /**
     * The list is copied and published to the shared view model, so a recreated view can draw it
     * from the cache. The has-items flag set here is recomputed from the grouped result by
     * performFilteringDeviceList.
     */
    internal fun handleDeviceList(list: List<Device>?) {
        LogHelper.logDebug(javaClass, "handleDeviceList : ${list?.size.toString()}")
        if (list != null) {
            this.devices = list.toMutableList()
            activitySharedViewModel.devices.value = devices
            binding.setHasItems(this.devices.isNotEmpty())
            performFilteringDeviceList()
        }
    }

    /**
     * A null group list is stored as empty. The fragment then reads the groups back from the
     * shared view model so both hold the same list before refiltering.
     */
    private fun handleGroupList(groupList: List<DeviceGroup>?) {
        activitySharedViewModel.deviceGroups.value =
            groupList?.toMutableList() ?: ArrayList()
        groups = activitySharedViewModel.deviceGroups.value ?: ArrayList()
        performFilteringDeviceList()
        updateFilterGroupList(groups)
    }

    internal fun updateFilterUI() {
        filterAdapter.updateList(statusFilter.getFilterItems())
    }

    /**
     * Passing false also stops the swipe-refresh spinner. Passing true does not start it.
     */
    internal fun showLoading(isLoading: Boolean) {
        binding.setIsLoading(isLoading)
        if (!isLoading) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun hideTextSearchFocus() {
        hideKeyBoard()
        binding.etSearchText.clearFocus()
    }

    /**
     * A pull always triggers a full load. Any exception is sent to Sentry instead of crashing the
     * gesture.
     */
    override fun onRefresh() {
        try {
            hideTextSearchFocus()
            loadDeviceList(isRefresh = true)
        } catch (e: Exception) {
            SentryHelper.capture(e)
            LogHelper.logDebug(javaClass, "Exception: ${e.getStackTrace()}")
        }
    }

    override fun onDeviceClicked(item: Device) {
        LogHelper.logDebug(javaClass, "Clicked ${item.name}")
        val isPermissionViewExpired =
            PermissionHelper.hasPermission(GpsPermission.role_device_view_expired)
        // An expired device without the view-expired permission gets a warning whose action opens
        // the supplier contact menu. It returns before the device is selected.
        if (item.isExpired() && !isPermissionViewExpired) {
            handleDeviceExpiredWarning(requireContext(), item) {
                viewActions?.onClickMenu(MenuType.ACCOUNT_CONTACT_SUPPLIER)
            }
            return
        }
        AppState.getInstance().setSelectedDevice(item)
        viewActions?.onClickMenu(MenuType.DEVICE_TRACKING_ADVANCED)
    }

    override fun onFilterItemClick(filter: DeviceFilterItem, position: Int) {
        LogHelper.logDebug(javaClass, "onFilterItemClick $filter on position $position")
        // Tapping the chip that is already active does nothing. A new status goes to the view
        // model, whose statusFilter observer then refilters.
        if (filter.statusFilter != viewModel.statusFilter.value) {
            binding.filterList.scrollToPosition(position)
            viewModel.setStatusState(filter.statusFilter)
        }
    }

    override fun onSelectUser(item: User, resultKey: String) {
        LogHelper.logDebug(javaClass, "onSelectUser key $resultKey for item: $item")
        // An unknown key is ignored. For the account key, handleNewUserSelected stores the user
        // again and does the reload.
        FormFieldKey.entries.find { it.name == resultKey }?.let { key ->
            when (key) {
                FormFieldKey.TARGET_ACCOUNT -> {
                    AppState.getInstance().setSelectedUser(user = item)
                    handleNewUserSelected(item)
                }

                else -> {}
            }
        }
    }

    override fun onDevicePickerSingleSelected(item: DeviceDetail, resultKey: String?) {
        LogHelper.logDebug(javaClass, "onSelectDevice key $resultKey for item: $item")
        // A null or unknown resultKey matches no entry and is ignored. Otherwise the picked device
        // is stored as the selected device and tracking opens.
        FormFieldKey.entries.find { it.name == resultKey }?.let { key ->
            when (key) {
                FormFieldKey.TARGET_DEVICE -> {
                    AppState.getInstance().setSelectedDevice(device = item.toDeviceModel())
                    viewActions?.onClickMenu(MenuType.DEVICE_TRACKING_ADVANCED)
                }
                else -> {}
            }
        }
    }
}
