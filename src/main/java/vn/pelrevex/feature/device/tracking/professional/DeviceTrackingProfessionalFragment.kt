/*
 * Shows live tracking for one device on a Google map, with a bottom sheet of details and a list of
 * actions. Each onResume reads the device from AppState, asks the view model for its detail and
 * tail, and starts a countdown whose finish reloads the detail; onPause stops it. The device
 * observer is bound only in onMapReady, so handleDeviceResult can always use mMap; each result
 * refreshes the sheet, warning box, actions, marker, address, photos and today's distance, and
 * moves the camera. viewModel.isFirstLoad is the shared flag that decides whether the camera jumps
 * to a default zoom and whether the camera list is loaded.
 */
package vn.pelrevex.feature.device.tracking.professional

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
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
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AppHelper
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.FragmentDeviceTrackingProfessionalBinding
import vn.pelrevex.feature.share.bottomSheet.base.DeviceActionListAdvancedAdapter
import vn.pelrevex.feature.share.bottomSheet.persistent.DeviceTrackingProfessionalBottomSheetView
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl
import vn.pelrevex.feature.share.handler.BaseMapHandler
import vn.pelrevex.feature.share.handler.BaseMapHandlerImpl
import vn.pelrevex.feature.share.handler.BasePhotoHandler
import vn.pelrevex.feature.share.handler.BasePhotoHandlerImpl

/**
 * Timer, device, photo and map behaviour comes from Impl objects created once per fragment
 * instance through interface delegation; mMap and mapIsReady are written only in onMapReady.
 */
@AndroidEntryPoint
class DeviceTrackingProfessionalFragment :
    Hilt_DeviceTrackingProfessionalFragment<FragmentDeviceTrackingProfessionalBinding>(),
    CountDownTimerHandler by CountDownTimerHandlerImpl(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    BasePhotoHandler by BasePhotoHandlerImpl(),
    BaseMapHandler by BaseMapHandlerImpl(),
    MapOverlayLayout.MarkerClickListener,
    DeviceTrackingProfessionalBottomSheetView.ActionListener,
    ItemClickListener<DeviceActionType> {

    internal val viewModel: DeviceTrackingProfessionalViewModel by OverridableLazy(viewModels<DeviceTrackingProfessionalViewModel>())
    /**
     * Assigned in setupBottomSheet; onSlide and onHandlerViewClicked read it, so setupView must
     * run before any bottom sheet event.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Replaced from AppState on every resume and by every non-null device result; while null, the
     * loaders and the map navigation buttons do nothing, and action clicks show an error snackbar.
     */
    private var deviceSelected: Device? = null
    /**
     * Stays null unless the host activity implements DeviceTrackingViewActions, in which case the
     * contact menu item does nothing and handleDeviceAction receives null.
     */
    var viewActions: DeviceTrackingViewActions? = null

    /**
     * Fed by the viewModel.actions observer; setupActionList attaches it to the list and makes
     * this fragment its click listener.
     */
    var actionAdapter: DeviceActionListAdvancedAdapter = DeviceActionListAdvancedAdapter()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceTrackingProfessionalBinding
        get() = { inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean ->
            FragmentDeviceTrackingProfessionalBinding.inflate(inflater, container, attachToParent)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogHelper.logDebug(this::class.java, "onCreate ...")
        super.onCreate(savedInstanceState)
        // Only a host that implements the interface is kept, so other hosts leave viewActions
        // null.
        if (activity is DeviceTrackingViewActions) {
            this.viewActions = activity as? DeviceTrackingViewActions
        }
        LogHelper.logDebug(this::class.java, "onCreate ... OK")
    }

    override fun onResume() {
        super.onResume()
        // Read fresh on every resume so the screen follows whatever device AppState holds at that
        // moment.
        this.deviceSelected = AppState.instance.selectedDevice
        LogHelper.logDebug(
            this::class.java,
            "onResume deviceSelected: ${this.deviceSelected}"
        )
        // An empty title is shown when no device is selected.
        binding.topAppBar.title = this.deviceSelected?.name ?: ""
        this.deviceSelected?.also { binding.warningBox.updateUI(it) }

        // Detail and tail are requested before the timer starts, so the first data does not wait
        // for a countdown.
        loadTrackingDetail()
        loadTrackingTail()

        startTimer()
    }

    override fun onPause() {
        super.onPause()
        // Dismissing the dialog here keeps it from outliving the paused screen; stopTimer pairs
        // with startTimer in onResume.
        waitingDialog?.dismiss()
        stopTimer()
    }

    override fun onDestroyView() {
        LogHelper.logDebug(this::class.java, "onDestroyView")
        // Clear old markers from map
        binding.mapOverlay.clearAllViews()
        // Overlay views are cleared before super so the binding is still usable.
        super.onDestroyView()
    }

    override fun setupView() {
        super.setupView()
        hideBottomNavigation()
        setupTopAppBarMenu()
        // The sheet starts hidden and gets its listeners here, before any device result can update
        // it.
        setupBottomSheet()
        setupActionList()
        setupMap()
    }

    private fun setupMap() {
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map arrives later in onMapReady, which also binds the device observers.
        mapFragment.getMapAsync(this)
        // When the DEVICE_ONE countdown finishes, the detail is fetched again with the current
        // isFirstLoad value.
        setupTimer(TimerType.DEVICE_ONE, onFinish = { loadTrackingDetail() })
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        binding.mapLayerView.setOnTrafficClickListener {
            // Only toggles view model state; the view itself changes through the mapShowTraffic
            // and mapLayer observers in bindViewModel.
            viewModel.toggleMapTraffic()
        }

        binding.mapLayerView.setOnLayerClickListener {
            viewModel.toggleMapLayer()
        }

        binding.mapControlUserView.apply {
            setOnFitBoundClickListener { handleFitBound() }
            setOnMyLocationClickListener { getDeviceLocation() }
        }

        binding.mapNavigationView.apply {
            setOnDirectionClickListener {
                // getLatLng yields null when the device has no usable coordinates, and then the
                // click is ignored.
                MapUtility.getLatLng(deviceSelected?.lat, deviceSelected?.lng)?.also {
                    handleDirectionButtonClick(requireContext(), it)
                }
            }
            setOnStreetViewClickListener {
                MapUtility.getLatLng(deviceSelected?.lat, deviceSelected?.lng)?.also {
                    handleStreetViewButtonClick(requireContext(), it)
                }
            }
        }

        binding.warningBox.setCallbackOnClick {
            deviceSelected?.also {
                // The lambda is what runs when the user asks to contact customer care from the
                // expired warning.
                handleDeviceExpiredWarning(requireContext(), it) {
                    AppHelper.makeAPhoneCallCustomerCare(requireContext())
                }
            }
        }
    }

    override fun bindViewModel() {
        bindTo(viewModel.error) { toaster.display(it) }
        bindTo(viewModel.snackbarMessageId) { displaySnackbarMessage(it) }
        bindTo(viewModel.showLoading) { toggleLoading(it) }
        bindTo(viewModel.commandSendResult) {
            handleCommandSendResult(requireContext(), it, viewModel.commandSend)
        }
        bindTo(viewModel.mapLayer) { binding.mapLayerView.updateLayer(it) }
        bindTo(viewModel.mapShowTraffic) { binding.mapLayerView.updateTraffic(it) }
        // Tail points that arrive while the map is not ready are not drawn by this observer.
        bindTo(viewModel.tailPoints) { if (mapIsReady) drawTrackingTail(requireContext(), mMap, it) }
        // The true flag shows the distance; handleDeviceResult passes null and false to reset it
        // when the device hides it.
        bindTo(viewModel.todayDistance) { binding.bottomSheet.updateTodayDistance(it, true) }
        bindTo(viewModel.lastPhotos) { binding.bottomSheet.updateLastPhotos(it) }
        bindTo(viewModel.actions) { actionAdapter.submitList(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogHelper.logDebug(this::class.java, "onViewCreated ...")
        // Basic actions come first and extended ones after them; defence and camera actions are
        // added later from device and camera results.
        viewModel.addActions(getBasicActions().toMutableList().apply { this.addAll(getExtendedActions()) })
        LogHelper.logDebug(this::class.java, "onViewCreated ... OK")
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            // Handle navigation icon press
            val controller = navController()
            val stackEntry = controller?.visibleEntries?.value
            // A visible entry count of 1 means this screen is the only destination, so back goes
            // to the activity; a missing controller or entry list also counts as 1.
            val lastSize = 1
            val backStackSize =
                if (controller != null && stackEntry != null) stackEntry.size else lastSize
            LogHelper.logDebug(this::class.java, "..handleOnBackPressed $backStackSize")
            // For example, with 2 visible entries this pops the nav stack instead of leaving the
            // activity.
            if (backStackSize > lastSize) {
                navController()?.popBackStack()
            } else {
                waitingDialog?.dismiss()
                activity?.onBackPressed()
            }
        }

        // Returning true marks the item as handled; unknown items return false so others may
        // handle them.
        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_contact_supplier -> {
                    viewActions?.onClickDeviceMenu(MenuType.ACCOUNT_CONTACT_SUPPLIER)
                    true
                }
                R.id.action_refresh -> {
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

    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        binding.bottomSheet.setClickListener(this)

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, @BottomSheetBehavior.State newState: Int) {
                LogHelper.logDebug(this::class.java, "onStateChanged to new state $newState")
                // Lets the sheet view redraw its handle for the new state.
                binding.bottomSheet.updateHandlerView(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Obtain the distance between the bottom of the screen and the top of the bottom sheet
                val marginTop: Float = bottomSheet.height * slideOffset
                // Padding is adjusted only while dragging or settling; while settling the device
                // marker is also kept inside the visible map.
                when (bottomSheetBehavior.state) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        adjustMapPadding(marginTop, mMap)
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {
                        adjustMapPadding(marginTop, mMap)
                        MapUtility.getLatLng(deviceSelected)?.let { keepMarkerOnVisibleRegion(it) }
                    }
                }
            }
        })
    }

    private fun setupActionList() {
        binding.actionList.mAdapter = actionAdapter
        actionAdapter.setListener(this)
    }

    internal fun loadTrackingDetail() {
        this.deviceSelected?.also { device ->
            viewModel.fetchTrackingOne(device.id.toString(), viewModel.isFirstLoad)
        }
    }

    private fun loadTrackingTail() {
        // The old tail is cleared before the new fetch so two tails are never drawn together.
        clearTrackingTail()
        this.deviceSelected?.also { device ->
            viewModel.fetchTrackingTail(device.id.toString())
        }
    }

    private fun loadTodayDistance() {
        this.deviceSelected?.also { device ->
            DateTimeHelper.getTodayRange().let { todayRange ->
                val timeFrom = todayRange.timeFrom ?: ""
                val timeTo = todayRange.timeTo ?: ""
                viewModel.fetchTodayDistance(device.id.toString(), timeFrom, timeTo)
            }
        }
    }

    private fun refresh() {
        // Setting the flag makes the next device result re-centre the camera at the default zoom
        // and reload the camera list; the tail is not reloaded here.
        viewModel.isFirstLoad = true
        this.deviceSelected?.also { device ->
            viewModel.fetchTrackingOne(device.id.toString(), true)
        }
    }

    /**
     * Runs for every device emission once the map is ready; null emissions are ignored.
     */
    fun handleDeviceResult(item: Device?) {
        if (item == null)
            return

        toggleLoading(false)

        this.deviceSelected = item

        binding.bottomSheet.updateUI(item)
        binding.warningBox.updateUI(item)

        // Defence actions are derived from the device state and appended on every result.
        val actions = getDefenceActions(item)
        LogHelper.logDebug(this::class.java, "handleDefenceActionList ${actions.size}")
        viewModel.addActions(actions)

        val latLng = MapUtility.getLatLng(item)
        // Without coordinates the marker, address, photos, distance and camera steps are all
        // skipped, and isFirstLoad stays true for the next result.
        if (latLng == null) {
            // No coordinates, fetch device location and return
            getDeviceLocation()
            return
        }

        // Fetch address
        viewModel.getAddress(latLng)
        // Update Icon device
        binding.mapOverlay.createOrUpdateIconMarker(item.id, latLng, item)
        // The pulse marker follows the same position as the device icon.
        binding.mapOverlay.updatePulseMarker(true, latLng)

        // Last photos are refreshed on every result, but the camera list is requested only on the
        // first load.
        if (item.hasCameras()) {
            viewModel.fetchLastPhotos(item.id.toString())
            if (viewModel.isFirstLoad) {
                viewModel.loadCameraList(item.id.toString())
            }
        }

        // Handle today distance
        if (item.isShowTodayDistance) {
            loadTodayDistance()
        } else {
            // Reset bottom sheet
            binding.bottomSheet.updateTodayDistance(null, false)

        }

        // Handle map
        if (viewModel.isFirstLoad) {
            // Cleared before the camera move so later results only keep the marker visible; e.g.
            // after refresh the next result moves the camera once, and the timer reloads after it
            // do not.
            viewModel.isFirstLoad = false
            val update = CameraUpdateFactory.newLatLngZoom(latLng, Constants.MAP_ZOOM_DEFAULT_LEVEL)
            // moveCamera jumps at once, while handleFitBound animates.
            mMap.moveCamera(update)
        } else {
            keepMarkerOnVisibleRegion(latLng)
        }
    }

    private fun handleFitBound() {
        // Clicks before the map exists are ignored.
        if (!mapIsReady) {
            return
        }
        // If the device has a position, just move camera
        val latLng = MapUtility.getLatLng(deviceSelected)
        if (latLng != null) {
            val update = CameraUpdateFactory.newLatLng(latLng)
            // Only the centre changes; the current zoom level is kept.
            mMap.animateCamera(update)
        } else {
            // The device has no position yet, fetch location
            getDeviceLocation()
        }
    }

    private fun setupMapObservers() {
        // Bound here rather than in bindViewModel so handleDeviceResult never runs before mMap is
        // set.
        viewModel.device.bindToNullable { handleDeviceResult(it) }
        bindTo(viewModel.geocodeAddress) { binding.bottomSheet.updateAddress(it) }
        // Each camera list emission appends its camera actions to the action list.
        bindTo(viewModel.cameras) { viewModel.addActions(getCameraActions(it)) }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        LogHelper.logDebug(this::class.java, "onMapReady")
        mMap = googleMap
        mapIsReady = true
        // Rotate and tilt gestures and the built-in location button are turned off; the custom map
        // control views replace the location button.
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false
        mMap.setMapStyle(MapUtility.detailMapStyle)
        mMap.setOnMarkerClickListener(this)
        // Must come after mMap and mapIsReady are set, since the observers draw on the map.
        setupMapObservers()
        // Bind MapOverlayLayout and handle marker click events
        binding.mapOverlay.bindTo(mMap)
        // Marker and overlay clicks both come back to this fragment.
        binding.mapOverlay.setOnOverlayClickListener(this)
    }

    override fun onPhotoSelected(position: Int) {
        LogHelper.logDebug(this::class.java, "onPhotoSelected: $position")
        // The latest photo list is read directly; a null or empty list ignores the tap.
        val photos = viewModel.lastPhotos.value
        if (!photos.isNullOrEmpty()) {
            openPhotoPreview(requireActivity(), photos, position)
        }
    }

    override fun onOverlayClickedMarker(markerId: Any) {
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Returning true consumes the click, so the map does not run its default marker behaviour
        // such as centring or showing an info window.
        return true
    }

    override fun onHandlerViewClicked() {
        // Any state other than collapsed, including expanded or hidden, goes to collapsed.
        bottomSheetBehavior.state = if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_COLLAPSED
        }
        // The state logged is the one just requested, which may still be settling.
        LogHelper.logDebug(
            this::class.java,
            "onHandlerViewClicked before callback: ${bottomSheetBehavior.state}"
        )
    }

    override fun onDeviceActionSelected(action: DeviceActionType) {
    }

    override fun onLongItemClicked(item: DeviceActionType) {
    }

    override fun onItemClicked(item: DeviceActionType) {
        LogHelper.logDebug(this::class.java, "onItemClicked $item")
        val device = this.deviceSelected
        // Checks run in order: no device shows a snackbar, an expired device shows the expired
        // dialog, and only then is the action dispatched.
        if (device == null) {
            displaySnackbarMessage(vn.pelrevex.common.R.string.error_device_not_selected)
            return
        }

        if (device.isExpired) {
            AppHelper.showDeviceExpiredDialog(requireContext()) {
                AppHelper.makeAPhoneCallCustomerCare(requireContext())
            }
            return
        }

        // The clicked device is written back to AppState before any action runs.
        AppState.instance.selectedDevice = device

        val context = requireContext()

        when (item) {
            DeviceActionType.CREATE_FENCE -> {
                // The callback receives the value chosen in the fence flow and asks the view model
                // to create a circular fence around this device.
                handleCreateFence(context, device) {
                    viewModel.createQuickCircleFence(it, device)
                }
            }

            DeviceActionType.DIRECTION -> {
                val destination = MapUtility.getLatLng(device)
                // With no coordinates the direction action does nothing.
                if (destination != null) {
                    handleDirectionButtonClick(context, destination)
                }
            }

            DeviceActionType.STREET_VIEW -> {
                val destination = MapUtility.getLatLng(device)
                if (destination != null) {
                    handleStreetViewButtonClick(context, destination)
                }
            }

            DeviceActionType.TURN_ON_DEFENCE -> {
                // isTurnOff only changes the prompt flow; the command is sent from the
                // confirmation callback.
                handleDefenceAction(context, device, isTurnOff = false) {
                    viewModel.sendCommand(device.id.toString(), QuickCommand.TURN_ON_DEFENCE)
                }
            }

            DeviceActionType.TURN_OFF_DEFENCE -> {
                handleDefenceAction(context, device, isTurnOff = true) {
                    viewModel.sendCommand(device.id.toString(), QuickCommand.TURN_OFF_DEFENCE)
                }
            }


            else -> {
                // Every other action type goes to the shared handler, which receives viewActions
                // even when it is null.
                handleDeviceAction(device, context, item, viewActions)
            }
        }
    }
}
