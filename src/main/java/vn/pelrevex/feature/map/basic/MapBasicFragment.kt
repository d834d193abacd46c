/*
 * Shows the current user's devices on a Google Map, with optional name labels, landmarks and
 * fences, plus a bottom sheet and tracking tail for one selected device. The map arrives
 * asynchronously: onMapReady sets mapIsReady, binds the map-dependent view model streams and loads
 * devices, and every drawing method returns early until then. Each device list that arrives
 * redraws all device markers. The selection (selectedDevice, currentMarker, bottomSheetIsActive)
 * is carried across redraws by matching IMEI. A countdown that ends in a device reload runs while
 * the fragment is resumed and visible, and is stopped on pause or hide.
 */
package vn.pelrevex.feature.map.basic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.Constants
import vn.pelrevex.common.base.BaseMapFragment
import vn.pelrevex.common.base.delegate.CountDownTimerHandler
import vn.pelrevex.common.base.delegate.CountDownTimerHandlerImpl
import vn.pelrevex.common.listeners.DeviceTrackingViewActions
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.common.utils.AppHelper
import vn.pelrevex.common.utils.DeviceTypeHelper
import vn.pelrevex.common.utils.FenceHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.devicetype.DeviceType
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.models.utils.SettingMap
import vn.pelrevex.feature.map.R
import vn.pelrevex.feature.map.databinding.FragmentMapBasicBinding
import vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceBasicBottomSheet
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl

/**
 * Timer and device-action behaviour come from the two delegates. The fragment itself is handed to
 * getMapAsync and registered as the map's marker, info-window, map-click and camera-idle listener.
 * It also receives bottom sheet actions through ActionListener.
 */
@AndroidEntryPoint
class MapBasicFragment : Hilt_MapBasicFragment<FragmentMapBasicBinding>(),
    CountDownTimerHandler by CountDownTimerHandlerImpl(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    MapDeviceBasicBottomSheet.ActionListener {

    internal val viewModel: MapBasicViewModel by provideViewModels()

    /**
     * Multiplied by 1000 in setupCountdownTimer, giving a 10,000 ms countdown with 1,000 ms ticks.
     */
    private val TIMER_INTERVAL_IN_SECONDS = 10

    /**
     * True while the bottom sheet is bound to a device. drawDeviceMarker checks it to decide
     * whether a redrawn marker re-binds the sheet, address and tail.
     */
    private var bottomSheetIsActive: Boolean = false

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    private lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder

    /**
     * The user whose devices are drawn. updateCurrentUser compares its id with AppState to detect
     * a switch, and it is also the first choice for the toolbar title.
     */
    private var selectedUser: User? = null
    /**
     * The device bound to the bottom sheet. It is replaced by the fresh instance with the same
     * IMEI on each redraw and cleared when the sheet is dismissed.
     */
    private var selectedDevice: Device? = null

    private var profile: UserProfile? = null
    private var currentMarker: Marker? = null
    /**
     * Each marker or shape list below keeps what was added, so its redraw method can remove the
     * old objects from the map before adding new ones.
     */
    private var landmarkMarkers: ArrayList<Marker> = arrayListOf()
    private var fenceCircles: ArrayList<Circle> = arrayListOf()
    private var fencePolygons: ArrayList<Polygon> = arrayListOf()
    private var fenceMarkers: ArrayList<Marker> = arrayListOf()
    private val deviceMarkers: ArrayList<Marker> = arrayListOf()
    private var nameMarkers: ArrayList<Marker> = arrayListOf()
    private var tailPolyline: Polyline? = null
    /**
     * Set only in updateCurrentUser, true when the selected user's id changed since the last
     * check.
     */
    private var shouldRefresh: Boolean = false
    /**
     * Rebuilt together with boundBuilder in handleDeviceList. Its size decides how
     * fitBoundAllMarkers moves the camera.
     */
    private var boundLocations: MutableList<LatLng> = arrayListOf()
    private var boundBuilder: LatLngBounds.Builder = LatLngBounds.Builder()
    internal var landmarkList: List<Landmark> = emptyList()
    internal var fenceList: List<Fence> = emptyList()
    private var deviceList: List<Device> = emptyList()
    /**
     * Currently assigned the full device list; handleNameMarkers draws labels from it.
     */
    private var filteredDeviceList: List<Device> = emptyList()

    internal var viewActions: DeviceTrackingViewActions? = null

    /**
     * Recreated whenever the tail is redrawn or reset, so points from a previous device never
     * carry over.
     */
    private var tailPolylineOptions: PolylineOptions = PolylineOptions()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMapBasicBinding
        get() = FragmentMapBasicBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set only when the host activity implements the interface; otherwise it stays null and
        // null is passed to handleDeviceAction.
        if (activity is DeviceTrackingViewActions) {
            viewActions = activity as? DeviceTrackingViewActions
        }
    }

    override fun onPause() {
        super.onPause()
        LogHelper.logDebug(javaClass, "onPause")
        // Stops the countdown so no reloads fire while the fragment is paused; onResume restarts
        // it.
        stopTimer()
    }

    override fun onResume() {
        super.onResume()
        // Checked first so that a user switch clears the map and resets state before the title and
        // device reload use it.
        updateCurrentUser()
        updateNavigationTitle()
        loadDeviceList()
        startTimer()
        // Refreshes the warning box for a device that stayed selected while the fragment was
        // paused.
        selectedDevice?.let { binding.warningBox.updateUI(it) }
    }

    /**
     * Fragments shown or hidden in place do not get onPause or onResume, so this mirrors those
     * steps: refresh and restart the timer when shown, and stop it when hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogHelper.logDebug(javaClass, "onHiddenChanged $hidden")
        if (!hidden) {
            updateCurrentUser()
            updateNavigationTitle()
            startTimer()
            loadDeviceList()
        } else {
            stopTimer()
        }
    }

    /**
     * Example: stored user id 5 and AppState user id 7 gives shouldRefresh true, and the map,
     * lists and selection are reset. When both ids are null, or both are 5, nothing is cleared.
     */
    private fun updateCurrentUser() {
        val currentUser = AppState.getInstance().selectedUser
        LogHelper.logDebug(javaClass, "updateCurrentUser $selectedUser vs $currentUser")
        shouldRefresh = selectedUser?.id != currentUser?.id
        if (shouldRefresh) {
            clearMap()
            landmarkList = emptyList()
            fenceList = emptyList()
            AppState.getInstance().currentUserId?.let { userId ->
                if (viewModel.landmarkListIsLoaded) viewModel.loadLandmarkList(userId)
                if (viewModel.fenceListIsLoaded) viewModel.loadFenceList(userId)
            }
            // Makes the next device list fit the camera to the markers and auto-select a lone
            // device, as on a first open.
            viewModel.isFirstLoad = true
            loadDeviceList(true)
        }
        LogHelper.logDebug(javaClass, "updateCurrentUser shouldRefresh: $shouldRefresh")
        // Assigned after the comparison above, so the next call compares against this user.
        selectedUser = currentUser
        profile = AppState.getInstance().profile
    }

    private fun clearMap() {
        // Removes every marker and shape from the map. The tracking lists still hold their
        // entries, and later redraws call remove on them.
        mMap.clear()
        selectedDevice = null
        // Collapses the sheet, hides the defence view and drops the tracking tail for the
        // deselected device.
        handleDeviceMarkerClick(false)
    }

    override fun onDestroyView() {
        LogHelper.logDebug(javaClass, "onDestroyView")
        super.onDestroyView()
    }

    override fun setupView() {
        super.setupView()
        setupMenu()
        // Set Snackbar parent view
        snackbarParentView = binding.contextView

        // Must be assigned before setBottomSheetVisibility, which reads this lateinit field.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        setBottomSheetVisibility(false)
        binding.bottomSheet.setClickListener(this)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())

        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
            .getMapAsync(this)

        setupCountdownTimer()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // Bind back press handler
        activity?.let { activity ->
            activity.onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                onBackPressed = {
                    val visibleEntries = navController()?.visibleEntries?.value
                    val backStackCount = visibleEntries?.size ?: 1
                    LogHelper.logDebug(javaClass, "..handleOnBackPressed $backStackCount")
                    if (backStackCount > 1) {
                        navController()?.popBackStack()
                    } else {
                        AlertDialogHelper.showExitDialog(activity) { activity.finish() }
                    }
                }
            )
        }

        // Bind Map UI event handler
        binding.mapLayerView.setOnTrafficClickListener { viewModel.toggleMapTraffic() }
        binding.mapLayerView.setOnLayerClickListener { viewModel.toggleMapLayer() }

        // setupMapObservers assigns the same zoom handlers again once the map is ready.
        binding.mapZoomView.setOnZoomInClickListener { handleZoomActions(true, binding.mapZoomView) }
        binding.mapZoomView.setOnZoomOutClickListener { handleZoomActions(false, binding.mapZoomView) }
        binding.mapControlUser.setOnFitBoundClickListener { handleFitBound() }
        binding.mapControlUser.setOnMyLocationClickListener { handleMyLocation() }

        binding.mapDisplayView.setOnTextButtonClickListener { viewModel.toggleShowNameMarker() }
        binding.mapDisplayView.setOnLandmarkButtonClickListener { viewModel.toggleShowLandmarks() }
        binding.mapDisplayView.setOnFenceButtonClickListener { viewModel.toggleShowFences() }

        // Bind Defence View event handlers
        binding.defenceView.setOnLockClickListener { handleDefenceAction(false) }
        binding.defenceView.setOnUnLockClickListener { handleDefenceAction(true) }

        // Bind Warning Box view event handlers
        binding.warningBox.setCallbackOnClick {
            selectedDevice?.let {
                handleDeviceExpiredWarning(requireContext(), it) {
                    AppHelper.makeAPhoneCallCustomerCare(requireContext())
                }
            }
        }
    }

    /**
     * Binds only streams that do not need the map; map-dependent streams are bound in
     * setupMapObservers after onMapReady.
     */
    override fun bindViewModel() {
        bindTo(viewModel.error, toaster::display)

        bindTo(viewModel.showLoading, ::showLoading)

        bindTo(viewModel.snackbarMessageId) { displaySnackbarMessage(it) }

        bindTo(viewModel.toastMessageId) { toaster.display(getString(it)) }

        // Shows the outcome of commands sent through viewModel.sendCommand, such as the defence
        // on/off commands.
        bindTo(viewModel.commandSendResult) { handleCommandSendResult(requireContext(), it, null) }

        bindTo(viewModel.showNameMarker, ::showNameMarkers)

        bindTo(viewModel.showLandmark, ::showLandmarks)

        bindTo(viewModel.showFence, ::showFences)

        bindTo(viewModel.geocodeAddress) { binding.bottomSheet.updateAddress(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadSettingMap()
    }

    private fun updateNavigationTitle() {
        val profile = viewModel.getCachedProfile()
        val selectedUser = selectedUser
        // Falls back from the selected user's name to the cached profile name, then to an empty
        // title.
        binding.topAppBar.title = selectedUser?.name ?: profile?.name ?: ""
    }

    private fun setupMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            LogHelper.logDebug(javaClass, "setNavigationOnClickListener")
        }
        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            LogHelper.logDebug(javaClass, "setOnMenuItemClickListener : ${menuItem.itemId}")
            return@setOnMenuItemClickListener when (menuItem.itemId) {
                R.id.action_refresh -> {
                    // The loading indicator shown here is hidden by handleDeviceList when the
                    // refreshed list arrives.
                    showLoading(true)
                    loadDeviceList(true)
                    true
                }

                else -> false
            }
        }
    }

    private fun setupCountdownTimer() {
        setupCountdownTimer(
            TIMER_INTERVAL_IN_SECONDS * 1000L,
            1000L,
            { millsInterval ->
                val countDown = (millsInterval / 1000.0 % 60).roundToInt()
                LogHelper.logDebug(javaClass, "count down onTick = $countDown")
            },
            {
                loadDeviceList()
            }
        )
    }

    /**
     * Called from onMapReady only, because every handler bound here reads mMap.
     */
    private fun setupMapObservers() {
        bindTo(viewModel.mapLayer) { mMap.mapType = it }

        bindTo(viewModel.mapShowTraffic) { mMap.isTrafficEnabled = it }

        binding.mapZoomView.setOnZoomInClickListener { handleZoomActions(true, binding.mapZoomView) }
        binding.mapZoomView.setOnZoomOutClickListener { handleZoomActions(false, binding.mapZoomView) }

        bindTo(viewModel.devices, ::handleDeviceList)

        // The list is stored before redrawing, so toggling later reuses it without a new request.
        // The current showLandmark value decides whether markers are drawn.
        bindTo(viewModel.landmarks) { landmarks ->
            landmarkList = landmarks
            toggleLandmarkMarkers(viewModel.showLandmark.value)
        }

        bindTo(viewModel.fences) { fences ->
            fenceList = fences
            toggleFences(viewModel.showFence.value)
        }

        // The type id is passed as text, which becomes "null" when no type arrived.
        bindTo(viewModel.deviceType) { deviceType ->
            checkCommandsVisible(deviceType?.id.toString(), deviceType)
        }

        bindTo(viewModel.tailPoints, ::handleTrackingTail)
    }

    /**
     * Replaces the whole tail on each call rather than extending it. An empty point list leaves no
     * tail on the map. Otherwise the device's current position is appended so the line ends at its
     * marker; for example, 3 history points plus the position give a 4-vertex polyline above
     * shapes with a lower zIndex.
     */
    internal fun handleTrackingTail(locations: List<LatLng>) {
        if (!mapIsReady) return

        // Clear old tail points
        tailPolyline?.remove()

        // New tracking tail path
        val color = ContextCompat.getColor(requireContext(), R.color.colorCarStop)
        tailPolylineOptions = PolylineOptions()
        tailPolylineOptions.color(color)
        tailPolylineOptions.width(6.0f)
        tailPolylineOptions.zIndex(2f)

        if (locations.isNotEmpty()) {
            tailPolylineOptions.addAll(locations)

            // Add current device position to path
            MapUtility.getLatLng(selectedDevice?.lat, selectedDevice?.lng)?.let {
                tailPolylineOptions.add(it)
            }

            tailPolyline = mMap.addPolyline(tailPolylineOptions)
        }
    }

    /**
     * Drops the drawn tail at once, so the previous device's path is not shown while the new one
     * loads. The result comes back through the tailPoints stream.
     */
    private fun loadTrackingTail(deviceId: String) {
        tailPolyline?.remove()
        tailPolylineOptions = PolylineOptions()
        viewModel.loadTrackingTail(deviceId)
    }

    /**
     * Expired devices are skipped. A device type already cached in DeviceTypeHelper is used
     * directly. Otherwise it is fetched, and the deviceType observer calls the two-argument
     * overload when it arrives.
     */
    private fun checkCommandsVisible(device: Device) {
        if (device.isExpired) return
        // Check commands from loaded device type
        val type = "${device.type}"
        if (DeviceTypeHelper.isLoaded(type)) {
            checkCommandsVisible(type, null)
        } else {
            // If not loaded yet, get device type from api
            viewModel.getDeviceType(type)
        }
    }

    internal fun checkCommandsVisible(typeId: String, type: DeviceType?) {
    }

    /**
     * Hides the loading indicator even before the map is ready. An empty list only moves the
     * camera to the phone's location and leaves the previous device markers in place.
     */
    internal fun handleDeviceList(deviceList: List<Device>) {
        LogHelper.logDebug(javaClass, "handleDeviceList ${deviceList.size}")
        // Hide Fragment loading indicator
        showLoading(false)

        if (!mapIsReady) return

        if (deviceList.isEmpty()) {
            getDeviceLocation()
            return
        }

        this.deviceList = deviceList
        filteredDeviceList = deviceList

        // Old device markers and bounds are discarded so the new list fully replaces them. The
        // bounds are rebuilt marker by marker in drawDeviceMarker.
        deviceMarkers.forEach { it.remove() }
        deviceMarkers.clear()
        boundLocations.clear()
        boundBuilder = LatLngBounds.builder()

        for (device in filteredDeviceList) {
            drawDeviceMarker(device)
        }

        // Name labels are redrawn from the new list, since positions may have moved.
        handleNameMarkers(viewModel.showNameMarker.value)

        // Only reset to fit bounds if data loaded from api is first load
        if (viewModel.isFirstLoad) {
            if (deviceMarkers.size == 1) {
                deviceMarkers.firstOrNull()?.position?.let { moveMap(it) }
            } else if (deviceMarkers.size > 1) {
                fitBoundAllMarkers()
            }
        }

        // Auto select the marker if only 1 device
        if (deviceMarkers.size == 1 && selectedDevice == null && viewModel.isFirstLoad) {
            deviceMarkers.firstOrNull()?.let { marker ->
                currentMarker = marker
                selectedDevice = marker.tag as? Device
                handleDeviceMarkerClick(true)
            }
        }

        // Reset first load flag
        if (viewModel.isFirstLoad) {
            viewModel.isFirstLoad = false
        }
    }

    /**
     * Always removes the current landmark markers first, so calling this with false just clears
     * them. The Landmark tag is how onMarkerClick tells these markers apart and opens their info
     * window.
     */
    internal fun toggleLandmarkMarkers(isShow: Boolean) {
        if (!mapIsReady) return

        landmarkMarkers.forEach { it.remove() }
        landmarkMarkers.clear()

        if (isShow) {
            for (landmark in landmarkList) {
                val markerOptions = MapUtility.createMarkerLandmark(requireContext(), landmark)
                markerOptions?.let { options ->
                    mMap.addMarker(options)?.apply {
                        tag = landmark
                        landmarkMarkers.add(this)
                    }
                }
            }
        }
    }

    /**
     * Circle-type fences become circles and all other fences polygons, both with the same stroke
     * and fill colours. Fences whose options cannot be built are skipped.
     */
    internal fun toggleFences(isShow: Boolean) {
        if (!mapIsReady) return

        // Reset fence shapes
        fenceCircles.forEach { it.remove() }
        fenceCircles.clear()

        fencePolygons.forEach { it.remove() }
        fencePolygons.clear()

        if (isShow) {
            for (fence in fenceList) {
                if (FenceHelper.isCircleType(fence)) {
                    FenceHelper.createCircle(fence)?.let { options ->
                        mMap.addCircle(options).apply {
                            strokeColor = ContextCompat.getColor(requireContext(), R.color.fence_stroke_color)
                            fillColor = ContextCompat.getColor(requireContext(), R.color.fence_filled_color)
                            fenceCircles.add(this)
                        }
                    }
                } else {
                    FenceHelper.createPolygon(fence)?.let { options ->
                        mMap.addPolygon(options).apply {
                            strokeColor = ContextCompat.getColor(requireContext(), R.color.fence_stroke_color)
                            fillColor = ContextCompat.getColor(requireContext(), R.color.fence_filled_color)
                            fencePolygons.add(this)
                        }
                    }
                }
            }
        }

        // Reset fence markers
        fenceMarkers.forEach { it.remove() }
        fenceMarkers.clear()

        if (isShow) {
            for (fence in fenceList) {
                val fenceName = fence.name ?: "-"
                val location = FenceHelper.getCenterPointFromFence(fence)
                val options = MapUtility.createTextLabelMarker(requireContext(), location, fenceName)

                options?.let {
                    mMap.addMarker(it)?.apply {
                        fenceMarkers.add(this)
                    }
                }
            }
            LogHelper.logDebug(javaClass, "create fence Markers: ${fenceMarkers.size}")
        }
    }

    /**
     * Clears labels even when the flag is false, so hiding them removes all existing labels.
     */
    private fun handleNameMarkers(isShowNameMarker: Boolean) {
        if (!mapIsReady) return

        nameMarkers.forEach { it.remove() }
        nameMarkers.clear()
        if (isShowNameMarker) {
            for (device in filteredDeviceList) {
                drawDeviceTextMarker(device)
            }
        }
    }

    /**
     * With two or more locations the camera jumps to fit them all within the default padding. With
     * exactly one it animates to that point. With none it falls back to the phone's location. Any
     * failure while building bounds or moving the camera is reported to Sentry instead of
     * crashing.
     */
    private fun fitBoundAllMarkers() {
        if (!mapIsReady) return

        try {
            if (boundLocations.size > 1) {
                val bounds = boundBuilder.build()
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, Constants.MAP_PADDING_DEFAULT)
                mMap.moveCamera(cameraUpdate)
            } else if (boundLocations.size == 1) {
                val position = boundLocations.firstOrNull()
                position?.let {
                    val cameraUpdate = CameraUpdateFactory.newLatLng(it)
                    mMap.animateCamera(cameraUpdate)
                }
            } else {
                // No device locations, fall back to the current location
                getDeviceLocation()
            }
        } catch (e: Throwable) {
            SentryHelper.capture(e)
        }
    }

    /**
     * The device is recorded in the camera bounds only when its marker options can be built, so
     * devices without options are left out of fitting.
     */
    private fun drawDeviceMarker(device: Device) {
        val options = MapUtility.createDeviceMarker(requireContext(), device)

        options?.let { markerOptions ->
            boundLocations.add(markerOptions.position)
            boundBuilder.include(markerOptions.position)

            mMap.addMarker(markerOptions)?.apply {
                tag = device
                val direction = device.direction ?: 0
                // Turns the heading into an anchor on the marker's edge. Heading 0 gives (0.5, 0),
                // the top centre, and heading 90 gives (0, 0.5), the middle of the left edge. A
                // missing direction counts as 0.
                val directionToRadian = -direction.toFloat() * PI / 180
                val directionX = (sin(directionToRadian) * 0.5 + 0.5).toFloat()
                val directionY = -(cos(directionToRadian) * 0.5 - 0.5).toFloat()
                setInfoWindowAnchor(directionX, directionY)

                deviceMarkers.add(this)

                // Re-binds the open sheet to the fresh data for the same IMEI. updateTrackingTail
                // is used here rather than loadTrackingTail, so the existing tail is not dropped
                // on each reload.
                if (device.imei == selectedDevice?.imei && bottomSheetIsActive) {
                    selectedDevice = device
                    currentMarker = this

                    viewModel.getAddress(position)
                    viewModel.updateTrackingTail(device)
                    binding.bottomSheet.updateUI(device)
                    setBottomSheetVisibility(bottomSheetIsActive)
                    checkCommandsVisible(device)
                    keepMarkerOnVisibleRegion(position)
                }
            }
        }
    }

    private fun drawDeviceTextMarker(device: Device) {
        val options = MapUtility.createDeviceTextMarker(requireContext(), device)
        options?.let {
            mMap.addMarker(it)?.apply {
                tag = device
                nameMarkers.add(this)
            }
        }
    }

    internal fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading : $isLoading")
        // GONE rather than INVISIBLE, so the indicator takes no layout space while hidden.
        binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun setBottomSheetVisibility(isVisible: Boolean) {
        // Dismissing collapses the sheet rather than hiding it.
        bottomSheetBehavior.state = if (isVisible) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Applies the three saved display toggles through the same methods that the toggle buttons'
     * observers use.
     */
    private fun handleSettingMap(setting: SettingMap) {
        showNameMarkers(setting.showName)
        showLandmarks(setting.showPOI)
        showFences(setting.showGeofence)
    }

    internal fun showNameMarkers(isShow: Boolean) {
        LogHelper.logDebug(javaClass, "showNameMarkers $isShow")
        binding.mapDisplayView.updateTextButton(isShow)
        handleNameMarkers(isShow)
    }

    /**
     * The button state is updated first. If landmarks were never fetched, they are requested for
     * the current user and drawn later by the landmarks observer, using whatever showLandmark
     * holds then.
     */
    internal fun showLandmarks(isShow: Boolean) {
        LogHelper.logDebug(javaClass, "showLandmarks $isShow")
        binding.mapDisplayView.updateLandmarkButton(isShow)
        if (!viewModel.landmarkListIsLoaded) {
            // Get landmarks from api
            AppState.getInstance().currentUserId?.let { viewModel.loadLandmarkList(it) }
        } else {
            toggleLandmarkMarkers(isShow)
        }
    }

    /**
     * Works like showLandmarks for fences: an unfetched list is requested and drawn by the fences
     * observer once it arrives.
     */
    internal fun showFences(isShow: Boolean) {
        LogHelper.logDebug(javaClass, "showFences $isShow")
        binding.mapDisplayView.updateFenceButton(isShow)
        if (!viewModel.fenceListIsLoaded) {
            // Get fences from api
            AppState.getInstance().currentUserId?.let { viewModel.loadFenceList(it) }
        } else {
            toggleFences(isShow)
        }
    }

    private fun handleFitBound() {
        LogHelper.logDebug(javaClass, "handleFitBound")
        fitBoundAllMarkers()
    }

    private fun handleMyLocation() {
        getDeviceLocation()
    }

    internal fun loadDeviceList(isRefresh: Boolean = false) {
        LogHelper.logDebug(javaClass, "loadDeviceList")
        // Get current user id from AppState
        AppState.getInstance().currentUserId?.let {
            viewModel.loadDeviceList(it, isRefresh)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        LogHelper.logDebug(javaClass, "onMapReady , selected device: $selectedDevice")
        mMap = googleMap
        // Set before the observers are bound, since their handlers check it before drawing.
        mapIsReady = true
        // Rotation and tilt are disabled, so the map stays north-up, which the heading-based info
        // window anchor in drawDeviceMarker relies on.
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false

        mMap.setOnMarkerClickListener(this)
        mMap.setOnInfoWindowClickListener(this)
        mMap.setOnMapClickListener(this)
        mMap.setOnCameraIdleListener(this)
        mMap.setMapStyle(MapUtility.detailMapStyle)

        setupMapObservers()
        loadDeviceList()
    }

    /**
     * True binds the sheet to selectedDevice: the address, the defence view when supported,
     * command checks, a fresh tail and the warning box. False collapses the sheet and clears the
     * selection and tail.
     */
    private fun handleDeviceMarkerClick(isActive: Boolean) {
        LogHelper.logDebug(javaClass, "handleDeviceMarkerClick $isActive")
        bottomSheetIsActive = isActive
        if (isActive) {
            selectedDevice?.let { device ->
                if (device.simIsNotValid()) {
                    AppHelper.showSIMInvalidDialog(requireContext()) {
                        AppHelper.makeAPhoneCallCustomerCare(requireContext())
                    }
                    bottomSheetIsActive = false
                    return
                }

                MapUtility.getLatLng(device.lat, device.lng)?.let { position ->
                    viewModel.getAddress(position)
                    keepMarkerOnVisibleRegion(position)
                }

                binding.bottomSheet.updateUI(device)
                binding.defenceView.visibility =
                    if (device.hasDefenceFeature()) View.VISIBLE else View.GONE
                setBottomSheetVisibility(true)
                checkCommandsVisible(device)
                loadTrackingTail(device.id.toString())
                binding.warningBox.updateUI(device)
            }
        } else {
            setBottomSheetVisibility(false)
            binding.defenceView.visibility = View.GONE
            currentMarker = null
            selectedDevice = null
            tailPolylineOptions = PolylineOptions()
            tailPolyline?.remove()
            viewModel.resetTrackingTail()
            binding.warningBox.hideWarningLabel()
        }
    }

    private fun handleLandmarkMarkerClick(marker: Marker) {
        marker.showInfoWindow()
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Device markers select their device. Text label markers carry a Device tag too, so
        // clicking them selects the same device.
        if (marker.tag is Device) {
            currentMarker = marker
            selectedDevice = marker.tag as? Device
            handleDeviceMarkerClick(true)
        }

        if (marker.tag is Landmark) {
            handleLandmarkMarkerClick(marker)
        }

        // Returning false keeps the map's default behaviour of centring on the marker and opening
        // its info window.
        return false
    }

    override fun onMapClick(latLng: LatLng) {
        // Any tap on empty map area deselects the device and collapses the sheet.
        handleDeviceMarkerClick(false)
    }

    override fun onDeviceActionSelected(action: DeviceActionType) {
        LogHelper.logDebug(javaClass, "onDeviceActionSelected $action")

        // Actions need a selected device; expired devices get a customer-care dialog instead.
        val device = selectedDevice ?: return

        if (device.isExpired) {
            AppHelper.showDeviceExpiredDialog(requireContext()) {
                AppHelper.makeAPhoneCallCustomerCare(requireContext())
            }
            return
        }

        // Stores the device in AppState before dispatching, so that actions handled outside this
        // fragment see the same device.
        AppState.getInstance().selectedDevice = device

        when (action) {
            DeviceActionType.CREATE_FENCE -> handleCreateFence(requireContext(), device) { position ->
                viewModel.createQuickCircleFence(position, device)
            }
            // The booleans are inverted on purpose: turning defence on passes isTurnOff = false.
            DeviceActionType.TURN_ON_DEFENCE -> handleDefenceAction(false)
            DeviceActionType.TURN_OFF_DEFENCE -> handleDefenceAction(true)
            else -> handleDeviceAction(device, requireContext(), action, viewActions)
        }
    }

    /**
     * Needs a selected device. An offline device is sent the defence command by SMS. An online
     * device goes through sendDefenceCommand, whose positive action sends the command through the
     * view model, with the result arriving on commandSendResult.
     */
    private fun handleDefenceAction(isTurnOff: Boolean) {
        if (selectedDevice == null) {
            displaySnackbarMessage(R.string.error_device_not_selected)
            return
        }
        val context = requireContext()
        val device = selectedDevice!!
        
        if (!device.isOnline) {
            if (isTurnOff) {
                val sms = QuickCommand.TURN_OFF_DEFENCE
                handleSendSMSAction(context, device, sms)
            } else {
                val sms = QuickCommand.TURN_ON_DEFENCE
                handleSendSMSAction(context, device, sms)
            }
        } else {
            if (isTurnOff) {
                val command = QuickCommand.TURN_OFF_DEFENCE
                val positiveAction = { viewModel.sendCommand(device.id.toString(), QuickCommand.TURN_OFF_DEFENCE) }
                sendDefenceCommand(context, device, command, positiveAction)
            } else {
                val command = QuickCommand.TURN_ON_DEFENCE
                val positiveAction = { viewModel.sendCommand(device.id.toString(), QuickCommand.TURN_ON_DEFENCE) }
                sendDefenceCommand(context, device, command, positiveAction)
            }
        }
    }

}
