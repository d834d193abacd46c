/*
 * Shows one selected device on a Google map, keeps its position current and offers map, navigation
 * and defence (lock/unlock) actions for it. Each onResume reads the device from AppState, requests
 * its detail and tail from the view model and starts a timer that requests the detail again on
 * every tick; onPause stops that timer. The device stream is observed only once the map is ready
 * (setupMapObservers runs from onMapReady), so every marker, camera or bottom-sheet change happens
 * in handleDeviceResult after mMap exists. Timer, device and map helpers come from the three
 * delegated handler implementations, and the fragment shares deviceSelected and the view model
 * with them.
 */
package vn.pelrevex.feature.device.tracking.basic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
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
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.models.menu.MenuType
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AppHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.FragmentDeviceTrackingBasicBinding
import vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceBasicBottomSheet
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl
import vn.pelrevex.feature.share.handler.BaseMapHandler
import vn.pelrevex.feature.share.handler.BaseMapHandlerImpl

/**
 * Device Tracking Basic Fragment
 * 
 * Responsibility: Display and track a single device location on map
 * 
 * This fragment handles:
 * - Single device tracking
 * - Real-time location updates
 * - Bottom sheet with device info
 * - GPS location button
 */
@AndroidEntryPoint
class DeviceTrackingBasicFragment : Hilt_DeviceTrackingBasicFragment<FragmentDeviceTrackingBasicBinding>(),
    CountDownTimerHandler by CountDownTimerHandlerImpl(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    BaseMapHandler by BaseMapHandlerImpl(),
    MapOverlayLayout.MarkerClickListener,
    MapDeviceBasicBottomSheet.ActionListener {

    /**
     * Set in setupBottomSheet, which setupView calls; setBottomSheetVisibility and the sheet
     * callback read it, so neither may run before that.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Seeded from AppState on every resume, then replaced by each non-null device result. Null
     * means no device, and every action then quietly does nothing or shows a "not selected"
     * snackbar.
     */
    internal var deviceSelected: Device? = null

    /**
     * Stays null when the host activity does not implement DeviceTrackingViewActions, so the
     * contact-supplier menu item and forwarded device actions then do nothing.
     */
    internal var viewActions: DeviceTrackingViewActions? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceTrackingBasicBinding
        get() = FragmentDeviceTrackingBasicBinding::inflate

    /**
     * Wraps the standard viewModels() delegate in OverridableLazy rather than using it directly.
     */
    internal val viewModel: DeviceTrackingBasicViewModel by OverridableLazy(viewModels<DeviceTrackingBasicViewModel>())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The type check already guarantees the cast, so as? here never yields null.
        if (activity is DeviceTrackingViewActions) {
            viewActions = activity as? DeviceTrackingViewActions
        }
    }

    override fun onResume() {
        super.onResume()
        // Reread on each resume, so a device chosen elsewhere while paused replaces the previous
        // one before any request is made.
        deviceSelected = AppState.instance.selectedDevice
        LogHelper.logDebug(javaClass, "onResume deviceSelected: $deviceSelected")
        binding.topAppBar.title = deviceSelected?.name ?: ""
        deviceSelected?.let { binding.warningBox.updateUI(it) }
        loadTrackingDetail()
        // Clears the drawn tail before fetching a new one, so a change of device does not leave
        // the old path on screen.
        loadTrackingTail()
        // Runs after both loads, so the first timer tick adds to the immediate fetch instead of
        // replacing it.
        startTimer()
    }

    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    override fun onDestroyView() {
        LogHelper.logDebug(javaClass, "onDestroyView")
        // Overlay views are cleared before super.onDestroyView, while the binding can still be
        // reached.
        binding.mapOverlay.clearAllViews()
        super.onDestroyView()
    }

    override fun setupView() {
        super.setupView()
        hideBottomNavigation()
        setupTopAppBarMenu()
        setupBottomSheet()
        val smf = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // Map setup finishes later in onMapReady, which this fragment receives as the callback.
        smf.getMapAsync(this)
        // DEVICE_ONE timer refreshes only the detail; the tail is fetched once per resume and then
        // extended through updateTrackingTail on each device result.
        setupTimer(TimerType.DEVICE_ONE) {
            loadTrackingDetail()
        }
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        binding.mapLayerView.setOnTrafficClickListener {
            viewModel.toggleMapTraffic()
        }
        binding.mapLayerView.setOnLayerClickListener {
            viewModel.toggleMapLayer()
        }
        binding.mapControlUserView.setOnFitBoundClickListener {
            handleFitBound()
        }
        binding.mapControlUserView.setOnMyLocationClickListener {
            getDeviceLocation()
        }
        binding.mapNavigationView.setOnDirectionClickListener {
            // Direction and street view act only when MapUtility can build a LatLng from the
            // device's lat/lng; otherwise the tap is ignored.
            MapUtility.getLatLng(deviceSelected?.lat, deviceSelected?.lng)?.let {
                handleDirectionButtonClick(requireContext(), it)
            }
        }
        binding.mapNavigationView.setOnStreetViewClickListener {
            MapUtility.getLatLng(deviceSelected?.lat, deviceSelected?.lng)?.let {
                handleStreetViewButtonClick(requireContext(), it)
            }
        }
        binding.warningBox.setCallbackOnClick {
            deviceSelected?.let {
                handleDeviceExpiredWarning(requireContext(), it) {
                    AppHelper.makeAPhoneCallCustomerCare(requireContext())
                }
            }
        }
        // The lock button turns defence on and the unlock button turns it off, hence the inverted
        // isTurnOff values.
        binding.defenceView.setOnLockClickListener {
            handleDefenceAction(isTurnOff = false)
        }
        binding.defenceView.setOnUnLockClickListener {
            handleDefenceAction(isTurnOff = true)
        }
    }

    override fun bindViewModel() {
        bindTo(viewModel.error) { toaster.display(it) }
        bindTo(viewModel.snackbarMessageId) { displaySnackbarMessage(it) }
        bindTo(viewModel.toastMessageId) { displayToastMessage(it) }
        bindTo(viewModel.showLoading) { showLoading(it) }
        bindTo(viewModel.commandSendResult) { result ->
            handleCommandSendResult(requireContext(), result, viewModel.commandSend)
        }
        // Layer and traffic changes are applied only once the map is ready; values that arrive
        // before that are not applied here.
        bindTo(viewModel.mapLayer) { if (mapIsReady) mMap.mapType = it }
        bindTo(viewModel.mapShowTraffic) { if (mapIsReady) mMap.isTrafficEnabled = it }
        // Observe tail points from ViewModel
        bindTo(viewModel.tailPoints) { handleTrackingTail(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogHelper.logDebug(javaClass, "onViewCreated deviceSelected: $deviceSelected")
    }

    /* ============================== Internal Functions ============================== */

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            // handle custom navigation icon click
            val stackSize = navController()?.visibleEntries?.value?.size ?: 1
            LogHelper.logDebug(javaClass, "..handleOnBackPressed $stackSize")
            // If we're above the starting destination, pop
            if (stackSize > 1) {
                navController()?.popBackStack()
            } else {
                activity?.onBackPressed()
            }
        }

        binding.topAppBar.setOnMenuItemClickListener { item ->
            // handle menu item click
            when (item.itemId) {
                // Each handled item returns true to consume the click; unknown ids return false so
                // other handlers may take them.
                R.id.action_refresh -> {
                    // Handle refresh action
                    refresh()
                    true
                }
                R.id.action_contact_supplier -> {
                    // Handle contact supplier action
                    viewActions?.onClickDeviceMenu(MenuType.ACCOUNT_CONTACT_SUPPLIER)
                    true
                }
                else -> {
                    LogHelper.logDebug(javaClass, "unknown MenuItem")
                    false
                }
            }
        }
    }

    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)

        // Set the initial state and collapse the bottom sheet
        setBottomSheetVisibility(isVisible = false)

        // Add click listener to the bottom sheet
        binding.bottomSheet.setClickListener(this)

        // Listen for state changes
        bottomSheetBehavior.apply {
            addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Expand the sheet again whenever it gets collapsed.
                        LogHelper.logDebug(javaClass, "onStateChanged to new state $newState")
                        // Any collapse the user causes is undone at once, so the sheet is
                        // effectively pinned open once shown.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            setBottomSheetVisibility(isVisible = true)
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        LogHelper.logDebug(javaClass, "onSlide with offset: $slideOffset")
                        // This callback is invoked when the bottom sheet is being dragged.
                        // slideOffset is a float between -1 and 1
                        // Adjust map padding while the sheet is dragging or settling
                        val hOffset = bottomSheet.height * slideOffset
                        LogHelper.logDebug(javaClass, "hOffset: $hOffset")
                        // Adjust map padding based on the slide offset
                        when (bottomSheetBehavior.state) {
                            // Padding follows only live movement (dragging or settling), not the
                            // resting states.
                            BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING -> {
                                adjustMapPadding(hOffset, mMap)
                            }
                            else -> Unit
                        }
                    }
                })
        }
    }

    private fun setBottomSheetVisibility(isVisible: Boolean) {
        val state = if (isVisible) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_COLLAPSED
        }
        bottomSheetBehavior.state = state
    }

    internal fun loadTrackingDetail() {
        // Requests by the device id as a string; the result returns through viewModel.device to
        // handleDeviceResult.
        deviceSelected?.let { viewModel.fetchTrackingOne(it.id.toString()) }
    }

    /**
     * Loads the GPS tracking path/tail for the selected device.
     * 
     * This method resets the current tail visualization and requests new tail data.
     */
    private fun loadTrackingTail() {
        clearTrackingTail()
        deviceSelected?.let { viewModel.fetchTrackingTail(it.id.toString()) }
    }

    /**
     * Handles the loaded GPS tracking tail/path data.
     * 
     * This method draws the path on the map once the map is ready.
     * 
     * @param locations List of geographic coordinates representing the device's path
     */
    internal fun handleTrackingTail(locations: List<LatLng>) {
        LogHelper.logDebug(javaClass, "handleTrackingTail: ${locations.size}")
        // The tail is not kept here, so points delivered before the map is ready are not drawn by
        // this call.
        if (!mapIsReady) return

        drawTrackingTail(requireContext(), mMap, locations)
    }

    /**
     * Refreshes the tracking data by setting first load flag.
     */
    private fun refresh() {
        // Resetting the flag makes the next device result recentre the camera at the default zoom
        // instead of only keeping the marker visible.
        viewModel.isFirstLoad = true
        deviceSelected?.let { viewModel.fetchTrackingOne(it.id.toString(), true) }
    }

    internal fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    internal fun handleDeviceResult(item: Device?) {
        // Null results are ignored, leaving the loading state and the previous device untouched.
        item ?: return
        showLoading(false)
        // Store the device for real-time updates
        deviceSelected = item

        // Update the bottom sheet with the new data
        binding.bottomSheet.updateUI(item)
        // Every result re-expands the sheet, including the first one after setupBottomSheet
        // collapsed it.
        setBottomSheetVisibility(true)

        // Update warning box with device expiration status
        binding.warningBox.updateUI(item)

        // get current LatLng of the device
        val currentLatLng = MapUtility.getLatLng(item)
        // With no usable coordinates the update stops here, so no address lookup, marker, tail
        // point or camera change happens for this result.
        if (currentLatLng == null) {
            // If the device has no location, zoom to the current location
            getDeviceLocation()
            return
        }

        // get the address from LatLng
        viewModel.getAddress(currentLatLng)

        // The device id keys the marker, so repeated results move one marker rather than adding
        // new ones.
        binding.mapOverlay.createOrUpdateIconMarker(item.id, currentLatLng, item)
        binding.mapOverlay.updatePulseMarker(true, currentLatLng)

        // update tracking tail when new tail point comes
        viewModel.updateTrackingTail(item)

        // On first load, and after refresh, the camera jumps to the device at the default zoom;
        // later updates call keepMarkerOnVisibleRegion instead of recentring.
        if (viewModel.isFirstLoad) {
            viewModel.isFirstLoad = false
            // Move camera to the device's location
            val cameraUpdate =
                CameraUpdateFactory.newLatLngZoom(currentLatLng, Constants.MAP_ZOOM_DEFAULT_LEVEL)
            mMap.moveCamera(cameraUpdate)
        } else {
            keepMarkerOnVisibleRegion(currentLatLng)
        }
    }

    private fun handleFitBound() {
        if (!mapIsReady) return
        val currentLatLng = MapUtility.getLatLng(deviceSelected)
        if (currentLatLng == null) {
            // If the device has no location, zoom to the current location
            getDeviceLocation()
            return
        }
        // newLatLng keeps the current zoom and only pans, unlike the first-load move, which also
        // sets the zoom.
        val cameraUpdate = CameraUpdateFactory.newLatLng(currentLatLng)
        mMap.animateCamera(cameraUpdate)
    }

    private fun setupMapObservers() {
        // Bound here, not in bindViewModel, so handleDeviceResult, which uses mMap, runs only
        // after mMap has been assigned.
        viewModel.device.bindToNullable { handleDeviceResult(it) }
        bindTo(viewModel.geocodeAddress) { binding.bottomSheet.updateAddress(it) }
    }

    /* ============================== Map Actions ============================== */

    override fun onMapReady(googleMap: GoogleMap) {
        LogHelper.logDebug(javaClass, "onMapReady")
        mMap = googleMap
        
        // Must be set before setupMapObservers below, since the handlers it starts check
        // mapIsReady.
        mapIsReady = true
        // Loading remains shown until the first non-null device result calls showLoading(false).
        showLoading(true)
        // Set up the map. (no tilt, no rotate)
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false


        // Registers this fragment as both marker-click and camera-idle listener; the camera-idle
        // handling comes from the delegated map handler.
        mMap.setMapStyle(MapUtility.detailMapStyle)

        // Set up marker click listener
        mMap.setOnMarkerClickListener(this)

        // set up camera idle listener
        mMap.setOnCameraIdleListener(this)

        // Setup MapOverlayLayout for custom markers
        binding.mapOverlay.bindTo(mMap)
        // Observers are bound last, after the map and overlay are configured, so the first device
        // result finds both ready.
        binding.mapOverlay.setOnOverlayClickListener(this)

        setupMapObservers()
    }

    override fun onDeviceActionSelected(action: DeviceActionType) {
        LogHelper.logDebug(javaClass, "onDeviceActionSelected $action")
        
        val device = deviceSelected
        if (device == null) {
            // Checks run in order: no device, then expired device, then the action itself, so an
            // expired device blocks every action.
            displaySnackbarMessage(vn.pelrevex.common.R.string.error_device_not_selected)
            return
        }

        // Handle device expiration
        if (device.isExpired) {
            AppHelper.showDeviceExpiredDialog(requireContext()) {
                AppHelper.makeAPhoneCallCustomerCare(requireContext())
            }
            return
        }

        val context = requireContext()

        // Handle actions
        when (action) {
            DeviceActionType.DIRECTION -> {
                MapUtility.getLatLng(device)?.let { latLng ->
                    handleDirectionButtonClick(context, latLng)
                }
            }
            DeviceActionType.STREET_VIEW -> {
                MapUtility.getLatLng(device)?.let { latLng ->
                    handleStreetViewButtonClick(context, latLng)
                }
            }
            DeviceActionType.CREATE_FENCE -> {
                handleCreateFence(context, device) { location ->
                    viewModel.createQuickCircleFence(location, device)
                }
            }
            DeviceActionType.TURN_OFF_DEFENCE -> {
                handleDefenceAction(isTurnOff = true)
            }
            DeviceActionType.TURN_ON_DEFENCE -> {
                handleDefenceAction(isTurnOff = false)
            }
            else -> {
                LogHelper.logDebug(javaClass, "onDeviceActionSelected unknown action: $action")
                // Actions not handled here go to the host activity, and are dropped when
                // viewActions is null.
                viewActions?.onClickDeviceAction(action)
            }
        }
    }

    private fun handleDefenceAction(isTurnOff: Boolean) {
        val device = deviceSelected
        if (device == null) {
            displaySnackbarMessage(R.string.error_device_not_selected)
            return
        }

        val context = requireContext()
        
        // If device is offline, send SMS instead
        if (!device.isOnline) {
            if (isTurnOff) {
                handleSendSMSAction(context, device, QuickCommand.TURN_OFF_DEFENCE)
            } else {
                handleSendSMSAction(context, device, QuickCommand.TURN_ON_DEFENCE)
            }
            return
        }

        // Device is online, send command via API
        if (isTurnOff) {
            // sendDefenceCommand receives the API call as a lambda and decides when to run it; the
            // outcome comes back through commandSendResult in bindViewModel.
            sendDefenceCommand(
                context,
                device,
                QuickCommand.TURN_OFF_DEFENCE
            ) {
                viewModel.sendCommand(device.id.toString(), QuickCommand.TURN_OFF_DEFENCE)
            }
        } else {
            sendDefenceCommand(
                context,
                device,
                QuickCommand.TURN_ON_DEFENCE
            ) {
                viewModel.sendCommand(device.id.toString(), QuickCommand.TURN_ON_DEFENCE)
            }
        }
    }

    /**
     * Returning true consumes the click, so the map's default marker behaviour (info window and
     * camera move) does not happen.
     */
    override fun onMarkerClick(marker: Marker): Boolean = true

    override fun onOverlayClickedMarker(markerId: Any) {
    }

}
