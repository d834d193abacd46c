/*
 * Shows the selected user's devices on a Google map and keeps them current. setupView requests the
 * map and starts a countdown whose finish reloads the list; onMapReady then binds the collectors
 * that draw. Device lists reach handleDeviceList, which merges them by id into displayHashMap and
 * redraws the overlay. Clicks on markers, on the overlay or on the map set selectedDevice and pass
 * through handleDeviceMarkerClick, which drives the sheet, camera and warning box.
 * viewModel.isFirstLoad marks the list after which the camera is fitted once, and the timer stops
 * while the screen is paused or hidden.
 */
package vn.pelrevex.feature.map.professional

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import vn.pelrevex.common.animation.MapOverlayLayout
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.Constants
import vn.pelrevex.common.base.delegate.CountDownTimerHandler
import vn.pelrevex.common.base.delegate.CountDownTimerHandlerImpl
import vn.pelrevex.common.base.delegate.TimerType
import vn.pelrevex.common.listeners.DeviceTrackingViewActions
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.common.utils.AppHelper
import vn.pelrevex.common.utils.FenceHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.map.R
import vn.pelrevex.feature.map.databinding.FragmentMapProfessionalBinding
import vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceProfessionalBottomSheet
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl
import vn.pelrevex.feature.share.handler.BaseMapHandler
import vn.pelrevex.feature.share.handler.BaseMapHandlerImpl

/**
 * Map screen of the professional style: the selected user's devices as overlay markers, with
 * optional name labels, landmarks and fences, and a bottom sheet with the selected device's
 * actions. The view model's flows reach the screen through the collectors beside this file
 * (the SetupMapObservers devices/landmarks/fences launchers, the cameras, layer and traffic
 * emitters, BindViewModelVehicleEmitter and the command status collector).
 */
@AndroidEntryPoint
class MapProfessionalFragment :
    Hilt_MapProfessionalFragment<FragmentMapProfessionalBinding>(),
    CountDownTimerHandler by CountDownTimerHandlerImpl(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    BaseMapHandler by BaseMapHandlerImpl(),
    MapOverlayLayout.MarkerClickListener,
    MapDeviceProfessionalBottomSheet.ActionListener {

    /** Set when the host activity handles the device menu (contact supplier, device screens). */
    var viewActions: DeviceTrackingViewActions? = null

    /**
     * Internal so the collectors in this package can reach it; BindViewModelLauncherCollector
     * compares its flow against these very properties.
     */
    internal val viewModel: MapProfessionalViewModel by provideViewModels()

    /**
     * Points at the three-argument inflate, which matches the (inflater, parent, attach)
     * signature.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMapProfessionalBinding
        get() = FragmentMapProfessionalBinding::inflate

    /**
     * Assigned in setupView; calling setBottomSheetVisibility before that throws, because the
     * property is lateinit.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Compared by id on each resume or show to detect a change of user.
     */
    private var selectedUser: User? = null
    /**
     * Fallback source of the user id in getCurrentUserId; reloaded from AppState in
     * updateCurrentUser.
     */
    private var profile: UserProfile? = null
    /**
     * The device shown in the sheet. While the sheet is active, each redraw replaces it with the
     * newest copy; a tap on the map clears it.
     */
    private var selectedDevice: Device? = null

    /** True while a device is selected; each redraw of that device keeps the sheet open on it. */
    private var bottomSheetIsActive = false

    /** Map objects drawn for landmarks and fences, removed before each redraw. */
    private val landmarkMarkers: ArrayList<Marker> = ArrayList()
    private val fenceCircles: ArrayList<Circle> = ArrayList()
    private val fencePolygons: ArrayList<Polygon> = ArrayList()
    private val fenceMarkers: ArrayList<Marker> = ArrayList()

    /**
     * Read by toggleLandmarkMarkers and toggleFences on each call. Assigning a new list draws
     * nothing until one of those functions runs.
     */
    var landmarkList: List<Landmark> = emptyList()
    var fenceList: List<Fence> = emptyList()

    /**
     * Recreated on every device redraw, so it only covers devices that had coordinates in the last
     * pass. fitBoundAllMarkers uses it when there are two or more devices.
     */
    private var markersBoundBuilder = LatLngBounds.Builder()

    /** The devices on the map, by id; overlay clicks resolve their marker id here. */
    private val displayHashMap = HashMap<Int, Device>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the host activity does not implement the interface; handleDeviceAction then
        // receives null.
        viewActions = activity as? DeviceTrackingViewActions
    }

    override fun onPause() {
        super.onPause()
        // With the timer stopped, the list is not reloaded while the screen is paused; onResume
        // starts it again.
        stopTimer()
    }

    override fun onResume() {
        super.onResume()
        // Runs first, so a change of user clears and refreshes the map before the plain reload
        // below, and the title shows the new user.
        updateCurrentUser()
        updateNavigationTitle()
        loadDeviceList()
        startTimer()
        // Refreshes the expiry warning of a device that stayed selected across the pause.
        selectedDevice?.let { binding.warningBox.updateUI(it) }
    }

    /**
     * Hiding a fragment does not pause it, so this branch repeats the onResume and onPause work
     * for show and hide.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            updateCurrentUser()
            updateNavigationTitle()
            startTimer()
            loadDeviceList()
        } else {
            stopTimer()
        }
    }

    override fun onDestroyView() {
        // Runs before super, so the overlay is emptied while the view still exists.
        binding.mapOverlay.clearAllViews()
        super.onDestroyView()
    }

    /**
     * A change of the selected user clears the map and reloads, fitting the camera again.
     */
    private fun updateCurrentUser() {
        val latestSelectedUser = AppState.instance.getSelectedUser()
        // Example: on the first call selectedUser is null, so a user with id 5 gives null != 5 and
        // triggers a refresh. If both ids are null, no refresh happens.
        val shouldRefresh = selectedUser?.id != latestSelectedUser?.id
        selectedUser = latestSelectedUser
        profile = AppState.instance.getProfile()
        if (shouldRefresh) {
            clearMap()
            // Set before loading, so the new user's first list fits the camera and may auto-select
            // a lone device.
            viewModel.isFirstLoad = true
            loadDeviceList(true)
        }
    }

    override fun setupView() {
        super.setupView()
        setupMenu()
        snackbarParentView = binding.contextView

        // BottomSheetBehavior.from throws unless bottomSheet is a direct child of a
        // CoordinatorLayout and uses a bottom sheet behavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        // The sheet starts collapsed, not hidden.
        setBottomSheetVisibility(false)
        // The sheet's buttons call back into onDeviceActionSelected.
        binding.bottomSheet.setClickListener(this)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The map's bottom padding follows the visible part of the sheet while it moves.
                if (!mapIsReady) return
                // The behaviour's current state is read, not the callback's, so the padding
                // changes only while the user drags or the sheet settles. Example: a 600 px sheet
                // at offset 0.5 gives 300 px of padding.
                when (bottomSheetBehavior.state) {
                    BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING ->
                        adjustMapPadding(bottomSheet.height * slideOffset, mMap)
                    else -> {}
                }
            }
        })

        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)

        // The device list reloads each time the map countdown finishes.
        setupCountdownTimer(TimerType.MAP.interval, 1000, {}, { loadDeviceList() })
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        val hostActivity = requireActivity()
        hostActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // A missing controller counts as 1 entry. With 0 or 1 visible entries the exit dialog
            // shows; with 2 or more, one entry is popped.
            val entries = navController()?.visibleEntries?.value?.size ?: 1
            if (entries > 1) {
                navController()?.popBackStack()
            } else {
                AlertDialogHelper.showExitDialog(hostActivity, MapProfessionalFragmentFinishAction(hostActivity))
            }
        }

        // These toggles only change view model state; the map reacts when the layer and traffic
        // emitters receive the new value.
        binding.mapLayerView.setOnTrafficClickListener { viewModel.toggleMapTraffic() }
        binding.mapLayerView.setOnLayerClickListener { viewModel.toggleMapLayer() }
        binding.mapZoomView.setOnZoomInClickListener { handleZoomActions(true, binding.mapZoomView) }
        binding.mapZoomView.setOnZoomOutClickListener { handleZoomActions(false, binding.mapZoomView) }
        binding.mapControlUser.setOnFitBoundClickListener { fitBoundAllMarkers() }
        binding.mapControlUser.setOnMyLocationClickListener { getDeviceLocation() }
        // Round trip: the view model flips the flag, then that flag's
        // BindViewModelLauncherCollector calls showNameMarkers, showLandmarks or showFences.
        binding.mapDisplayView.setOnTextButtonClickListener { viewModel.toggleShowNameMarker() }
        binding.mapDisplayView.setOnLandmarkButtonClickListener { viewModel.toggleShowLandmarks() }
        binding.mapDisplayView.setOnFenceButtonClickListener { viewModel.toggleShowFences() }
        binding.navigatonView.setOnDirectionClickListener {
            // Does nothing when getLatLng returns null.
            MapUtility.getLatLng(selectedDevice?.lat, selectedDevice?.lng)?.let {
                handleDirectionButtonClick(requireContext(), it)
            }
        }
        binding.navigatonView.setOnStreetViewClickListener {
            MapUtility.getLatLng(selectedDevice?.lat, selectedDevice?.lng)?.let {
                handleStreetViewButtonClick(requireContext(), it)
            }
        }
        binding.warningBox.setCallbackOnClick {
            selectedDevice?.let { handleDeviceExpiredWarning(requireContext(), it) {} }
        }
    }

    /** Runs [block] each time the view's lifecycle reaches STARTED, until the view is destroyed. */
    private fun launchWhenStarted(block: suspend CoroutineScope.() -> Unit) {
        // repeatOnLifecycle cancels the block when the view drops below STARTED and starts it
        // again on return, so every collect restarts. The outer launch ends together with the view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
        }
    }

    override fun bindViewModel() {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch { bindToasts(owner, viewModel.error, toaster) }
        owner.lifecycleScope.launch { bindLoading(owner, viewModel.showLoading, this@MapProfessionalFragment) }
        owner.lifecycleScope.launch { bindToastMessages(owner, viewModel.toastMessageId, this@MapProfessionalFragment) }
        launchWhenStarted { viewModel.snackbarMessageId.collect { displaySnackbarMessage(it) } }
        launchWhenStarted {
            viewModel.commandSendResult.collect(MapProfessionalFragmentCommandStatusCollector(this@MapProfessionalFragment))
        }
        // One collector per flag, each built with the flow it collects, because the collector
        // tells the flags apart by that flow.
        listOf(viewModel.showNameMarker, viewModel.showLandmark, viewModel.showFence).forEach { flag ->
            launchWhenStarted { flag.collect(BindViewModelLauncherCollector(flag, this@MapProfessionalFragment)) }
        }
        launchWhenStarted { viewModel.vehicleSelected.collect(BindViewModelVehicleEmitter(this@MapProfessionalFragment)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateNavigationTitle()
        // Loads the map settings, then runs a refresh that clears the overlay before requesting
        // devices.
        viewModel.loadSettingMap()
        loadDeviceList(isRefresh = true)
    }

    private fun updateNavigationTitle() {
        // Falls back from the selected user's name to the cached profile's name, and then to an
        // empty title.
        binding.topAppBar.title = selectedUser?.name ?: viewModel.getCachedProfile()?.name ?: ""
    }

    private fun setupMenu() {
        binding.topAppBar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_refresh -> {
                    // The indicator shows at once; handleDeviceList hides it when the new list
                    // arrives.
                    showLoading(true)
                    loadDeviceList(true)
                    // Returning true marks the menu item as handled.
                    true
                }

                R.id.action_contact_supplier -> {
                    MapProfessionalFragmentContactSupplierAction(this).invoke()
                    true
                }

                else -> false
            }
        }
    }

    /** The observers that draw on the map, bound once the map exists. */
    private fun setupMapObservers() {
        val owner = viewLifecycleOwner
        // setupMapObservers is called only from onMapReady, so none of these collectors draws
        // before mMap is set.
        launchWhenStarted { viewModel.mapLayer.collect(SetupMapObserversMapLayerEmitter(this@MapProfessionalFragment)) }
        launchWhenStarted { viewModel.mapShowTraffic.collect(SetupMapObserversTrafficEmitter(this@MapProfessionalFragment)) }
        owner.lifecycleScope.launch { owner.setupMapObserversDevicesLauncher(viewModel.devices, this@MapProfessionalFragment) }
        owner.lifecycleScope.launch { owner.setupMapObserversLandmarksLauncher(viewModel.landmarks, this@MapProfessionalFragment) }
        owner.lifecycleScope.launch { owner.setupMapObserversFencesLauncher(viewModel.fences, this@MapProfessionalFragment) }
        launchWhenStarted { viewModel.cameras.collect(SetupMapObserversCamerasEmitter(this@MapProfessionalFragment)) }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // mMap is set before mapIsReady, so any code that sees the flag also finds the map
        // assigned.
        mMap = googleMap
        mapIsReady = true
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false
        // Taps on the map clear the selection through onMapClick; taps on markers go to
        // onMarkerClick.
        mMap.setOnMapClickListener(this)
        mMap.setOnMarkerClickListener(this)
        mMap.setOnInfoWindowClickListener(this)
        // Device icons and names are drawn by the overlay on top of this map; taps on them reach
        // onOverlayClickedMarker.
        binding.mapOverlay.bindTo(mMap)
        binding.mapOverlay.setOnOverlayClickListener(this)
        // Called last, so the drawing collectors start on a fully configured map.
        setupMapObservers()
    }

    internal fun showLoading(isLoading: Boolean) {
        // GONE, so the hidden indicator takes no layout space.
        binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Devices are merged into the map by id. The first list of a load cycle fits the camera and
     * selects a lone device.
     */
    internal fun handleDeviceList(list: List<Device>) {
        LogHelper.logDebug(javaClass, "handleDeviceList ${list.size}")
        showLoading(false)
        // An empty list calls getDeviceLocation and skips the first-load step, so isFirstLoad
        // stays set for the next list.
        if (list.isEmpty()) {
            getDeviceLocation()
            return
        }
        // A list that arrives before the map is ready is dropped, and isFirstLoad stays untouched.
        if (!mapIsReady) return

        // Merges rather than replaces: ids missing from a new list stay drawn until clearMap.
        // Example: the lists {1, 2} and then {2, 3} leave 1, 2 and 3 on the map.
        list.forEach { displayHashMap[it.id] = it }
        drawIconAndNameMarkers()

        if (viewModel.isFirstLoad) {
            // Cleared before fitting, so later lists of the same cycle keep the camera where the
            // user left it.
            viewModel.isFirstLoad = false
            fitBoundAllMarkers()
            // Only a lone device, with nothing selected yet, is opened automatically.
            if (displayHashMap.size == 1 && selectedDevice == null) {
                selectedDevice = displayHashMap.values.firstOrNull()
                handleDeviceMarkerClick(true)
            }
        }
    }

    private fun drawIconAndNameMarkers() {
        // Read once per redraw; later changes of the flag go through showNameMarkers.
        val showNameMarker = viewModel.showNameMarker.value
        markersBoundBuilder = LatLngBounds.builder()
        displayHashMap.values.forEach { vehicle ->
            MapUtility.getLatLng(vehicle)?.let {
                markersBoundBuilder.include(it)
                binding.mapOverlay.createOrUpdateIconMarker(vehicle.id, it, vehicle)
                binding.mapOverlay.createOrUpdateNameMarker(vehicle.id, it, vehicle.name, showNameMarker)
            }
            // The open sheet follows the newest data of the selected device.
            if (bottomSheetIsActive && selectedDevice?.id == vehicle.id) {
                selectedDevice = vehicle
                viewModel.onUpdateDeviceSelected(vehicle)
                setBottomSheetVisibility(true)
                MapUtility.getLatLng(vehicle)?.let { keepMarkerOnVisibleRegion(it) }
            }
        }
    }

    private fun fitBoundAllMarkers() {
        if (!mapIsReady) return
        try {
            // Counts all devices, including those without coordinates. Example: with two devices,
            // one of them without coordinates, the bounds are built around a single point.
            when (displayHashMap.size) {
                0 -> getDeviceLocation()
                // A lone device without coordinates leaves the camera where it was.
                1 -> MapUtility.getLatLng(displayHashMap.values.first())?.let {
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it, Constants.MAP_ZOOM_DEFAULT_LEVEL))
                }
                else -> mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(markersBoundBuilder.build(), Constants.MAP_PADDING_DEFAULT))
            }
        } catch (e: Throwable) {
            // build() throws when no device had coordinates.
            SentryHelper.capture(e)
        }
    }

    private fun setBottomSheetVisibility(isVisible: Boolean) {
        // Closing puts the sheet in its collapsed state, not the hidden one.
        bottomSheetBehavior.state =
            if (isVisible) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
    }

    internal fun showNameMarkers(isShow: Boolean) {
        // The button shows the new state even before the map is ready; the markers follow only
        // once it is.
        binding.mapDisplayView.updateTextButton(isShow)
        if (!mapIsReady) return
        if (isShow) binding.mapOverlay.showNameMarkers() else binding.mapOverlay.hideNameMarkers()
    }

    /** The first call loads the landmarks; the landmark collector then draws them. */
    internal fun showLandmarks(isShow: Boolean) {
        binding.mapDisplayView.updateLandmarkButton(isShow)
        if (!viewModel.landmarkListIsLoaded) {
            // When no user id is found, nothing loads. The list then still counts as not loaded,
            // so the next toggle tries again.
            getCurrentUserId()?.let { viewModel.loadLandmarkList(it) }
        } else {
            toggleLandmarkMarkers(isShow)
        }
    }

    /** The first call loads the fences; the fence collector then draws them. */
    internal fun showFences(isShow: Boolean) {
        binding.mapDisplayView.updateFenceButton(isShow)
        if (!viewModel.fenceListIsLoaded) {
            getCurrentUserId()?.let { viewModel.loadFenceList(it) }
        } else {
            toggleFences(isShow)
        }
    }

    internal fun toggleLandmarkMarkers(isShow: Boolean) {
        if (!mapIsReady) return
        // Old markers are always removed first, so a call with false only clears and a call with
        // true redraws from landmarkList.
        landmarkMarkers.forEach { it.remove() }
        landmarkMarkers.clear()
        if (!isShow) return
        // Each marker is tagged with its landmark, so onMarkerClick can open its info window.
        landmarkList.forEach { landmark ->
            MapUtility.createMarkerLandmark(requireContext(), landmark)?.let { options ->
                mMap.addMarker(options)?.let { marker ->
                    marker.tag = landmark
                    landmarkMarkers.add(marker)
                }
            }
        }
    }

    internal fun toggleFences(isShow: Boolean) {
        if (!mapIsReady) return
        fenceCircles.forEach { it.remove() }
        fenceCircles.clear()
        fencePolygons.forEach { it.remove() }
        fencePolygons.clear()
        fenceMarkers.forEach { it.remove() }
        fenceMarkers.clear()
        if (!isShow) return

        // The resource colors override any colors set in the options, so every fence shares one
        // stroke and one fill.
        val strokeColor = ContextCompat.getColor(requireContext(), R.color.fence_stroke_color)
        val fillColor = ContextCompat.getColor(requireContext(), R.color.fence_filled_color)
        // isCircleType chooses between a circle and a polygon. When the options come back null, no
        // shape is drawn, but the fence still gets its label.
        fenceList.forEach { fence ->
            if (FenceHelper.isCircleType(fence)) {
                FenceHelper.createCircle(fence)?.let { options ->
                    val circle = mMap.addCircle(options)
                    circle.strokeColor = strokeColor
                    circle.fillColor = fillColor
                    fenceCircles.add(circle)
                }
            } else {
                FenceHelper.createPolygon(fence)?.let { options ->
                    val polygon = mMap.addPolygon(options)
                    polygon.strokeColor = strokeColor
                    polygon.fillColor = fillColor
                    fencePolygons.add(polygon)
                }
            }
            val center = FenceHelper.getCenterPointFromFence(fence)
            // Every fence gets a text label at its center point, showing "-" when the fence has no
            // name.
            MapUtility.createTextLabelMarker(requireContext(), center, fence.name ?: "-")?.let { options ->
                mMap.addMarker(options)?.let { fenceMarkers.add(it) }
            }
        }
    }

    private fun getCurrentUserId(): String? {
        // The fallback also caches the profile as a side effect. When both sources are null the
        // result is null, and callers skip their load.
        return AppState.instance.currentUserId ?: run {
            profile = viewModel.getCachedProfile()
            profile?.id
        }
    }

    /** A refresh clears the drawn devices first, so stale markers don't mix with the new list. */
    internal fun loadDeviceList(isRefresh: Boolean = false) {
        // The map is cleared even when no user id is found and nothing is requested.
        if (isRefresh) clearMap()
        getCurrentUserId()?.let { viewModel.loadDeviceList(it, isRefresh) }
    }

    private fun clearMap() {
        // Only the devices are cleared; the landmark and fence drawings and selectedDevice stay.
        displayHashMap.clear()
        binding.mapOverlay.clearAllViews()
    }

    /**
     * true opens the selected device (address, camera, sheet, warning); false clears the selection.
     */
    private fun handleDeviceMarkerClick(isActive: Boolean) {
        // Set first, so drawIconAndNameMarkers knows whether to keep updating the sheet.
        bottomSheetIsActive = isActive
        val device = selectedDevice
        // Passing true with no selectedDevice falls into the clearing branch, for example after an
        // overlay click on an unknown id.
        if (isActive && device != null) {
            viewModel.onSelectDevice(device)
            // The view model has already been told at this point. On an invalid SIM only the
            // dialog shows, and the camera, sheet and warning box are not updated.
            if (device.simIsNotValid()) {
                AppHelper.showSIMInvalidDialog(requireContext()) {
                    AppHelper.makeAPhoneCallCustomerCare(requireContext())
                }
                bottomSheetIsActive = false
                return
            }
            MapUtility.getLatLng(device.lat, device.lng)?.let {
                animateMap(it)
                keepMarkerOnVisibleRegion(it)
            }
            binding.navigatonView.visibility = View.VISIBLE
            setBottomSheetVisibility(true)
            binding.warningBox.updateUI(device)
        } else {
            viewModel.onSelectDevice(null)
            setBottomSheetVisibility(false)
            binding.navigatonView.visibility = View.GONE
            selectedDevice = null
            binding.warningBox.hideWarningLabel()
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        when (val tag = marker.tag) {
            is Device -> {
                selectedDevice = tag
                handleDeviceMarkerClick(true)
            }

            is Landmark -> marker.showInfoWindow()
        }
        // Returning false lets the map run its default marker handling as well.
        return false
    }

    override fun onMapClick(latLng: LatLng) {
        // Any tap on the map itself closes the selection.
        handleDeviceMarkerClick(false)
    }

    /**
     * Ids that are not Int are ignored. An Int that is not in displayHashMap sets selectedDevice
     * to null, which clears the selection.
     */
    override fun onOverlayClickedMarker(markerId: Any) {
        (markerId as? Int)?.let {
            selectedDevice = displayHashMap[it]
            handleDeviceMarkerClick(true)
        }
    }

    /** Actions from the bottom sheet; an expired device only shows the renewal dialog. */
    override fun onDeviceActionSelected(action: DeviceActionType) {
        val device = selectedDevice
        // Without a selected device, only a snackbar shows.
        if (device == null) {
            displaySnackbarMessage(vn.pelrevex.common.R.string.error_device_not_selected)
            return
        }
        if (device.isExpired()) {
            AppHelper.showDeviceExpiredDialog(requireContext()) {
                AppHelper.makeAPhoneCallCustomerCare(requireContext())
            }
            return
        }
        // The device is stored in AppState before dispatch, even for actions that only open
        // directions or street view.
        AppState.instance.selectedDevice = device
        val context = requireContext()
        // Any action not listed here goes to handleDeviceAction together with viewActions, which
        // may be null.
        when (action) {
            DeviceActionType.CREATE_FENCE ->
                handleCreateFence(context, device) { viewModel.createQuickCircleFence(it, device) }

            DeviceActionType.DIRECTION ->
                MapUtility.getLatLng(device)?.let { handleDirectionButtonClick(context, it) }

            DeviceActionType.STREET_VIEW ->
                MapUtility.getLatLng(device)?.let { handleStreetViewButtonClick(context, it) }

            DeviceActionType.TURN_ON_DEFENCE -> handleDefenceAction(context, device, false) {
                // The device id is sent as a string, and the result returns through
                // commandSendResult and its status collector.
                viewModel.sendCommand(device.id.toString(), QuickCommand.TURN_ON_DEFENCE)
            }

            DeviceActionType.TURN_OFF_DEFENCE -> handleDefenceAction(context, device, true) {
                viewModel.sendCommand(device.id.toString(), QuickCommand.TURN_OFF_DEFENCE)
            }

            else -> handleDeviceAction(device, context, action, viewActions)
        }
    }
}
