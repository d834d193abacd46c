/*
 * Shows the selected user's tracked devices on a Google Map, reloads them on a countdown timer,
 * and opens a persistent bottom sheet of actions for the device the user taps. Device data flows
 * from loadDeviceList to the view model. It comes back through the viewModel.devices observer,
 * which is registered only in onMapReady, and handleDeviceList merges it into id-keyed maps that
 * drawIconAndNameMarkers paints on the overlay. The flags for landmarks, fences and name labels
 * live in the view model, and the matching toggle methods redraw their map objects from cached
 * lists. The selection state (selectedDevice, bottomSheetIsActive) is shared by marker taps,
 * overlay taps, map taps and every refresh. The handler interfaces are met by forwarding each call
 * to one of three delegate objects.
 */
package vn.pelrevex.feature.map.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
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
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.common.utils.AppHelper
import vn.pelrevex.common.utils.FenceHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.command.CommandResponseStatus
import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.filter.DeviceFilterParameter
import vn.pelrevex.domain.models.driver.VehicleDriver
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.models.utils.SettingMap
import vn.pelrevex.feature.map.R
import vn.pelrevex.feature.map.databinding.FragmentMapCommonBinding
import vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon.DeviceIconModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.deviceMarkerPicker.DeviceMarkerPickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle.DevicePickerSingleBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.deviceType.DeviceTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.driverDetail.DriverDetailModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.scanImei.ScanImeiModalBottomSheet
import vn.pelrevex.feature.share.bottomSheet.modal.timeZone.TimeZoneModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.userRole.UserRoleModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.userTree.UserTreeModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceAdvancedBottomSheet
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl
import vn.pelrevex.feature.share.handler.BaseMapHandler
import vn.pelrevex.feature.share.handler.BaseMapHandlerImpl

/**
 * Hilt entry point whose base is the Hilt-generated class. It acts as the map-ready, marker-click
 * and map-click listener, receives overlay marker taps through MarkerClickListener, and receives
 * bottom-sheet action choices through ActionListener.
 */
@AndroidEntryPoint
class MapCommonFragment :
    Hilt_MapCommonFragment<FragmentMapCommonBinding>(),
    CountDownTimerHandler,
    BaseDeviceHandler,
    BaseMapHandler,
    MapOverlayLayout.MarkerClickListener,
    MapDeviceAdvancedBottomSheet.ActionListener {

    private lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder

    /**
     * Last user read from AppState. updateCurrentUser compares ids against it to decide whether to
     * wipe the map, and getCurrentUserId prefers its id over the cached profile.
     */
    private var selectedUser: User? = null
    private var profile: UserProfile? = null
    /**
     * Recomputed on every updateCurrentUser call; true only when the selected user's id differs
     * from the previous one.
     */
    private var shouldRefresh = false
    /**
     * Device whose details the bottom sheet shows. Each refresh replaces it with the freshly
     * loaded object of the same id, and null means nothing is selected.
     */
    private var selectedDevice: Device? = null
    /**
     * True while a device is selected, and the only condition under which drawIconAndNameMarkers
     * re-expands the sheet and tracks the device on a refresh. It is set back to false when a SIM
     * check blocks the selection.
     */
    private var bottomSheetIsActive = false

    /**
     * Registered in bindViewEvents and tied to viewLifecycleOwner. onHiddenChanged disables it
     * while the fragment is hidden, so a hidden map does not capture back presses.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * Assigned in setupView. As a lateinit, any access before that (for example,
     * setBottomSheetVisibility) throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * The three delegates below carry out every interface method overridden at the bottom of the
     * class.
     */
    private val countDownTimerDelegate = CountDownTimerHandlerImpl()
    private val baseDeviceDelegate = BaseDeviceHandlerImpl()
    private val baseMapDelegate = BaseMapHandlerImpl()

    internal val viewModel: MapCommonViewModel by provideViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMapCommonBinding
        get() = FragmentMapCommonBinding::inflate

    /**
     * Handles to the map objects currently drawn. The toggle methods remove each one and clear the
     * list before redrawing, so repeated toggles never stack duplicates.
     */
    private val landmarkMarkers: ArrayList<Marker> = ArrayList()
    private val fenceCircles: ArrayList<Circle> = ArrayList()
    private val fencePolygons: ArrayList<Polygon> = ArrayList()
    private val fenceMarkers: ArrayList<Marker> = ArrayList()

    /**
     * Latest landmark and fence lists from the view model. They are kept here so toggles can
     * redraw without a new request.
     */
    var landmarkList: List<Landmark> = emptyList()
    var fenceList: List<Fence> = emptyList()

    /**
     * Recreated on each drawIconAndNameMarkers pass so the bounds cover only the current devices
     * that have a location.
     */
    private var markersBoundBuilder = LatLngBounds.Builder()

    /**
     * Accumulates every device received since the last clearMap, keyed by device id.
     */
    private val fullHashMap = HashMap<Int, Device>()

    /**
     * Devices drawn on the overlay, looked up by overlay marker id on taps. Entries survive later
     * refreshes until clearMap, so a device absent from a newer list stays drawn.
     */
    private val displayHashMap = HashMap<Int, Device>()

    /**
     * Stops the periodic reload while the fragment is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    /**
     * The user is read first so the title and the device request use the current user id; then the
     * list is reloaded and the periodic timer restarted.
     */
    override fun onResume() {
        super.onResume()
        updateCurrentUser()
        updateNavigationTitle()
        loadDeviceList()
        startTimer()

        // Removes any tail left from before the pause. A later tailPoints emission draws it again.
        clearTrackingTail()
        // update warning box
        selectedDevice?.let { binding.warningBox.updateUI(it) }
    }

    /**
     * Hiding or showing a fragment does not pause or resume it, so this repeats the onResume and
     * onPause work for those transitions.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        backPressedCallback?.isEnabled = !hidden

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
     * Compares user ids rather than objects. For example, a previous id of 5 and an AppState id of
     * 7 gives shouldRefresh = true, so the map is wiped, isFirstLoad is set so the next list fits
     * the camera, and a full reload starts. Two null ids, or equal ids, leave the map as it is.
     */
    private fun updateCurrentUser() {
        val latestSelectedUser = AppState.instance.getSelectedUser()
        LogHelper.logDebug(javaClass, "updateCurrentUser $selectedUser vs $latestSelectedUser")

        shouldRefresh = selectedUser?.id != latestSelectedUser?.id

        if (shouldRefresh) {
            clearMap()
            viewModel.isFirstLoad = true
            // Must be assigned before loadDeviceList, because getCurrentUserId reads selectedUser
            // to build the request.
            selectedUser = latestSelectedUser
            loadDeviceList(true)
        }

        LogHelper.logDebug(javaClass, "updateCurrentUser shouldRefresh: $shouldRefresh")
        selectedUser = latestSelectedUser

        // Refreshed on every call so getCurrentUserId and other readers see the latest profile.
        profile = AppState.instance.getProfile()
    }

    override fun onDetach() {
        LogHelper.logDebug(javaClass, "onDetach")
        super.onDetach()
    }

    override fun onDestroyView() {
        LogHelper.logDebug(javaClass, "onDestroyView")
        // Overlay views are dropped before the binding is released by the base class.
        binding.mapOverlay.clearAllViews()
        super.onDestroyView()
    }

    /**
     * Prepares the collapsed bottom sheet and its padding callback, requests the map
     * asynchronously, and configures the reload timer. The timer is only started by onResume and
     * onHiddenChanged.
     */
    override fun setupView() {
        super.setupView()

        setupMenu()

        snackbarParentView = binding.contextView

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        setBottomSheetVisibility(false)
        // The sheet reports action choices back to onDeviceActionSelected.
        binding.bottomSheet.setClickListener(this)
        bottomSheetBehavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    LogHelper.logDebug(javaClass, "onStateChanged to new state $newState")
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    LogHelper.logDebug(javaClass, "onSlide with offset: $slideOffset")

                    // Pixel distance the sheet covers. For example, a 600 px sheet at slideOffset
                    // 0.5 gives 300 px of bottom padding.
                    val hOffset = bottomSheet.height * slideOffset
                    LogHelper.logDebug(javaClass, "hOffset: $hOffset")

                    // adjust map padding while the sheet is moving
                    when (bottomSheetBehavior.state) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            // Padding follows the sheet only while it is dragged or settling; the
                            // final expanded or collapsed states do not adjust it here.
                            adjustMapPadding(hOffset, mMap)
                        }
                        BottomSheetBehavior.STATE_SETTLING -> {
                            adjustMapPadding(hOffset, mMap)
                        }
                    }
                }
            })

        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())

        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady runs later, once the map object is available; map-dependent work waits for
        // it.
        mapFragment.getMapAsync(this)

        setupCountdownTimer()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        activity?.let { mActivity ->
            backPressedCallback = mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                // Counts visible back-stack entries, and falls back to 1 when there is no nav
                // controller. With 2 entries the back press pops one; with 1 it shows the exit
                // dialog, whose confirmation finishes the activity.
                val currentBackstackEntrySize = navController()?.visibleEntries?.value?.size ?: 1
                LogHelper.logDebug(
                    javaClass,
                    "..handleOnBackPressed $currentBackstackEntrySize"
                )
                if (currentBackstackEntrySize > 1) {
                    navController()?.popBackStack()
                } else {
                    AlertDialogHelper.showExitDialog(mActivity) {
                        mActivity.finish()
                    }
                }
            }
        }

        binding.mapLayerView.setOnTrafficClickListener {
            // The toggles only flip view-model state. The icon and map changes arrive through the
            // observers registered in setupMapObservers.
            viewModel.toggleMapTraffic()
        }
        binding.mapLayerView.setOnLayerClickListener {
            viewModel.toggleMapLayer()
        }
        binding.mapZoomView.setOnZoomInClickListener {
            // These zoom listeners are set again in setupMapObservers once the map is ready.
            handleZoomActions(true, binding.mapZoomView)
        }
        binding.mapZoomView.setOnZoomOutClickListener {
            handleZoomActions(false, binding.mapZoomView)
        }

        binding.mapControlUser.setOnFitBoundClickListener { handleFitBound() }
        binding.mapControlUser.setOnMyLocationClickListener { handleMyLocation() }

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
            // Uses the selected device's coordinates. When no device is selected or the
            // coordinates give no LatLng, the tap does nothing.
            val deviceLocation = MapUtility.getLatLng(selectedDevice?.lat, selectedDevice?.lng)
            deviceLocation?.let { _deviceLocation ->
                handleDirectionButtonClick(requireContext(), _deviceLocation)
            }
        }
        binding.navigatonView.setOnStreetViewClickListener {
            val deviceLocation = MapUtility.getLatLng(selectedDevice?.lat, selectedDevice?.lng)
            deviceLocation?.let { _deviceLocation ->
                handleStreetViewButtonClick(requireContext(), _deviceLocation)
            }
        }

        binding.warningBox.setCallbackOnClick {
            selectedDevice?.let {
                // Runs the expired-device warning for the selected device with an empty completion
                // callback.
                handleDeviceExpiredWarning(requireContext(), it) {}
            }
        }
    }

    override fun bindViewModel() {
        // View-model streams drive the UI from here; the display flags below run the same show
        // methods that the saved settings use.
        bindTo(viewModel.error, toaster::display)

        bindTo(viewModel.showLoading, {
            showLoading(it)
        })
        bindTo(viewModel.snackbarMessageId, {
            displaySnackbarMessage(it)
        })
        bindTo(viewModel.toastMessageId, {
            toaster?.display(it)
        })
        bindTo(viewModel.commandSendResult, { result ->
            handleCommandSendResult(requireContext(), result, null)
        })

        bindTo(viewModel.showNameMarker, { isShow ->
            showNameMarkers(isShow)
        })
        bindTo(viewModel.showLandmark, { isShow ->
            showLandmarks(isShow)
        })
        bindTo(viewModel.showFence, { isShow ->
            showFences(isShow)
        })

        bindTo(viewModel.vehicleSelected, { isShow ->
            if (isShow.device == null) {
                selectedDevice = null

                handleDeviceMarkerClick(false)
            }
        })

        bindTo(viewModel.tailPoints, {
            // Each new point list is drawn through the map delegate, and only once the map is
            // ready.
            handleTrackingTail(it)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogHelper.logDebug(javaClass, "onViewCreated")

        // update navigation title
        updateNavigationTitle()

        // load map settings
        viewModel.loadSettingMap()

        // load devices and show them on the map
        loadDeviceList(isRefresh = true)
    }

    /**
     * Picks the selected user's name, then the cached profile's name, then an empty title. For
     * example, with no selected user and a profile named "Fleet" the title becomes "Fleet".
     */
    private fun updateNavigationTitle() {
        val profileParent = viewModel.getCachedProfile()
        val nameSelected = selectedUser?.name
        val rootParent = profileParent?.name
        val displayName = nameSelected ?: rootParent ?: ""
        binding.topAppBar.title = displayName
    }

    private fun setupMenu() {
        binding.topAppBar.setNavigationOnClickListener {
        }
        binding.topAppBar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_refresh -> {
                    // The spinner is hidden again when handleDeviceList receives the reloaded
                    // list.
                    showLoading(true)
                    loadDeviceList(true)
                    return@setOnMenuItemClickListener true
                }
            }
            false
        }
    }

    private fun setupCountdownTimer() {
        // Counts down TimerType.MAP.interval in 1000 ms ticks. The tick does nothing, and the
        // finish reloads devices without clearing the map.
        setupCountdownTimer(TimerType.MAP.interval, 1000, {}, {
            loadDeviceList()
        })
    }

    /**
     * Called from onMapReady, so every callback here that touches mMap runs after the map exists.
     */
    private fun setupMapObservers() {
        bindTo(viewModel.mapLayer, { layer ->
            binding.mapLayerView.toggleLayerIcon(layer); updateMapLayerUI(layer)
        })
        bindTo(viewModel.mapShowTraffic, { isShow ->
            binding.mapLayerView.toggleTrafficIcon(isShow); updateMapTrafficUI(isShow)
        })

        binding.mapZoomView.setOnZoomInClickListener {
            handleZoomActions(true, binding.mapZoomView)
        }
        binding.mapZoomView.setOnZoomOutClickListener {
            handleZoomActions(false, binding.mapZoomView)
        }

        bindTo(viewModel.devices, { handleDeviceList(it) })
        bindTo(viewModel.landmarks, { landmarks ->
            landmarkList = landmarks
            // Redraw uses the view model's current flag, not the value passed to showLandmarks, so
            // a list that arrives late still honours the latest toggle.
            toggleLandmarkMarkers(viewModel.showLandmark.value)
        })
        bindTo(viewModel.fences, { fences ->
            fenceList = fences
            toggleFences(viewModel.showFence.value)
        })
    }

    /**
     * Always clears existing landmark markers, then re-adds one per landmark only when shown. Each
     * marker's tag holds its Landmark, which lets onMarkerClick open its info window. Before the
     * map is ready it does nothing, and the kept list is drawn on a later call.
     */
    internal fun toggleLandmarkMarkers(isShow: Boolean) {
        if (!mapIsReady) return

        landmarkMarkers.forEach { it.remove() }
        landmarkMarkers.clear()

        if (isShow) {
            landmarkList.forEach {
                MapUtility.createMarkerLandmark(requireContext(), it)?.let { markerOptions ->
                    val marker = mMap.addMarker(markerOptions)
                    marker?.tag = it
                    marker?.let { landmarkMarkers.add(it) }
                }
            }
        }
    }

    /**
     * Shapes are rebuilt from fenceList. FenceHelper.isCircleType picks a circle or a polygon, and
     * fences whose options come back null get no shape. Label markers are then rebuilt separately,
     * one per fence at its center point, whether or not a shape was drawn.
     */
    internal fun toggleFences(isShow: Boolean) {
        if (!mapIsReady) return

        // circle
        fenceCircles.forEach {
            it.remove()
        }
        fenceCircles.clear()

        // polygon
        fencePolygons.forEach {
            it.remove()
        }
        fencePolygons.clear()

        if (isShow) {
            fenceList.forEach {
                if (FenceHelper.isCircleType(it)) {
                    val circleOptions = FenceHelper.createCircle(it)
                    if (circleOptions != null) {
                        val circle = mMap.addCircle(circleOptions)
                        // Stroke and fill colours are applied after the shape is added, overriding
                        // whatever the options carried.
                        circle.strokeColor =
                            ContextCompat.getColor(requireContext(), R.color.fence_stroke_color)
                        circle.fillColor =
                            ContextCompat.getColor(requireContext(), R.color.fence_filled_color)
                        fenceCircles.add(circle)
                    }
                } else {
                    val polygonOptions = FenceHelper.createPolygon(it)
                    if (polygonOptions != null) {
                        val polygon = mMap.addPolygon(polygonOptions)
                        polygon.strokeColor =
                            ContextCompat.getColor(requireContext(), R.color.fence_stroke_color)
                        polygon.fillColor =
                            ContextCompat.getColor(requireContext(), R.color.fence_filled_color)
                        fencePolygons.add(polygon)
                    }
                }
            }
        }

        // marker
        fenceMarkers.forEach { it.remove() }
        fenceMarkers.clear()

        if (isShow) {
            fenceList.forEach { fence ->
                val name = fence.name ?: "-"

                val centerPoint = FenceHelper.getCenterPointFromFence(fence)
                val markerOptions = MapUtility.createTextLabelMarker(requireContext(), centerPoint, name)
                if (markerOptions != null) {
                    val marker = mMap.addMarker(markerOptions)
                    marker?.let { fenceMarkers.add(it) }
                }
            }
            LogHelper.logDebug(javaClass, "create fence Markers: ${fenceMarkers.size}")
        }
    }

    /**
     * Name labels live on the overlay layout, not as map markers, so showing and hiding only
     * switches their visibility there.
     */
    private fun handleNameMarkers(isShowNameMarker: Boolean) {
        if (!mapIsReady) return

        if (isShowNameMarker) {
            binding.mapOverlay.showNameMarkers()
        } else {
            binding.mapOverlay.hideNameMarkers()
        }
    }

    /**
     * An empty list only recentres on the user's location and keeps existing markers. Before the
     * map is ready the list is dropped, not stored. Otherwise devices are merged by id, with a
     * later device replacing an earlier one, and then redrawn.
     */
    internal fun handleDeviceList(list: List<Device>) {
        LogHelper.logDebug(javaClass, "handleDeviceList ${list.size}")
        showLoading(false)

        // reset location
        if (list.isEmpty()) {
            getDeviceLocation()
            return
        }

        if (!mapIsReady) return

        list.forEach {
            fullHashMap[it.id] = it
            displayHashMap[it.id] = it
        }

        drawIconAndNameMarkers()

        // Cleared first so only the first non-empty list after updateCurrentUser re-arms it moves
        // the camera.
        if (viewModel.isFirstLoad) {
            viewModel.isFirstLoad = false

            fitBoundAllMarkers()

            // A single device on first load is opened automatically, unless a selection already
            // exists.
            if (displayHashMap.values.size == 1 && selectedDevice == null) {
                selectedDevice = displayHashMap.values.firstOrNull()
                handleDeviceMarkerClick(true)
            }
        }
    }

    /**
     * Rebuilds the bounds and creates or updates the icon and name overlay views for every device
     * with a location, keyed by device id. A device without coordinates is left out of the bounds
     * and gets no overlay views. For the selected device it also swaps in the fresh object,
     * informs the view model, re-expands the sheet, keeps the marker in view and extends the
     * tracking tail.
     */
    private fun drawIconAndNameMarkers() {
        val showNameMarker = viewModel.showNameMarker.value

        markersBoundBuilder = LatLngBounds.builder()

        displayHashMap.values.forEach { vehicle ->
            val markerId = vehicle.id
            // Writes back an existing key, which replaces the value without adding an entry, so
            // iterating values is not disturbed.
            displayHashMap[markerId] = vehicle

            val markerLatLng = MapUtility.getLatLng(vehicle)
            markerLatLng?.let {
                markersBoundBuilder.include(it)

                binding.mapOverlay.createOrUpdateIconMarker(markerId, it, vehicle)
                binding.mapOverlay.createOrUpdateNameMarker(markerId, it, vehicle.name, showNameMarker)
            }

            // Matched by id because each refresh brings new Device objects.
            if (bottomSheetIsActive && selectedDevice != null && selectedDevice!!.id == markerId) {
                selectedDevice = vehicle
                viewModel.onUpdateDeviceSelected(vehicle)

                setBottomSheetVisibility(bottomSheetIsActive)

                // Skips only the remaining steps for this vehicle; the loop continues with the
                // next device.
                val deviceLocation = MapUtility.getLatLng(vehicle) ?: return@forEach

                keepMarkerOnVisibleRegion(deviceLocation)

                viewModel.updateTrackingTail(vehicle)
            }
        }
    }

    /**
     * With two or more devices the camera fits the built bounds with the default padding. With
     * exactly one it centres on that device at the default zoom, and with none it goes to the
     * user's location. Failures such as building bounds with no included point, or fitting bounds
     * before the map has been laid out, are sent to Sentry instead of crashing.
     */
    private fun fitBoundAllMarkers() {
        if (!mapIsReady) return
        try {
            LogHelper.logDebug(javaClass, "fitBound AllMarkers size: ${displayHashMap.values.size}")
            if (displayHashMap.values.size > 1) {
                val bounds: LatLngBounds = markersBoundBuilder.build()
                val padding = Constants.MAP_PADDING_DEFAULT
                val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
                mMap.moveCamera(cu)
            } else if (displayHashMap.values.size == 1) {
                val device = displayHashMap.values.firstOrNull()
                MapUtility.getLatLng(device)?.let {
                    val zoom = Constants.MAP_ZOOM_DEFAULT_LEVEL
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it, zoom))
                }
            } else {
                getDeviceLocation()
            }
        } catch (e: Throwable) {
            SentryHelper.capture(e)
        }
    }

    internal fun showLoading(isLoading: Boolean) {
        binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Hiding collapses the sheet instead of removing it, so it stays attached and can be dragged
     * back.
     */
    private fun setBottomSheetVisibility(isVisible: Boolean) {
        bottomSheetBehavior.state = if (isVisible) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Applies the saved display flags through the same paths the buttons use.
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
     * The button state updates at once. If landmarks were never loaded, this call only starts the
     * request, and drawing happens when viewModel.landmarks emits; after that it toggles the
     * cached markers directly.
     */
    internal fun showLandmarks(isShow: Boolean) {
        LogHelper.logDebug(javaClass, "showLandmarks $isShow")
        binding.mapDisplayView.updateLandmarkButton(isShow)

        if (!viewModel.landmarkListIsLoaded) {
            val userId = getCurrentUserId()
            viewModel.loadLandmarkList(userId)
        } else {
            toggleLandmarkMarkers(isShow)
        }
    }

    /**
     * Same two-step flow as showLandmarks: the first call requests the fence list, and later calls
     * redraw from fenceList.
     */
    internal fun showFences(isShow: Boolean) {
        LogHelper.logDebug(javaClass, "showFences $isShow")
        binding.mapDisplayView.updateFenceButton(isShow)

        if (!viewModel.fenceListIsLoaded) {
            val userId = getCurrentUserId()
            viewModel.loadFenceList(userId)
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

    /**
     * Prefers the selected user's id. Otherwise it takes the cached profile id, stores that
     * profile, and normalises the id through an integer, so "042" becomes "42".
     */
    private fun getCurrentUserId(): String {
        val id = selectedUser?.id ?: run {
            val currentProfile = viewModel.getCachedProfile()
            profile = currentProfile
            currentProfile?.id?.toIntOrNull().toString()
        }
        return id
    }

    /**
     * A refresh clears every device marker before requesting, while a timer reload keeps them and
     * updates them in place.
     */
    private fun loadDeviceList(isRefresh: Boolean = false) {
        if (isRefresh) {
            clearMap()
        }
        val userId = getCurrentUserId()
        viewModel.loadDeviceList(userId, isRefresh)
    }

    /**
     * Clears only device state and overlay views; landmark and fence objects and the tracking tail
     * stay on the map.
     */
    private fun clearMap() {
        LogHelper.logDebug(javaClass, "clearMap")

        fullHashMap.clear()
        displayHashMap.clear()

        binding.mapOverlay.clearAllViews()
    }

    /**
     * mMap and mapIsReady are set first because every map-dependent method checks the flag.
     * Rotation, tilt and the built-in location button are turned off, the fragment becomes the
     * click listener for map, markers and info windows, and the overlay is bound before observers
     * start delivering data.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        LogHelper.logDebug(javaClass, "onMapReady , selected device: $selectedDevice")

        mMap = googleMap

        mapIsReady = true

        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false

        mMap.setOnMapClickListener(this)
        mMap.setOnMarkerClickListener(this)
        mMap.setOnInfoWindowClickListener(this)
        binding.mapOverlay.bindTo(mMap)
        binding.mapOverlay.setOnOverlayClickListener(this)

        // load map facilities
        setupMapObservers()
    }

    /**
     * Selecting runs in order: tell the view model, block and deactivate on an invalid SIM, then
     * load the address, move and keep the marker in view, show the navigation view and the sheet,
     * update the warning box, and request the tail. Deselecting undoes each of these and clears
     * selectedDevice.
     */
    private fun handleDeviceMarkerClick(isActive: Boolean) {
        LogHelper.logDebug(javaClass, "handleDeviceMarkerClick $isActive")

        bottomSheetIsActive = isActive

        if (isActive) {
            val device = selectedDevice
            if (device != null) {
                // The view model learns the selection even when the SIM check below blocks the
                // sheet.
                viewModel.onSelectDevice(device)

                if (device.simIsNotValid()) {
                    AppHelper.showSIMInvalidDialog(requireContext()) {
                        AppHelper.makeAPhoneCallCustomerCare(requireContext())
                    }
                    bottomSheetIsActive = false
                    return
                }

                // A device without coordinates still opens the sheet, but gets no address lookup
                // or camera move.
                val deviceLatLng = MapUtility.getLatLng(device.lat, device.lng)
                if (deviceLatLng != null) {
                    // load address
                    viewModel.getAddress(deviceLatLng)

                    // move to device location
                    animateMap(deviceLatLng)

                    // move camera to keep marker on visible region
                    keepMarkerOnVisibleRegion(deviceLatLng)
                }

                // show control navigation view
                binding.navigatonView.visibility = View.VISIBLE

                // show bottom sheet
                setBottomSheetVisibility(true)

                binding.warningBox.updateUI(device)

                // start tracking tail points for selected device
                loadTrackingTail()
            }
        } else {
            // Deselecting also clears the view model's selection, collapses the sheet and removes
            // the tail.
            viewModel.onSelectDevice(null)
            setBottomSheetVisibility(false)

            // hide control navigation view
            binding.navigatonView.visibility = View.GONE

            // reset fields
            selectedDevice = null
            binding.warningBox.hideWarningLabel()
            viewModel.resetTrackingTail()

            // hide tracking tail
            clearTrackingTail()
        }
    }

    private fun handleLandmarkMarkerClick(marker: Marker) {
        marker.showInfoWindow()
    }

    /**
     * Device-tagged markers open the device sheet, and landmark-tagged markers show their info
     * window. Returning false leaves the map's default behaviour, such as centring on the marker,
     * in place.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        LogHelper.logDebug(javaClass, "onMarkerClick at $marker ")

        if (marker.tag is Device) {
            selectedDevice = if (marker.tag is Device) marker.tag as Device? else null

            handleDeviceMarkerClick(true)
        }
        if (marker.tag is Landmark) {
            handleLandmarkMarkerClick(marker)
        }

        // don't consume the event, so the map keeps its default marker click behaviour
        return false
    }

    /**
     * Any tap on empty map closes the selection.
     */
    override fun onMapClick(latLng: LatLng) {
        LogHelper.logDebug(javaClass, "onMapClick at $latLng ")

        handleDeviceMarkerClick(false)
    }

    /*
     * handle device actions from bottom sheet
     * */
    override fun onDeviceActionSelected(action: DeviceActionType) {
        LogHelper.logDebug(javaClass, "onDeviceActionSelected $action")
        val device = selectedDevice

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

        val organizationId = device.id.toString()
        val userName = device.name

        val context = requireContext()
        when (action) {
            DeviceActionType.CREATE_FENCE -> {
                // The delegate collects the fence centre, and the callback then creates a quick
                // circle fence for this device.
                handleCreateFence(context, device) {
                    viewModel.createQuickCircleFence(it, device)
                }
            }

            DeviceActionType.DIRECTION -> {
                MapUtility.getLatLng(device)?.let {
                    handleDirectionButtonClick(context, it)
                }
            }

            DeviceActionType.STREET_VIEW -> {
                MapUtility.getLatLng(device)?.let {
                    handleStreetViewButtonClick(context, it)
                }
            }

            DeviceActionType.TURN_ON_DEFENCE -> {
                // isTurnOff is false here and true in the turn-off branch, so the delegate can
                // word its confirmation for each.
                handleDefenceAction(context, device, false) {
                    viewModel.sendCommand(device.id.toString(), QuickCommand.TURN_ON_DEFENCE)
                }
            }

            DeviceActionType.TURN_OFF_DEFENCE -> {
                handleDefenceAction(context, device, true) {
                    viewModel.sendCommand(device.id.toString(), QuickCommand.TURN_OFF_DEFENCE)
                }
            }

            else -> {}
        }
    }

    /**
     * Only Int ids are used; any other id type is ignored. An id with no entry leaves
     * selectedDevice null, so handleDeviceMarkerClick only sets bottomSheetIsActive.
     */
    override fun onOverlayClickedMarker(markerId: Any) {
        LogHelper.logDebug(javaClass, "onClickedMarker: $markerId")
        val key = markerId as? Int
        key?.let { _markerId ->
            selectedDevice = displayHashMap[_markerId]
            handleDeviceMarkerClick(true)
        }
    }

    internal fun handleTrackingTail(locations: List<LatLng>) {
        LogHelper.logDebug(javaClass, "handleTrackingTail: ${locations.size}")
        // Points arriving before the map exists are dropped.
        if (!mapIsReady) return

        val context = requireContext()
        val map = mMap

        drawTrackingTail(context, map, locations)
    }

    private fun loadTrackingTail() {
        // Requests tail points for the selected device using its update time as text; nothing is
        // requested when no device is selected.
        val time = selectedDevice?.updatetimeUTC?.toString() ?: ""
        selectedDevice?.let {
            val deviceId = it.id.toString()
            viewModel.loadTrackingTail(deviceId, time)
        }
    }

    /**
     * From here to the end, each override passes its arguments unchanged to baseMapDelegate,
     * baseDeviceDelegate or countDownTimerDelegate and returns their result.
     */
    override fun adjustMapPadding(bottomOffset: Float, map: GoogleMap) {
        baseMapDelegate.adjustMapPadding(bottomOffset, map)
    }

    override fun animatePolyLine(context: Context, map: GoogleMap, pointList: List<LatLng>) {
        baseMapDelegate.animatePolyLine(context, map, pointList)
    }

    override fun clearTrackingTail() {
        // Called on resume and on deselect to remove the drawn tail.
        baseMapDelegate.clearTrackingTail()
    }

    override fun drawTrackingTail(context: Context, map: GoogleMap, pointList: List<LatLng>) {
        baseMapDelegate.drawTrackingTail(context, map, pointList)
    }

    override fun fitBound(map: GoogleMap, bounds: LatLngBounds) {
        baseMapDelegate.fitBound(map, bounds)
    }

    override fun forceMarkerCenter(marker: Marker?, map: GoogleMap) {
        baseMapDelegate.forceMarkerCenter(marker, map)
    }

    override fun getBasicActions(): List<DeviceActionType> {
        return baseDeviceDelegate.getBasicActions()
    }

    override fun getCameraActions(cameras: List<Camera>): List<DeviceActionType> {
        return baseDeviceDelegate.getCameraActions(cameras)
    }

    override fun getDefenceActions(device: Device): List<DeviceActionType> {
        return baseDeviceDelegate.getDefenceActions(device)
    }

    override fun getDeviceLocation(activity: FragmentActivity, map: GoogleMap) {
        // The other getDeviceLocation calls in this class pass no arguments; this form receives
        // the activity and the map.
        baseMapDelegate.getDeviceLocation(activity, map)
    }

    override fun getExtendedActions(): List<DeviceActionType> {
        return baseDeviceDelegate.getExtendedActions()
    }

    override fun handleCommandSendResult(context: Context, result: CommandResponseStatus, command: QuickCommand?) {
        // Used by the commandSendResult observer, with no command attached.
        baseDeviceDelegate.handleCommandSendResult(context, result, command)
    }

    override fun handleCreateFence(context: Context, device: Device?, callback: (LatLng) -> Unit) {
        baseDeviceDelegate.handleCreateFence(context, device, callback)
    }

    override fun handleDefenceAction(context: Context, device: Device, isTurnOff: Boolean, callback: () -> Unit) {
        baseDeviceDelegate.handleDefenceAction(context, device, isTurnOff, callback)
    }

    override fun handleDeviceAction(device: Device, context: Context, action: DeviceActionType, viewActions: DeviceTrackingViewActions?) {
        baseDeviceDelegate.handleDeviceAction(device, context, action, viewActions)
    }

    override fun handleDeviceExpiredWarning(context: Context, device: Device, callback: () -> Unit) {
        baseDeviceDelegate.handleDeviceExpiredWarning(context, device, callback)
    }

    override fun handleDirectionButtonClick(context: Context, position: LatLng) {
        baseDeviceDelegate.handleDirectionButtonClick(context, position)
    }

    override fun handleSendSMSAction(context: Context, device: Device, command: QuickCommand) {
        baseDeviceDelegate.handleSendSMSAction(context, device, command)
    }

    override fun handleStreetViewButtonClick(context: Context, position: LatLng) {
        baseDeviceDelegate.handleStreetViewButtonClick(context, position)
    }

    override fun keepMarkerOnVisibleRegion(marker: Marker?, map: GoogleMap) {
        baseMapDelegate.keepMarkerOnVisibleRegion(marker, map)
    }

    override fun moveMapCameraCenter(location: LatLng, map: GoogleMap) {
        baseMapDelegate.moveMapCameraCenter(location, map)
    }

    override fun openDeviceIconPicker(resultKey: String, activity: FragmentActivity, listener: DeviceIconModalBottomSheetFragment.DeviceIconDialogListener) {
        baseDeviceDelegate.openDeviceIconPicker(resultKey, activity, listener)
    }

    override fun openDeviceTypePicker(resultKey: String, activity: FragmentActivity, listener: DeviceTypePickerBottomSheetFragment.DeviceTypePickerListener) {
        baseDeviceDelegate.openDeviceTypePicker(resultKey, activity, listener)
    }

    override fun openQCVNStandardAlertDeviceBottomSheet(resultKey: String, activity: FragmentActivity) {
        baseDeviceDelegate.openQCVNStandardAlertDeviceBottomSheet(resultKey, activity)
    }

    override fun openScanImeiModalBottomSheet(resultKey: String, activity: FragmentActivity, listener: ScanImeiModalBottomSheet.ScanImeiListener) {
        baseDeviceDelegate.openScanImeiModalBottomSheet(resultKey, activity, listener)
    }

    override fun sendDefenceCommand(context: Context, device: Device, command: QuickCommand, positiveAction: () -> Unit) {
        baseDeviceDelegate.sendDefenceCommand(context, device, command, positiveAction)
    }

    override fun setupCountdownTimer(millsInFuture: Long, countdownInterval: Long, onTick: ((Long) -> Unit)?, onFinish: (() -> Unit)?) {
        // Called once from setupCountdownTimer in setupView with the map interval and the reload
        // callback.
        countDownTimerDelegate.setupCountdownTimer(millsInFuture, countdownInterval, onTick, onFinish)
    }

    override fun setupTimer(type: TimerType, onFinish: () -> Unit) {
        countDownTimerDelegate.setupTimer(type, onFinish)
    }

    override fun showDeviceMarkerPickerBottomSheet(activity: FragmentActivity, listener: DeviceMarkerPickerBottomSheetFragment.DeviceMarkerPickerListener, markerList: List<Device>) {
        baseDeviceDelegate.showDeviceMarkerPickerBottomSheet(activity, listener, markerList)
    }

    override fun showDevicePickerBottomSheet(resultKey: String, activity: FragmentActivity, listener: DevicePickerSingleBottomSheetFragment.DevicePickerSingleListener, includeSubAccount: Boolean, deviceFilterParameter: DeviceFilterParameter) {
        baseDeviceDelegate.showDevicePickerBottomSheet(resultKey, activity, listener, includeSubAccount, deviceFilterParameter)
    }

    override fun showDriverDetail(activity: FragmentActivity, driver: VehicleDriver?, listener: DriverDetailModalBottomSheetFragment.OnSaveDriverDoneListener?) {
        baseDeviceDelegate.showDriverDetail(activity, driver, listener)
    }

    override fun showTimeZoneBottomSheet(resultKey: String, activity: FragmentActivity, listener: TimeZoneModalBottomSheetFragment.TimeZoneDialogListener) {
        baseDeviceDelegate.showTimeZoneBottomSheet(resultKey, activity, listener)
    }

    override fun showUserRoleBottomSheet(resultKey: String, activity: FragmentActivity, listener: UserRoleModalBottomSheetFragment.UserRoleDialogListener) {
        baseDeviceDelegate.showUserRoleBottomSheet(resultKey, activity, listener)
    }

    override fun showUserTreeBottomSheet(resultKey: String, activity: FragmentActivity, listener: UserTreeModalBottomSheetFragment.UserTreeDialogListener) {
        baseDeviceDelegate.showUserTreeBottomSheet(resultKey, activity, listener)
    }

    override fun startTimer() {
        // Started by onResume and by onHiddenChanged when shown; the timer's finish reloads the
        // device list.
        countDownTimerDelegate.startTimer()
    }

    override fun stopTimer() {
        // Stopped on pause and when hidden, so no reloads run in the background.
        countDownTimerDelegate.stopTimer()
    }

    override fun updateTimerIntervals(millisInFuture: Long, countdownInterval: Long) {
        countDownTimerDelegate.updateTimerIntervals(millisInFuture, countdownInterval)
    }

}
