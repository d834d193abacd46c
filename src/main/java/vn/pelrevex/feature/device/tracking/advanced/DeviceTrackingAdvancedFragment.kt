/*
 * Shows one selected device on a Google map, with a bottom sheet, a warning box and a list of
 * device actions, and refreshes its tracking data while the screen is resumed. onResume reads the
 * device from AppState, asks the view model for tracking detail and tail, and starts the timer
 * that repeats loadTrackingDetail. setupMap requests the map asynchronously, and onMapReady sets
 * mMap and mapIsReady before it subscribes to the map-dependent observers. Through those
 * observers, handleDeviceResult receives each fetched Device and updates deviceSelected, the
 * sheet, the markers, the actions and the camera. The view model's isFirstLoad flag decides
 * whether the camera is re-centred and whether photos and cameras are fetched, and every click
 * handler reads the shared deviceSelected.
 */
package vn.pelrevex.feature.device.tracking.advanced

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.animation.MapOverlayLayout
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.Constants
import vn.pelrevex.common.base.delegate.CountDownTimerHandler
import vn.pelrevex.common.base.delegate.CountDownTimerHandlerImpl
import vn.pelrevex.common.base.delegate.TimerType
import vn.pelrevex.common.listeners.DeviceTrackingViewActions
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.models.menu.MenuType
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.AppHelper
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.FragmentDeviceTrackingAdvancedBinding
import vn.pelrevex.feature.share.bottomSheet.base.DeviceActionListAdvancedAdapter
import vn.pelrevex.feature.share.bottomSheet.persistent.DeviceTrackingAdvancedBottomSheetView
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl
import vn.pelrevex.feature.share.handler.BaseMapHandler
import vn.pelrevex.feature.share.handler.BaseMapHandlerImpl
import vn.pelrevex.feature.share.handler.BasePhotoHandler
import vn.pelrevex.feature.share.handler.BasePhotoHandlerImpl

/**
 * Each interface listed with `by` forwards its members to an implementation object created
 * together with the fragment, so timer, device, photo and map handling come from those objects
 * while this class supplies the map, sheet and list callbacks.
 */
@AndroidEntryPoint
class DeviceTrackingAdvancedFragment :
    Hilt_DeviceTrackingAdvancedFragment<FragmentDeviceTrackingAdvancedBinding>(),
    CountDownTimerHandler by CountDownTimerHandlerImpl(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    BasePhotoHandler by BasePhotoHandlerImpl(),
    BaseMapHandler by BaseMapHandlerImpl(),
    MapOverlayLayout.MarkerClickListener,
    DeviceTrackingAdvancedBottomSheetView.ActionListener,
    ItemClickListener<DeviceActionType> {

    /**
     * Assigned in setupBottomSheet; the onSlide callback reads it, so any access before setupView
     * runs throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Null until onResume copies it from AppState, then replaced by each Device passed to
     * handleDeviceResult, so click handlers act on the most recently fetched copy.
     */
    private var deviceSelected: Device? = null

    /**
     * The base class calls this to inflate FragmentDeviceTrackingAdvancedBinding for the view.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceTrackingAdvancedBinding
        get() = FragmentDeviceTrackingAdvancedBinding::inflate

    /**
     * Stays null unless the host activity implements DeviceTrackingViewActions, and in that case
     * the menu and device-action calls made through `?.` do nothing.
     */
    internal var viewActions: DeviceTrackingViewActions? = null
    internal val viewModel: DeviceTrackingAdvancedViewModel by provideViewModels()
    /**
     * Receives lists from viewModel.actions; its clicks come back to onItemClicked because
     * setupActionList registers this fragment as the listener.
     */
    internal var actionAdapter: DeviceActionListAdvancedAdapter = DeviceActionListAdvancedAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        LogHelper.logDebug(this::class.java, "onCreate ...")
        super.onCreate(savedInstanceState)

        // keep host activity actions when it implements DeviceTrackingViewActions
        if (activity is DeviceTrackingViewActions) {
            // The `is` check above already guarantees the cast, so `as?` cannot yield null here.
            viewActions = (activity as? DeviceTrackingViewActions)
        }

        LogHelper.logDebug(this::class.java, "onCreate ... OK")
    }

    override fun onResume() {
        super.onResume()

        // Re-read on every resume, so a device chosen elsewhere while this screen was paused is
        // used for the detail and tail fetches and the timer that follow.
        deviceSelected = AppState.instance.selectedDevice

        LogHelper.logDebug(this::class.java, "onResume deviceSelected: $deviceSelected")

        // top app bar
        binding.topAppBar.title = deviceSelected?.name ?: ""

        // warning box
        deviceSelected?.let { binding.warningBox.updateUI(it) }

        // fetch device tracking detail
        loadTrackingDetail()

        // fetch tracking tail
        loadTrackingTail()

        // start timer
        startTimer()
    }

    /**
     * Stopping the timer here means no periodic detail fetch runs while the screen is not in
     * front; onResume starts it again.
     */
    override fun onPause() {
        super.onPause()

        // hide processing dialog
        waitingDialog?.dismiss()

        // stop timer
        stopTimer()
    }

    /**
     * The overlay views are cleared before super.onDestroyView is called.
     */
    override fun onDestroyView() {
        LogHelper.logDebug(this::class.java, "onDestroyView")

        // clean up overlay
        binding.mapOverlay.clearAllViews()

        super.onDestroyView()
    }

    /**
     * setupMap runs last; it also registers the timer callback that onResume later starts.
     */
    override fun setupView() {
        super.setupView()

        // hide main bottom navigation
        hideBottomNavigation()

        // top app bar menu
        setupTopAppBarMenu()

        // bottom sheet
        setupBottomSheet()

        // action list
        setupActionList()

        // google map
        setupMap()
    }

    /**
     * The non-null cast throws if R.id.map is missing or is not a SupportMapFragment; getMapAsync
     * later calls onMapReady on this fragment.
     */
    private fun setupMap() {
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // setup refresh device 1 car tracking detail
        setupTimer(TimerType.DEVICE_ONE) { loadTrackingDetail() }
    }

    /**
     * The direction and street-view buttons do nothing when MapUtility.getLatLng gives null for
     * the selected device's coordinates.
     */
    override fun bindViewEvents() {
        super.bindViewEvents()

        // map layer view
        binding.mapLayerView.setOnTrafficClickListener {
            viewModel.toggleMapTraffic()
        }
        binding.mapLayerView.setOnLayerClickListener {
            viewModel.toggleMapLayer()
        }

        // util function button
        binding.mapControlUserView.setOnFitBoundClickListener { handleFitBound() }
        binding.mapControlUserView.setOnMyLocationClickListener { getDeviceLocation() }
        binding.mapNavigationView.setOnDirectionClickListener {
            val latLng = MapUtility.getLatLng(deviceSelected?.lat, deviceSelected?.lng)
            latLng?.let { handleDirectionButtonClick(requireContext(), latLng) }
        }
        binding.mapNavigationView.setOnStreetViewClickListener {
            val latLng = MapUtility.getLatLng(deviceSelected?.lat, deviceSelected?.lng)
            latLng?.let { handleStreetViewButtonClick(requireContext(), latLng) }
        }

        // bottom warning box
        binding.warningBox.setCallbackOnClick {
            // Runs only when a device is selected, and passes the customer-care phone call as the
            // action that handleDeviceExpiredWarning may invoke.
            deviceSelected?.let { handleDeviceExpiredWarning(requireContext(), it) { AppHelper.makeAPhoneCallCustomerCare(requireContext()) } }
        }
    }

    /**
     * These observers do not need the map, except tailPoints, which draws only once mapIsReady is
     * true; a tail emitted earlier is not drawn. Observers that touch mMap directly wait for
     * setupMapObservers.
     */
    override fun bindViewModel() {
        // base view model
        bindTo(viewModel.error) { toaster.display(it) }
        bindTo(viewModel.snackbarMessageId) { displaySnackbarMessage(it) }
        bindTo(viewModel.showLoading) { toggleLoading(it) }
        // The result is handled together with viewModel.commandSend, the command that produced it.
        bindTo(viewModel.commandSendResult) { result ->
            handleCommandSendResult(requireContext(), result, viewModel.commandSend)
        }

        // map related observers
        bindTo(viewModel.tailPoints) { if (mapIsReady) drawTrackingTail(requireContext(), mMap, it) }
        bindTo(viewModel.todayDistance) { binding.bottomSheet.updateTodayDistance(it, true) }

        // view model observers
        bindTo(viewModel.lastPhotos) { binding.bottomSheet.updateLastPhotos(it) }
        bindTo(viewModel.actions) { actionAdapter.submitList(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogHelper.logDebug(this::class.java, "onViewCreated ...")

        // The basic and extended actions are added on each view creation; defence actions are
        // added later by handleDeviceResult and camera actions by setupMapObservers.
        viewModel.addActions(getBasicActions() + getExtendedActions())

        LogHelper.logDebug(this::class.java, "onViewCreated ... OK")
    }

    private fun setupTopAppBarMenu() {
        // toolbar navigation
        binding.topAppBar.setNavigationOnClickListener {
            // Counts the visible navigation entries and falls back to 1 when navController or its
            // value is null. For example, 2 entries pop the back stack, while 1 dismisses the
            // waiting dialog and hands back to the activity.
            val backStackEntryCount = navController()?.visibleEntries?.value?.size ?: 1
            LogHelper.logDebug(
                this::class.java, "..handleOnBackPressed $backStackEntryCount"
            )

            if (backStackEntryCount > 1) {
                navController()?.popBackStack()
            } else {
                // dismiss processing dialog
                waitingDialog?.dismiss()

                // let the activity handle back
                activity?.onBackPressed()
            }
        }

        // toolbar menu
        binding.topAppBar.setOnMenuItemClickListener {
            // Returns true for the two handled items and false otherwise, so an unknown item is
            // left to other handlers.
            when (it.itemId) {
                R.id.action_contact_supplier -> {
                    // contact supplier
                    viewActions?.onClickDeviceMenu(MenuType.ACCOUNT_CONTACT_SUPPLIER)
                    true
                }

                R.id.action_refresh -> {
                    // refresh device tracking detail
                    refresh()
                    true
                }

                else -> {
                    LogHelper.logDebug(this::class.java, "unknown MenuItem")
                    false
                }
            }
        }
    }

    /**
     * The sheet starts collapsed, and this fragment receives its photo and action callbacks
     * through setClickListener.
     */
    private fun setupBottomSheet() {
        // bottom sheet
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.bottomSheet.setClickListener(this)

        // adjust map padding while the bottom sheet moves
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogHelper.logDebug(
                    javaClass, "onStateChanged to new state $newState"
                )
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                LogHelper.logDebug(
                    javaClass, "onSlide with offset: $slideOffset"
                )

                // The offset in pixels that the sheet covers, e.g. a 600px sheet at slideOffset
                // 0.5 gives 300f; Material gives slideOffset from 0 collapsed to 1 expanded, and
                // negative values toward hidden.
                val hOffset = (bottomSheet.height * slideOffset)
                LogHelper.logDebug(
                    javaClass, "hOffset: $hOffset"
                )

                // While the user drags, only the map padding follows the sheet; while it settles,
                // the device position is also kept in the visible region. Other states change
                // nothing.
                when (bottomSheetBehavior.state) {
                    BottomSheetBehavior.STATE_SETTLING -> {
                        adjustMapPadding(hOffset, mMap)
                        MapUtility.getLatLng(deviceSelected?.lat, deviceSelected?.lng)?.let { keepMarkerOnVisibleRegion(it) }
                    }

                    BottomSheetBehavior.STATE_DRAGGING -> {
                        adjustMapPadding(hOffset, mMap)
                    }
                }
            }
        })
    }

    /**
     * Connects the adapter to the list and routes item clicks to onItemClicked.
     */
    private fun setupActionList() {
        binding.actionList.adapter = actionAdapter
        binding.actionList.hasFixedSize()
        actionAdapter.setListener(this)
    }

    /**
     * fetch tracking 1 car detail
     */
    internal fun loadTrackingDetail() {
        // Called from onResume and from the timer; it passes the view model's current isFirstLoad
        // and does nothing without a selected device.
        deviceSelected?.let {
            val deviceId = it.id
            val isFirstLoad = viewModel.isFirstLoad
            viewModel.fetchTrackingOne(deviceId.toString(), isFirstLoad)
        }
    }

    private fun loadTrackingTail() {
        // clear previous tracking tail
        clearTrackingTail()

        // The previous tail is cleared before this fetch even when no device is selected.
        deviceSelected?.let {
            val deviceId = it.id
            viewModel.fetchTrackingTail(deviceId.toString())
        }
    }

    private fun loadTodayDistance() {
        deviceSelected?.let {
            val deviceId = it.id
            // Today's range becomes the query bounds, and a null timeFrom or timeTo is sent as an
            // empty string.
            val dateTimeRange = DateTimeHelper.getTodayRange()
            viewModel.fetchTodayDistance(
                deviceId.toString(), dateTimeRange.timeFrom ?: "", dateTimeRange.timeTo ?: ""
            )
        }
    }

    /**
     * Refresh the selected device tracking detail
     */
    private fun refresh() {
        // reset first load to re-center the map camera
        viewModel.isFirstLoad = true
        // Setting isFirstLoad to true makes the next handleDeviceResult re-centre and zoom the
        // camera and fetch photos and cameras again.
        deviceSelected?.let {
            val deviceId = it.id
            viewModel.fetchTrackingOne(deviceId.toString(), true)
        }
    }

    /**
     * Handle for flow tracking one
     */
    internal fun handleDeviceResult(item: Device?) {
        // A null result returns at once, so the loading indicator and all views stay as they were.
        item ?: return

        // device result valid, dismiss loading indication
        toggleLoading(false)

        // processing device detail
        deviceSelected = item
        // Both views are updated before the location check below, so they refresh even for a
        // device without a position.
        binding.bottomSheet.updateUI(item)
        binding.warningBox.updateUI(item)

        // build defence action list and add it to the action list
        val commands = getDefenceActions(item)
        LogHelper.logDebug(this::class.java, "handleDefenceActionList ${commands.size}")
        // Defence actions are rebuilt from every result, so they follow the device's latest state.
        viewModel.addActions(commands)

        // Photos and the camera list are fetched only on a first load or after refresh, and only
        // for devices with cameras; timer refreshes skip them.
        if (item.hasCameras() && viewModel.isFirstLoad) {
            deviceSelected?.id?.let {
                // get last photos
                viewModel.fetchLastPhotos(it.toString())

                // get camera list to prepare for capture image
                viewModel.loadCameraList(it.toString())
            }
        }

        // Without a coordinate the method asks for the device location and stops, so the address,
        // marker, pulse, distance and camera are not updated.
        val latLng = MapUtility.getLatLng(item) ?: run {
            getDeviceLocation()
            return
        }

        // get location address detail
        viewModel.getAddress(latLng)

        // create / update device icon marker
        binding.mapOverlay.createOrUpdateIconMarker(item.id, latLng, item)

        // start pulse
        binding.mapOverlay.updatePulseMarker(isShow = true, position = latLng)

        // fetch today distance
        if (item.isShowTodayDistance) {
            loadTodayDistance()
        } else {
            // Passing null and false clears the distance area when the device does not show
            // today's distance.
            binding.bottomSheet.updateTodayDistance(null, false)
        }

        // update map marker and its camera
        if (viewModel.isFirstLoad) {
            // The flag is cleared first so later results take the else branch. The first result
            // centres the camera on the device at Constants.MAP_ZOOM_DEFAULT_LEVEL, while later
            // ones only call keepMarkerOnVisibleRegion.
            viewModel.isFirstLoad = false
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, Constants.MAP_ZOOM_DEFAULT_LEVEL))
        } else {
            keepMarkerOnVisibleRegion(latLng)
        }
    }

    /**
     * Does nothing before onMapReady; newLatLng pans to the device and keeps the current zoom.
     */
    private fun handleFitBound() {
        if (!mapIsReady) {
            return
        }

        // Falls back to getDeviceLocation when the device has no position.
        MapUtility.getLatLng(deviceSelected?.lat, deviceSelected?.lng)?.let {
            mMap.animateCamera(CameraUpdateFactory.newLatLng(it))
        } ?: getDeviceLocation()
    }

    /**
     * Called only from onMapReady, so handlers that use mMap run after it is assigned. Camera
     * lists turn into camera actions added to the list.
     */
    private fun setupMapObservers() {
        viewModel.device.bindToNullable { handleDeviceResult(it) }
        bindTo(viewModel.mapLayer) { mMap.mapType = it }
        bindTo(viewModel.mapShowTraffic) { mMap.isTrafficEnabled = it }
        bindTo(viewModel.geocodeAddress) { binding.bottomSheet.updateAddress(it) }
        bindTo(viewModel.cameras) { viewModel.addActions(getCameraActions(it)) }
    }

    /**
     * Map is ready, init map UI
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // mMap and mapIsReady are set before any observer is subscribed, which the observers and
        // the tail drawing rely on.
        LogHelper.logDebug(this::class.java, "onMapReady")
        mMap = googleMap
        mapIsReady = true

        // map ui setting
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false

        // style
        mMap.setMapStyle(MapUtility.detailMapStyle)

        // marker click listener
        mMap.setOnMarkerClickListener(this@DeviceTrackingAdvancedFragment)

        // start init map observers
        setupMapObservers()

        // bind map view to manage overlay
        binding.mapOverlay.bindTo(mMap)

        // bind overlay
        binding.mapOverlay.setOnOverlayClickListener(this)
    }

    /**
     * Returning true consumes the click, so the map's default marker behaviour (info window,
     * centring) does not run.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        return true
    }

    override fun onOverlayClickedMarker(markerId: Any) {}

    // ================ BottomSheet.ActionListener implement ================
    override fun onPhotoSelected(position: Int) {
        // A preview opens only when the last-photos list is not empty.
        LogHelper.logDebug(this::class.java, "onPhotoSelected: $position")
        val photos = viewModel.lastPhotos.value
        if (photos.isNotEmpty()) {
            openPhotoPreview(requireActivity(), photos, position)
        }
    }

    override fun onDeviceActionSelected(action: DeviceActionType) {}

    // ================ ItemClickListener implement ================
    override fun onItemClicked(item: DeviceActionType) {
        LogHelper.logDebug(this::class.java, "onItemClicked $item")
        // A local copy lets the null check smart-cast, so the lambdas below use a non-null Device
        // even if the field changes.
        val deviceSelected = this.deviceSelected

        // With no device the click only shows a snackbar; an expired device gets the expiry
        // dialog, whose action calls customer care.
        if (deviceSelected == null) {
            displaySnackbarMessage(vn.pelrevex.common.R.string.error_device_not_selected)
            return
        }

        if (deviceSelected.isExpired) {
            AppHelper.showDeviceExpiredDialog(requireContext()) { AppHelper.makeAPhoneCallCustomerCare(requireContext()) }
            return
        }

        // The fetched copy is written back to AppState before any action runs.
        AppState.instance.selectedDevice = deviceSelected
        val context = requireContext()
        when (item) {
            // The lambda receives the chosen location and creates a quick circle fence for this
            // device.
            DeviceActionType.CREATE_FENCE -> {
                // create a quick circle fence at the picked location
                handleCreateFence(context, deviceSelected) { location ->
                    viewModel.createQuickCircleFence(location, deviceSelected)
                }
            }

            DeviceActionType.DIRECTION -> {
                // direction can be handled here
                val latLng = MapUtility.getLatLng(deviceSelected)
                latLng?.let { handleDirectionButtonClick(context, latLng) }
            }

            DeviceActionType.STREET_VIEW -> {
                // street view can be handled here
                val latLng = MapUtility.getLatLng(deviceSelected)
                latLng?.let { handleStreetViewButtonClick(context, latLng) }
            }

            // handleDefenceAction gets false here and true in the turn-off branch; the command is
            // sent only if its callback chain reaches viewModel.sendCommand.
            DeviceActionType.TURN_ON_DEFENCE -> {
                // turn on defence
                handleDefenceAction(context, deviceSelected, false) {
                    val turnOnDefenseCommand = QuickCommand.TURN_ON_DEFENCE
                    sendDefenceCommand(requireContext(), deviceSelected, turnOnDefenseCommand) {
                        // Sends the command; loading shows until its result arrives through
                        // commandSendResult.
                        viewModel.sendCommand(deviceSelected.id.toString(), turnOnDefenseCommand)
                    }
                }
            }

            DeviceActionType.TURN_OFF_DEFENCE -> {
                // turn off defence
                handleDefenceAction(context, deviceSelected, true) {
                    val turnOffDefense = QuickCommand.TURN_OFF_DEFENCE
                    sendDefenceCommand(requireContext(), deviceSelected, turnOffDefense) {
                        // Same as turning defence on, with the turn-off command.
                        viewModel.sendCommand(deviceSelected.id.toString(), turnOffDefense)
                    }
                }
            }

            else -> {
                // other actions are handled by the device handler
                handleDeviceAction(deviceSelected, context, item, viewActions)
            }
        }
    }

    override fun onLongItemClicked(item: DeviceActionType) {}

}
