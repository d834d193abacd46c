/*
 * Shows the current user's tracked devices on a Google map, with a persistent bottom sheet for the
 * selected device and optional landmark markers and fence shapes. Data comes from
 * MapAdvancedViewModel through bindTo observers. Device lists are merged into id-keyed maps and
 * drawn as icon and name markers on mapOverlay, while landmark and fence lists replace the markers
 * and shapes this fragment adds to mMap. Observers that touch mMap are registered only in
 * onMapReady, and the drawing methods return early until mapIsReady is set. A device marker, an
 * overlay click or the marker picker selects a device through handleDeviceMarkerClick, which
 * centres the map and expands the sheet; a map click or clearMap collapses it again.
 */
package vn.pelrevex.feature.map.advanced

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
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
import vn.pelrevex.feature.map.databinding.FragmentMapAdvancedBinding
import vn.pelrevex.feature.share.bottomSheet.modal.deviceMarkerPicker.DeviceMarkerPickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceAdvancedBottomSheet
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl
import vn.pelrevex.feature.share.handler.BaseMapHandler
import vn.pelrevex.feature.share.handler.BaseMapHandlerImpl

/**
 * Timer, device and map behaviour that this class calls without defining, such as startTimer,
 * adjustMapPadding or keepMarkerOnVisibleRegion, is served by the delegates or the base class. The
 * three listener interfaces route marker, picker and bottom-sheet events back into this fragment.
 */
@AndroidEntryPoint
class MapAdvancedFragment : Hilt_MapAdvancedFragment<FragmentMapAdvancedBinding>(),
    CountDownTimerHandler by CountDownTimerHandlerImpl(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    BaseMapHandler by BaseMapHandlerImpl(),

    MapOverlayLayout.MarkerClickListener,
    DeviceMarkerPickerBottomSheetFragment.DeviceMarkerPickerListener,
    MapDeviceAdvancedBottomSheet.ActionListener {
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * True while a selected device should be shown in the sheet. drawIconAndNameMarkers checks it
     * to decide whether to push fresh data for that device and re-expand the sheet.
     */
    private var bottomSheetIsActive = false

    private lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder
    private var profile: UserProfile? = null
    /**
     * The device shown in the bottom sheet. Each redraw replaces it with the newest copy of the
     * same id, and it is set to null whenever the selection is cleared.
     */
    private var selectedDevice: Device? = null
    /**
     * The last user seen by updateCurrentUser, compared by id to detect a switch of user.
     */
    private var selectedUser: User? = null

    internal var viewActions: DeviceTrackingViewActions? = null
    /**
     * Written by updateCurrentUser on every call; it is true only when the selected user's id
     * changed since the previous call.
     */
    private var shouldRefresh = false
    private var backPressedCallback: OnBackPressedCallback? = null

    internal val viewModel: MapAdvancedViewModel by OverridableLazy(viewModels<MapAdvancedViewModel>())

    /**
     * Markers and shapes added directly to mMap. Each toggle method removes its own list from the
     * map before redrawing, so nothing is drawn twice.
     */
    private val landmarkMarkers = mutableListOf<Marker>()
    private val fenceCircles = mutableListOf<Circle>()
    private val fencePolygons = mutableListOf<Polygon>()
    private val fenceMarkers = mutableListOf<Marker>()
    /**
     * Positions drawn in the last pass, filled together with boundBuilder. Their count decides how
     * fitBoundAllMarkers moves the camera.
     */
    private val boundLocations = mutableListOf<LatLng>()
    /**
     * Replaced with a fresh builder on every redraw, so bounds never include positions from an
     * earlier list.
     */
    private var boundBuilder = LatLngBounds.Builder()

    /**
     * The last lists received from the view model, kept so a toggle can redraw without reloading.
     */
    internal var landmarkList: List<Landmark> = listOf()
    internal var fenceList: List<Fence> = listOf()

    /**
     * Both maps are keyed by device id and filled together in handleDeviceList. A later list
     * overwrites entries that share an id but leaves other ids in place until clearMap empties
     * both maps.
     */
    private val fullHashMap: HashMap<Int, Device> = hashMapOf()
    private val displayHashMap: HashMap<Int, Device> = hashMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Init
        if (activity is DeviceTrackingViewActions) {
            // When the host activity does not implement the interface, viewActions stays null and
            // the contact-supplier menu item and handleDeviceAction receive null.
            this.viewActions = activity as? DeviceTrackingViewActions
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMapAdvancedBinding
        get() = FragmentMapAdvancedBinding::inflate

    override fun onPause() {
        super.onPause()
        // Stopping the timer here means no periodic reload runs while the fragment is paused.
        stopTimer()
    }

    override fun onResume() {
        super.onResume()
        // updateCurrentUser runs first so that a switch of user clears the map before the normal
        // reload and the timer restart.
        updateCurrentUser()
        updateNavigationTitle()
        loadDeviceList()
        this.startTimer()
        // Refresh the warning box for the currently selected device
        if (this.selectedDevice != null) {
            // The warning box is refreshed from the cached device, because its state may have
            // changed while the fragment was paused.
            binding.warningBox.updateUI(this.selectedDevice!!)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogHelper.logDebug(javaClass, "onHiddenChanged $hidden")
        // Back handling applies only while the fragment is visible, so a hidden instance stops
        // intercepting back presses.
        backPressedCallback?.isEnabled = !hidden
        if (!hidden) {
            updateCurrentUser()
            updateNavigationTitle()
            this.startTimer()
            loadDeviceList()
        } else {
            this.stopTimer()
        }
    }

    /**
     * Detects a switch of selected user and, if there is one, starts over with an empty map and a
     * full refresh.
     */
    private fun updateCurrentUser() {
        val selectedUserNew = AppState.instance.selectedUser
        LogHelper.logDebug(javaClass, "updateCurrentUser $selectedUser vs $selectedUserNew")
        // Ids are compared before selectedUser is overwritten. Null to user A gives true, A to A
        // gives false, and null to null gives false.
        shouldRefresh = selectedUser?.id != selectedUserNew?.id
        if (shouldRefresh) {
            clearMap()
            // Marks the next device list as the first load, so it fits the camera to all devices
            // and may auto-select a single device.
            viewModel.isFirstLoad = true
            loadDeviceList(isRefresh = true)
        }
        LogHelper.logDebug(javaClass, "updateCurrentUser shouldRefresh: $shouldRefresh")
        selectedUser = selectedUserNew
        profile = AppState.instance.profile
    }

    override fun onDestroyView() {
        LogHelper.logDebug(javaClass, "onDestroyView")
        // Overlay views are cleared before the superclass tears the view down.
        binding.mapOverlay.clearAllViews()
        super.onDestroyView()
    }


    override fun setupView() {
        super.setupView()
        setupMenu()

        snackbarParentView = binding.contextView

        // Bottom Sheet
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        // The sheet starts collapsed; false collapses it rather than hiding it.
        setBottomSheetVisibility(false)
        binding.bottomSheet.setClickListener(this)

        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogHelper.logDebug(javaClass, "onStateChanged to new state $newState")
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                LogHelper.logDebug(javaClass, "onSlide with offset: $slideOffset")
                // Between collapsed and expanded the slide offset runs from 0 to 1, so a 600 px
                // sheet at 0.5 gives a bottom padding of 300 px.
                val hOffset = bottomSheet.height * slideOffset
                LogHelper.logDebug(javaClass, "hOffset: $hOffset")

                // Keep the map padding in step with the sheet while it moves
                when (bottomSheetBehavior.state) {
                    // Settled states fall through this when, so the padding set by the last slide
                    // event stays in place.
                    BottomSheetBehavior.STATE_SETTLING -> {
                        adjustMapPadding(bottomOffset = hOffset, map = mMap)
                    }

                    BottomSheetBehavior.STATE_DRAGGING -> {
                        adjustMapPadding(bottomOffset = hOffset, map = mMap)
                    }
                }
            }
        })



        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())

        // The cast throws if R.id.map is not a SupportMapFragment. getMapAsync later calls
        // onMapReady, which registers the map observers.
        val mapFragment = childFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)


        // Each time the map timer finishes, the device list is reloaded without clearing the map,
        // so markers are updated in place.
        setupTimer(type = TimerType.MAP, onFinish = {
            loadDeviceList()
        })
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        activity?.let {
            // The callback is tied to viewLifecycleOwner, so it is removed with the view. It
            // starts enabled only if the fragment is not hidden.
            backPressedCallback = it.onBackPressedDispatcher.addCallback(viewLifecycleOwner, enabled = !isHidden) {
                // Without a nav controller the count defaults to 1. With two visible entries, for
                // example, the back press pops the stack; with one, it asks before finishing the
                // activity.
                val backStackCount = navController()?.visibleEntries?.value?.size ?: 1
                LogHelper.logDebug(javaClass, "..handleOnBackPressed $backStackCount")

                if (backStackCount > 1) {
                    navController()?.popBackStack()
                } else {
                    AlertDialogHelper.showExitDialog(it) {
                        it.finish()
                    }
                }
            }
        }

        // These controls only flip view-model state; the map changes arrive through the observers
        // in setupMapObservers and bindViewModel.
        binding.mapLayerView.setOnTrafficClickListener {
            viewModel.toggleMapTraffic()
        }

        binding.mapLayerView.setOnLayerClickListener {
            viewModel.toggleMapLayer()
        }

        binding.mapZoomView.setOnZoomInClickListener {
            handleZoomActions(true, binding.mapZoomView)
        }

        binding.mapZoomView.setOnZoomOutClickListener {
            handleZoomActions(false, binding.mapZoomView)
        }

        binding.mapControlUser.setOnFitBoundClickListener {
            handleFitBound()
        }

        binding.mapControlUser.setOnMyLocationClickListener {
            handleMyLocation()
        }

        binding.mapDisplayView.setOnTextButtonClickListener {
            viewModel.toggleShowNameMarker()
        }

        binding.mapDisplayView.setOnLandmarkButtonClickListener {
            viewModel.toggleShowLandmarks()
        }

        binding.mapDisplayView.setOnFenceButtonClickListener {
            viewModel.toggleShowFences()
        }

        binding.navigatonView.setOnDirectionClickListener {
            // When MapUtility.getLatLng yields null, because no device is selected or it has no
            // position, the button does nothing.
            MapUtility.getLatLng(selectedDevice?.lat, selectedDevice?.lng)?.let {
                handleDirectionButtonClick(requireContext(), it)
            }
        }

        binding.navigatonView.setOnStreetViewClickListener {
            MapUtility.getLatLng(selectedDevice?.lat, selectedDevice?.lng)?.let {
                handleStreetViewButtonClick(requireContext(), it)
            }
        }

        // The warning box acts only on the selected device, and the expired-device dialog offers a
        // call to customer care.
        binding.warningBox.setCallbackOnClick {
            selectedDevice?.let { device ->
                handleDeviceExpiredWarning(
                    requireContext(),
                    device
                ) {
                    AppHelper.showDeviceExpiredDialog(requireContext()) {
                        AppHelper.makeAPhoneCallCustomerCare(requireContext())
                    }
                }
            }
        }
    }

    override fun bindViewModel() {
        // These observers do not touch mMap directly. The toggle handlers they call check
        // mapIsReady themselves, so they can be bound before the map exists.
        bindTo(viewModel.error, toaster::display)
        bindTo(viewModel.showLoading) { showLoading(it) }
        bindTo(viewModel.toastMessageId) { displaySnackbarMessage(it) }
        bindTo(viewModel.commandSendResult) { handleCommandSendResult(requireContext(), it, null) }
        bindTo(viewModel.showNameMarker) { showNameMarkers(it) }
        bindTo(viewModel.showLandmark) { showLandmarks(it) }
        bindTo(viewModel.showFence) { showFences(it) }
        // A selection state without a device is ignored, leaving the sheet showing its previous
        // content.
        bindTo(viewModel.vehicleSelected) { s -> s.device?.let { binding.bottomSheet.updateActionView(it, s.actions); binding.bottomSheet.updateAddress(s.address) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateNavigationTitle()
        // Map settings load first, then a refreshing device load clears any earlier map state.
        viewModel.loadSettingMap()
        loadDeviceList(isRefresh = true)
    }

    /**
     * The title falls back from the selected user's name to the cached profile name, then to an
     * empty string. Failures are only logged.
     */
    private fun updateNavigationTitle() {
        LogHelper.logDebug(javaClass, "updateNavigationTitle")
        try {
            val currentUser = selectedUser
            val profile = viewModel.getCachedProfile()
            val name = currentUser?.name ?: profile?.name ?: ""
            binding.topAppBar.setTitle(name)
        } catch (e: Exception) {
            LogHelper.logDebug(javaClass, "Ex: ${e.localizedMessage}")
        }
    }

    private fun setupMenu() {
        // The navigation icon has no action on this screen
        binding.topAppBar.setNavigationOnClickListener { _ ->
        }

        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_refresh -> {
                    // The loading indicator shown here is hidden again when handleDeviceList
                    // receives the new list.
                    showLoading(true)
                    loadDeviceList(isRefresh = true)
                    true
                }

                R.id.action_contact_supplier -> {
                    viewActions?.onClickDeviceMenu(MenuType.ACCOUNT_CONTACT_SUPPLIER);
                    true
                }

                R.id.action_find_device_marker -> {
                    showDeviceMarkerPickerBottomSheet(
                        activity = requireActivity(),
                        listener = this,
                        markerList = displayHashMap.values.toList()
                    )
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    /**
     * Called from onMapReady, so these bindings can safely use mMap.
     */
    private fun setupMapObservers() {
        bindTo(viewModel.mapLayer) { mMap.mapType = it }
        bindTo(viewModel.mapShowTraffic) { mMap.isTrafficEnabled = it }

        binding.mapZoomView.setOnZoomInClickListener {
            handleZoomActions(true, binding.mapZoomView)
        }

        binding.mapZoomView.setOnZoomOutClickListener {
            handleZoomActions(false, binding.mapZoomView)
        }

        bindTo(viewModel.devices) { handleDeviceList(it) }
        // Landmark and fence lists are stored first, then redrawn with the current toggle value,
        // so new data never shows while its toggle is off.
        bindTo(viewModel.landmarks) {
            landmarkList = it
            toggleLandmarkMarkers(viewModel.showLandmark.value)
        }
        bindTo(viewModel.fences) {
            fenceList = it
            toggleFences(viewModel.showFence.value)
        }
        // Camera actions are added to the sheet only when at least one camera exists.
        bindTo(viewModel.cameras) { if (it.isNotEmpty()) binding.bottomSheet.addActions(getCameraActions(it)) }
    }

    /**
     * Handles each device list from the view model, merging it into the maps, redrawing markers
     * and, on first load, framing the camera.
     */
    internal fun handleDeviceList(baseList: List<Device>) {
        LogHelper.logDebug(javaClass, "handleDeviceList ${baseList.size}")
        showLoading(false)
        // With no devices on the first load, the camera falls back to the device location instead
        // of fitting bounds.
        if (baseList.isEmpty() && viewModel.isFirstLoad) {
            getDeviceLocation()
            return
        }

        // Before the map is ready, the list is dropped without being stored, and only a later load
        // will draw it.
        if (!mapIsReady) {
            return
        }

        // Entries are merged rather than replaced, so a device missing from this list keeps its
        // last known data and marker.
        baseList.forEach { device ->
            fullHashMap[device.id] = device
            displayHashMap[device.id] = device
        }

        drawIconAndNameMarkers()

        if (viewModel.isFirstLoad) {
            viewModel.isFirstLoad = false
            fitBoundAllMarkers()
            // For example, a first load with exactly one device and no current selection selects
            // that device and opens its sheet.
            if (displayHashMap.values.size == 1 && selectedDevice == null) {
                selectedDevice = displayHashMap.values.firstOrNull()
                handleDeviceMarkerClick(true)
            }
        }
    }

    /**
     * Rebuilds the camera bounds from scratch and creates or updates one icon marker and one name
     * marker for each displayed device.
     */
    private fun drawIconAndNameMarkers() {
        val showNameMarker = viewModel.showNameMarker.value
        boundLocations.clear()
        boundBuilder = LatLngBounds.builder()

        displayHashMap.values.forEach { device ->
            val deviceId = device.id
            // Writing the same key again during iteration changes only a value, not the map's
            // structure, so the loop over values continues.
            displayHashMap[deviceId] = device

            // A device without a usable position gets no marker and does not count toward the
            // bounds.
            MapUtility.getLatLng(device)?.let { latLng ->
                boundLocations.add(latLng)
                boundBuilder.include(latLng)

                binding.mapOverlay.createOrUpdateIconMarker(
                    deviceId,
                    latLng,
                    device
                )

                binding.mapOverlay.createOrUpdateNameMarker(
                    id = deviceId,
                    position = latLng,
                    name = device.nameOrPlate,
                    showName = showNameMarker,
                )
            }

            // When the sheet is active, the selected device is swapped for the fresh copy, so the
            // sheet, the view model and the visible region follow its latest data.
            if (bottomSheetIsActive && selectedDevice != null && selectedDevice?.id == deviceId) {
                selectedDevice = device

                viewModel.onUpdateDeviceSelected(device)
                setBottomSheetVisibility(bottomSheetIsActive)

                // This return skips only the current device, not the rest of the loop.
                val latLng = MapUtility.getLatLng(device) ?: return@forEach
                keepMarkerOnVisibleRegion(latLng)
            }
        }

    }

    /**
     * Removes all owned landmark markers and, if shown, redraws one marker per landmark that
     * MapUtility can build options for.
     */
    internal fun toggleLandmarkMarkers(showLandmarks: Boolean) {
        if (!mapIsReady) return

        // Clear existing landmark markers
        landmarkMarkers.forEach { it.remove() }
        landmarkMarkers.clear()

        if (showLandmarks) {
            landmarkList.forEach { landmark ->
                val markerOption = MapUtility.createMarkerLandmark(requireContext(), landmark)
                markerOption?.let {
                    val marker = mMap.addMarker(it)
                    marker?.let {
                        // Tag lets marker clicks be recognised as landmarks
                        it.tag = landmark
                        landmarkMarkers.add(it)
                    }
                }
            }
        }
    }

    /**
     * Redraws fences in two passes: shapes first, circles or polygons chosen per fence by
     * FenceHelper, then text labels at each fence's centre.
     */
    internal fun toggleFences(showFences: Boolean) {
        if (!mapIsReady) return

        fenceCircles.forEach { it.remove() }
        fenceCircles.clear()

        fencePolygons.forEach { it.remove() }
        fencePolygons.clear()

        // Draw fence areas
        if (showFences) {
            fenceList.forEach { item ->
                if (FenceHelper.isCircleType(item)) {
                    val circleOpt = FenceHelper.createCircle(item)
                    circleOpt?.let {
                        val circle = mMap.addCircle(it)
                        fenceCircles.add(circle)
                    }
                } else {
                    val polygonOpt = FenceHelper.createPolygon(item)
                    polygonOpt?.let {
                        val polygon = mMap.addPolygon(it)
                        fencePolygons.add(polygon)
                    }
                }
            }
        }

        // Remove existing fence markers
        fenceMarkers.forEach { it.remove() }
        fenceMarkers.clear()
        if (showFences) {
            fenceList.forEach { item ->
                val name = item.name ?: "-"
                val center = FenceHelper.getCenterPointFromFence(item)
                val markerOption = MapUtility.createTextLabelMarker(
                    requireContext(), center, name
                )

                markerOption?.let {
                    val marker = mMap.addMarker(it)
                    marker?.let { fenceMarker -> fenceMarkers.add(fenceMarker) }
                }
            }
            LogHelper.logDebug(
                javaClass,
                "create fence Markers: ${fenceMarkers.size}"
            )
        }
    }

    /**
     * Name markers belong to mapOverlay, so this only toggles their visibility and leaves them in
     * place.
     */
    private fun handleNameMarkers(isShowNameMarker: Boolean) {
        if (!mapIsReady) return

        if (isShowNameMarker) {
            binding.mapOverlay.showNameMarkers()
        } else {
            binding.mapOverlay.hideNameMarkers()
        }
    }

    private fun fitBoundAllMarkers() {
        if (!mapIsReady) {
            return
        }

        try {
            LogHelper.logDebug(javaClass, "fitBound with size: ${boundLocations.size}")

            // Two or more positions fit a bounds box with default padding, one position zooms to
            // the default level, and none falls back to the device location.
            if (boundLocations.size > 1) {
                val bounds = boundBuilder.build()
                val cu = CameraUpdateFactory.newLatLngBounds(bounds, Constants.MAP_PADDING_DEFAULT)
                mMap.moveCamera(cu)
            } else if (boundLocations.size == 1) {
                boundLocations.firstOrNull()?.let {
                    val cu = CameraUpdateFactory.newLatLngZoom(it, Constants.MAP_ZOOM_DEFAULT_LEVEL)
                    mMap.moveCamera(cu)
                }
            } else {
                getDeviceLocation()
            }
        } catch (e: Throwable) {
            // newLatLngBounds throws when the map view has not been laid out yet, so failures here
            // are reported to Sentry instead of crashing.
            SentryHelper.capture(e)
        }
    }

    internal fun showLoading(isShowLoading: Boolean) {
        binding.loadingIndicator.visibility =
            when (isShowLoading) {
                true -> View.VISIBLE
                false -> View.GONE
            }
    }

    private fun setBottomSheetVisibility(visibility: Boolean) {
        bottomSheetBehavior.state =
            if (visibility) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
    }

    internal fun showNameMarkers(isShowNameMarker: Boolean) {
        LogHelper.logDebug(javaClass, "showNameMarkers $isShowNameMarker")
        binding.mapDisplayView.updateTextButton(isShowNameMarker)
        handleNameMarkers(isShowNameMarker)
    }

    internal fun showLandmarks(isShowLandmarks: Boolean) {
        LogHelper.logDebug(javaClass, "showLandmarks $isShowLandmarks")
        binding.mapDisplayView.updateLandmarkButton(isShowLandmarks)

        // Until the view model reports the landmarks as loaded, this only requests them; drawing
        // happens later in the landmarks observer. Without a user id, nothing happens.
        if (!viewModel.landmarkListIsLoaded) {
            val currentUserId = getCurrentUserId()
            currentUserId?.let {
                viewModel.loadLandmarkList(currentUserId)
            }
        } else {
            toggleLandmarkMarkers(isShowLandmarks)
        }
    }

    internal fun showFences(isShowFences: Boolean) {
        LogHelper.logDebug(javaClass, "showFences $isShowFences")
        binding.mapDisplayView.updateFenceButton(isShowFences)
        // Follows the same pattern as showLandmarks: load once, then redraw from fenceList when
        // the toggle changes.
        if (!viewModel.fenceListIsLoaded) {
            val currentUserId = getCurrentUserId()
            currentUserId?.let {
                viewModel.loadFenceList(currentUserId)
            }
        } else {
            toggleFences(isShowFences)
        }
    }

    private fun handleFitBound() {
        LogHelper.logDebug(javaClass, "handleFitBound")
        fitBoundAllMarkers()
    }

    private fun handleMyLocation() {
        getDeviceLocation()
    }

    /**
     * Prefers the id in AppState. Otherwise it reads the cached profile, storing it in profile,
     * and returns that profile's id, which may be null.
     */
    private fun getCurrentUserId(): String? {
        val user = AppState.instance.currentUserId
        user?.let {
            return it
        }

        profile = viewModel.getCachedProfile()
        return profile?.id
    }

    private fun loadDeviceList(isRefresh: Boolean = false) {
        LogHelper.logDebug(javaClass, "loadDeviceList")
        // A refresh empties the maps and the overlay before the request, so stale devices
        // disappear even if the request yields nothing.
        if (isRefresh) clearMap()

        val currentUserId = getCurrentUserId()
        currentUserId?.let {
            // Without a user id, no load is requested.
            viewModel.loadDeviceList(currentUserId, isRefresh = isRefresh)

        }
    }

    /**
     * Empties both device maps and the overlay and clears the selection. Any exception is logged
     * and reported rather than thrown.
     */
    private fun clearMap() {
        LogHelper.logDebug(javaClass, "clearMap")
        try {
            fullHashMap.clear()
            displayHashMap.clear()
            binding.mapOverlay.clearAllViews()
            selectedDevice = null
            handleDeviceMarkerClick(false)
        } catch (ex: java.lang.Exception) {
            LogHelper.logDebug(javaClass, "clearMap exception: $ex")
            SentryHelper.capture(ex)
        }
    }

    // Region MapCallBack
    override fun onMapReady(map: GoogleMap) {
        // Stores the map, marks it ready, then registers everything that needs mMap. Until this
        // runs, drawing calls return early.
        LogHelper.logDebug(javaClass, "onMapReady , selected device: $selectedDevice")

        mMap = map
        mapIsReady = true

        // Rotation and tilt are disabled, and the built-in location button is off because
        // mapControlUser provides its own.
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false

        // Apply map style
        mMap.setMapStyle(MapUtility.detailMapStyle)

        mMap.setOnMarkerClickListener(this)
        mMap.setOnInfoWindowClickListener(this)
        mMap.setOnMapClickListener(this)

        setupMapObservers()

        // Set Overlay
        binding.mapOverlay.bindTo(mMap)
        // Overlay icon clicks come back through onOverlayClickedMarker with the device id.
        binding.mapOverlay.setOnOverlayClickListener(this)
    }

    /**
     * Opens or closes the selected-device state. Opening selects the device in the view model,
     * checks the SIM, requests the address, moves the camera and expands the sheet. Closing
     * reverses this and clears selectedDevice.
     */
    private fun handleDeviceMarkerClick(isActive: Boolean) {
        LogHelper.logDebug(javaClass, "map debug: handleDeviceMarkerClick $isActive")
        LogHelper.logDebug(javaClass, "handleDeviceMarkerClick $isActive")
        // The flag is set before the SIM check; an invalid SIM clears it again, so refreshes
        // leave the sheet closed.
        bottomSheetIsActive = isActive

        if (isActive) {
            selectedDevice?.let { device ->
                viewModel.onSelectDevice(device)
                // A device with an invalid SIM stays selected in the view model, but the sheet,
                // navigation buttons and camera move are skipped.
                if (device.simIsNotValid()) {
                    AppHelper.showSIMInvalidDialog(requireContext()) {
                        AppHelper.makeAPhoneCallCustomerCare(requireContext())
                    }
                    bottomSheetIsActive = false
                    return
                }

                val latlng = MapUtility.getLatLng(device.lat, device.lng)
                // The address lookup and the camera moves happen only when the device has a usable
                // position; the sheet opens either way.
                latlng?.let {
                    viewModel.getAddress(it)
                    animateMap(latlng)
                    keepMarkerOnVisibleRegion(latlng)
                }

                binding.navigatonView.visibility = View.VISIBLE
                setBottomSheetVisibility(true)
                binding.warningBox.updateUI(device)
            }
        } else {
            // Clearing sets selectedDevice to null here too, so callers do not need to.
            viewModel.onSelectDevice(null)
            setBottomSheetVisibility(false)

            binding.navigatonView.visibility = View.GONE
            selectedDevice = null
            binding.warningBox.hideWarningLabel()
        }
    }

    private fun handleLandmarkMarkerClick(marker: Marker) {
        marker.showInfoWindow()
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        LogHelper.logDebug(javaClass, "map debug: onMarkerClick $marker")
        // Only device and landmark tags are handled, and other markers such as fence labels are
        // ignored. Returning false lets the map apply its default marker behaviour of centring the
        // camera and showing the info window.
        if (marker.tag is Device) {
            selectedDevice = marker.tag as? Device
            handleDeviceMarkerClick(true)
        }

        if (marker.tag is Landmark) {
            handleLandmarkMarkerClick(marker)
        }
        return false
    }

    override fun onMapClick(position: LatLng) {
        LogHelper.logDebug(javaClass, "map debug: onMapClick $position")
        // Any tap on bare map closes the device sheet.
        handleDeviceMarkerClick(false)
    }

    // End Region

    // Region Device Tracking Handler
    override fun onDeviceActionSelected(action: DeviceActionType) {
        LogHelper.logDebug(javaClass, "onDeviceActionSelected $action")
        // Actions need a selected, unexpired device. Otherwise a message or the expired dialog is
        // shown and nothing is sent.
        val device = selectedDevice
        if (device == null) {
            displaySnackbarMessage(R.string.error_device_not_selected)
            return
        }

        if (device.isExpired) {
            AppHelper.showDeviceExpiredDialog(requireContext()) {
                AppHelper.makeAPhoneCallCustomerCare(requireContext())
            }
            return
        }

        // The device is published to AppState before dispatch, presumably for screens opened by
        // the action.
        AppState.instance.selectedDevice = device

        val context = requireContext()
        // Fence creation and the two defence toggles are handled by confirmation helpers here,
        // whose callbacks go to the view model; every other action goes to handleDeviceAction.
        when (action) {
            DeviceActionType.CREATE_FENCE -> handleCreateFence(
                context,
                device,
                callback = { position ->
                    viewModel.createQuickCircleFence(position, device)
                }
            )

            DeviceActionType.TURN_ON_DEFENCE -> handleDefenceAction(
                context,
                device,
                isTurnOff = false,
                callback = {
                    viewModel.sendCommand(device.id.toString(), QuickCommand.TURN_ON_DEFENCE)
                }
            )

            DeviceActionType.TURN_OFF_DEFENCE -> handleDefenceAction(
                context,
                device,
                isTurnOff = true,
                callback = {
                    viewModel.sendCommand(device.id.toString(), QuickCommand.TURN_OFF_DEFENCE)
                }
            )

            else -> handleDeviceAction(device, context, action, viewActions)
        }
    }
    // End Region

    // Region MapOverlay Handler

    override fun onOverlayClickedMarker(markerId: Any) {
        LogHelper.logDebug(javaClass, "map debug: onOverlayClickedMarker $markerId")
        // Overlay marker ids are expected to be Int device ids; any other type is ignored.
        val deviceId = (markerId as? Int)
        deviceId?.let {
            selectedDevice = displayHashMap[it]
            handleDeviceMarkerClick(true)
        }
    }

    // End Region

    override fun onDeviceMarkerPickerSelected(item: Device) {
        // The device is looked up again by id, so the selection uses the latest copy in
        // displayHashMap instead of the picker's item.
        this.selectedDevice = displayHashMap[item.id]
        handleDeviceMarkerClick(true)
    }
}
