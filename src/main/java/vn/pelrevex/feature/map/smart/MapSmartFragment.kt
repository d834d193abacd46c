/*
 * Shows the selected user's tracked devices on a Google map and opens a bottom sheet with address,
 * tracking tail, warnings and commands for the device the user taps. Lifecycle callbacks (resume,
 * show and hide) detect a change of user, clear the map and ask the view model for devices. A
 * countdown that reloads the list when it ends is started on resume or show and stopped on pause
 * or hide. The view model's flows are bound in onMapReady and feed handleDeviceList, the landmark
 * and fence lists and the tail points into the drawing methods. Each kind of overlay is kept in
 * its own list so it can be removed and redrawn alone. selectedDevice, currentMarker and
 * bottomSheetIsActive hold the selection that marker clicks, map clicks and each redraw read and
 * reset.
 */
package vn.pelrevex.feature.map.smart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.gms.maps.CameraUpdate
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
import vn.pelrevex.common.models.menu.MenuType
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
import vn.pelrevex.feature.map.databinding.FragmentMapSmartBinding
import vn.pelrevex.feature.share.bottomSheet.persistent.MapDeviceSmartBottomSheet
import vn.pelrevex.feature.share.handler.BaseDeviceHandler
import vn.pelrevex.feature.share.handler.BaseDeviceHandlerImpl

/**
 * Timer control is delegated to CountDownTimerHandlerImpl and BaseDeviceHandler members to
 * BaseDeviceHandlerImpl; the fragment also receives bottom sheet actions through
 * onDeviceActionSelected.
 */
@AndroidEntryPoint
class MapSmartFragment :
    Hilt_MapSmartFragment<FragmentMapSmartBinding>(),
    CountDownTimerHandler by CountDownTimerHandlerImpl(),
    BaseDeviceHandler by BaseDeviceHandlerImpl(),
    MapDeviceSmartBottomSheet.ActionListener {
    // MARK: - Properties
    private val TIMER_INTERVAL_IN_SECONDS: Int = 10
    /**
     * Set in onCreate only when the host activity implements DeviceTrackingViewActions; otherwise
     * it stays null, the contact-supplier menu item does nothing and handleDeviceAction receives
     * null.
     */
    var viewActions: DeviceTrackingViewActions? = null
    internal val viewModel: MapSmartViewModel by provideViewModels()


    /**
     * Assigned in setupView before its first use; as a lateinit it throws if
     * setBottomSheetVisibility runs earlier.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    private var materialAlertDialogBuilder: MaterialAlertDialogBuilder? = null
    /**
     * True while the device sheet should stay open; drawDeviceMarker checks it on each reload to
     * rebind the sheet to the fresh Device, and handleDeviceMarkerClick resets it when the SIM
     * check fails.
     */
    private var bottomSheetIsActive: Boolean = false
    /**
     * Set together with selectedDevice on a marker click, on auto-selection and on a refresh of
     * the selected device, and cleared together with it by handleDeviceMarkerClick(false).
     */
    private var currentMarker: Marker? = null
    /**
     * The user shown last time; updateCurrentUser compares its id with AppState's selected user to
     * decide whether the map must be cleared.
     */
    private var selectedUser: User? = null
    private var selectedDevice: Device? = null
    /**
     * Used right away inside updateCurrentUser and otherwise only logged.
     */
    private var shouldRefresh: Boolean = false
    private var profile: UserProfile? = null


    // Map Marker
    private val landmarkMarkers: ArrayList<Marker> = arrayListOf()
    /**
     * Circle fences, polygon fences and their name labels are tracked apart so toggleFences can
     * remove each kind before redrawing; device and name markers are likewise kept apart so
     * handleDeviceList and handleNameMarkers replace only their own markers.
     */
    private val fenceCircles: ArrayList<Circle> = arrayListOf()
    private val fencePolygons: ArrayList<Polygon> = arrayListOf()
    private val fenceMarkers: ArrayList<Marker> = arrayListOf()
    private val deviceMarkers: ArrayList<Marker> = arrayListOf()
    private val nameMarkers: ArrayList<Marker> = arrayListOf()
    /**
     * Collects the position of every device marker drawn since the last handleDeviceList;
     * fitBoundAllMarkers builds the camera bounds from it, so it must be replaced before a new
     * list is drawn.
     */
    private var markersBoundBuilder: LatLngBounds.Builder = LatLngBounds.builder()

    // Tail Polyline
    private var tailPolyline: Polyline? = null
    /**
     * Rebuilt for each tail and reset to empty whenever the selection is cleared or a new tail is
     * requested.
     */
    private var tailPolylineOptions: PolylineOptions = PolylineOptions()

    // Data list
    var landmarkList: List<Landmark> = listOf()
    var fenceList: List<Fence> = listOf()
    /**
     * handleDeviceList assigns the same list to both fields; name markers are drawn from
     * filteredDeviceList.
     */
    private var deviceList: List<Device> = listOf()
    private var filteredDeviceList: List<Device> = listOf()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMapSmartBinding
        get() = FragmentMapSmartBinding::inflate

    // MARK: - Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity is DeviceTrackingViewActions) {
            this.viewActions = activity as? DeviceTrackingViewActions
        }
    }

    override fun onPause() {
        super.onPause()
        LogHelper.logDebug(javaClass, "onPause")
        // Stops the reload countdown while the fragment is not in the foreground; onResume and
        // onHiddenChanged start it again.
        stopTimer()
    }

    override fun onResume() {
        super.onResume()
        // Runs first so that a changed user clears the map and resets isFirstLoad before the
        // request below; after a refresh loadDeviceList is called once with isRefresh and again
        // here without it.
        updateCurrentUser()
        updateNavigationTitle()
        loadDeviceList()
        startTimer()
        // Re-applies the expiry warning for a device that is still selected when the screen
        // returns.
        selectedDevice?.let {
            binding.warningBox.updateUI(it)
        }
    }

    /**
     * Cập nhật người dùng đang được chọn
     * Nếu có sự thay đổi so với người dùng được chọn trước đó thì cần refresh event
     * */
    private fun updateCurrentUser() {
        val currentUser = AppState.instance.selectedUser

        LogHelper.logDebug(javaClass, "updateCurrentUser $selectedUser vs $currentUser")
        // Compares ids, so the first call with a user chosen (selectedUser still null) counts as a
        // change, while null against null does not.
        shouldRefresh = selectedUser?.id != currentUser?.id
        /* When list user was changed,
        * drop all devices, current marker then load device by current user again*/
        if (shouldRefresh) {
            clearMap()
            landmarkList = emptyList()
            fenceList = emptyList()
            // Landmarks and fences are reloaded at once only if they had been loaded before;
            // otherwise showLandmarks and showFences load them when the user turns them on.
            AppState.instance.currentUserId?.let { userId ->
                if (viewModel.landmarkListIsLoaded) viewModel.loadLandmarkList(userId)
                if (viewModel.fenceListIsLoaded) viewModel.loadFenceList(userId)
            }
            // Makes the next handleDeviceList centre the camera and auto-select a lone device for
            // the new user.
            viewModel.isFirstLoad = true
            loadDeviceList(true)
        }
        LogHelper.logDebug(javaClass, "updateCurrentUser shouldRefresh: $shouldRefresh")
        selectedUser = currentUser
        profile = AppState.instance.profile
    }

    private fun clearMap() {
        // Removes all overlays from the map, then resets the selection, tail and bottom sheet
        // through handleDeviceMarkerClick(false).
        mMap.clear()
        selectedDevice = null
        handleDeviceMarkerClick(false)
    }

    /**
     * Show and hide transactions do not call onResume or onPause, so this mirrors them: when shown
     * the user is checked, the timer started and devices reloaded; when hidden the timer stops.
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

    // MARK: - Setup Init View
    override fun setupView() {
        super.setupView()
        setupMenu()
        snackbarParentView = binding.contextView

        // Setup Bottom Sheet Behavior
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        // Needs bottomSheetBehavior from the line above; the sheet is collapsed rather than hidden
        // until a device is selected.
        setBottomSheetVisibility(false)
        // Actions chosen in the sheet come back to onDeviceActionSelected.
        binding.bottomSheet.setClickListener(this)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // Setup Dialog Builder
        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())

        // Setup Map Fragment
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady is called later with the map; until then mapIsReady is false and the guarded
        // drawing methods return at once.
        mapFragment.getMapAsync(this)

        // Setup countdown timer to repeatedly load devices
        setupCountdownTimer()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        activity?.let {
            // Tied to viewLifecycleOwner so it goes away with the view. With more than one visible
            // back stack entry it pops; with one, or when the controller or its entries are null
            // (size defaults to 1), it asks before finishing the task with finishAffinity.
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                val value = navController()?.visibleEntries?.value
                val size = value?.size ?: 1
                LogHelper.logDebug(javaClass, "..handleOnBackPressed $size")
                if (size > 1) {
                    navController()?.popBackStack()
                } else {
                    AlertDialogHelper.showExitDialog(it) { it.finishAffinity() }
                }
            }
        }

        // Setup map menu view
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

        // Setup defence button
        binding.defenceView.setOnLockClickListener {
            handleDefenceAction(false)
        }
        binding.defenceView.setOnUnLockClickListener {
            handleDefenceAction(true)
        }

        // Reacts only while a device is selected; handleDeviceExpiredWarning gets a callback that
        // dials customer care.
        binding.warningBox.setCallbackOnClick {
            selectedDevice?.let { device ->
                handleDeviceExpiredWarning(
                    requireContext(),
                    device
                ) {
                    AppHelper.makeAPhoneCallCustomerCare(requireContext())
                }
            }
        }
    }

    /**
     * Map-specific flows are bound later in setupMapObservers; the display toggles bound here
     * reach drawing methods that return early until the map is ready.
     */
    override fun bindViewModel() {
        bindTo(viewModel.error) { toaster.display(it) }

        bindTo(viewModel.showLoading) { showLoading(it) }

        bindTo(viewModel.snackbarMessageId) { displaySnackbarMessage(it) }

        bindTo(viewModel.toastMessageId) { displayToastMessage(it) }

        bindTo(viewModel.commandSendResult) { result ->
            handleCommandSendResult(requireContext(), result, viewModel.commandSend)
        }

        bindTo(viewModel.showNameMarker) { showNameMarkers(it) }

        bindTo(viewModel.showLandmark) { showLandmarks(it) }

        bindTo(viewModel.showFence) { showFences(it) }

        bindTo(viewModel.geocodeAddress) { binding.bottomSheet.updateAddress(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadSettingMap()
    }

    /**
     * Setup tên của người dùng ở NavigationTitle
     */
    private fun updateNavigationTitle() {
        val profileName = viewModel.getCachedProfile()?.name
        // Falls back from the selected user's name to the cached profile name, then to an empty
        // title.
        val userName = selectedUser?.name ?: profileName ?: ""
        binding.topAppBar.setTitle(userName)
    }

    /**
     * Setup menu cho tracking screen
     */
    private fun setupMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            // Handle navigation icon press
            LogHelper.logDebug(
                this@MapSmartFragment.javaClass,
                "setNavigationOnClickListener"
            )
        }

        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            LogHelper.logDebug(javaClass, "setOnMenuItemClickListener : ${menuItem.itemId}")
            when (menuItem.itemId) {
                // Shows the indicator before a forced reload; handleDeviceList hides it again when
                // the list arrives.
                R.id.action_refresh -> {
                    showLoading(true)
                    loadDeviceList(true)
                    true
                }

                R.id.action_contact_supplier -> {
                    viewActions?.onClickDeviceMenu(MenuType.ACCOUNT_CONTACT_SUPPLIER)
                    true
                }

                else -> {
                    // nothing to do
                    false
                }
            }
        }
    }

    // MARK: - CountDownTimerHandler
    private fun setupCountdownTimer() {
        // Counts down TIMER_INTERVAL_IN_SECONDS × 1000 = 10000 ms in 1000 ms steps. Each tick only
        // logs the remaining seconds, for example 9000 ms left gives (9.0 % 60) rounded = 9.
        // onFinish calls loadDeviceList with its default isRefresh = false.
        setupCountdownTimer(
            millsInFuture = TIMER_INTERVAL_IN_SECONDS * 1000L,
            countdownInterval = 1000L,
            onTick = { millisUntilFinished ->
                val seconds = ((millisUntilFinished / 1000.0) % 60).roundToInt()
                LogHelper.logDebug(
                    javaClass,
                    "count down onTick = $seconds"
                )
            },
            onFinish = ::loadDeviceList
        )
    }

    // MARK: - Setup Map Content Observers
    private fun setupMapObservers() {

        // Bound from onMapReady, so every handler here can use mMap.
        bindTo(viewModel.mapLayer) { binding.mapLayerView.toggleLayerIcon(it); updateMapLayerUI(it) }

        bindTo(viewModel.mapShowTraffic) { mMap.isTrafficEnabled = it }

        binding.mapZoomView.setOnZoomInClickListener {
            handleZoomActions(true, binding.mapZoomView)
        }
        binding.mapZoomView.setOnZoomOutClickListener {
            handleZoomActions(false, binding.mapZoomView)
        }

        // Each new device list redraws the device and name markers through handleDeviceList.
        bindTo(viewModel.devices) { handleDeviceList(it) }

        // Stores the list and redraws with the current toggle, so a list loaded on demand by
        // showLandmarks appears without a second tap.
        bindTo(viewModel.landmarks) {
            landmarkList = it
            toggleLandmarkMarkers(viewModel.showLandmark.value)
        }

        // Same as landmarks: a fence list loaded on demand by showFences is drawn with the current
        // showFence value.
        bindTo(viewModel.fences) {
            fenceList = it
            toggleFences(viewModel.showFence.value)
        }

        // The type requested by checkCommandsVisible(device) arrives here; a null type gives the
        // id string "null".
        bindTo(viewModel.deviceType) { type ->
            checkCommandsVisible(type?.id.toString(), type)
        }

        bindTo(viewModel.tailPoints) { handleTrackingTail(it) }

    }

    /**
     * Replaces the previous tail with a polyline drawn above overlays with default z-index (zIndex
     * 2). An empty list only removes the old tail. Otherwise the selected device's live position,
     * when it has coordinates, is appended so the line ends at the marker; three history points
     * plus the live position give a four-point line.
     */
    fun handleTrackingTail(locations: List<LatLng>) {
        if (!mapIsReady) return
        tailPolyline?.remove()
        val strokeColor = ContextCompat.getColor(requireContext(), R.color.colorCarStop)
        // Create a PolyLine
        tailPolylineOptions =
            PolylineOptions().color(strokeColor).width(6f).zIndex(2f)

        if (locations.isNotEmpty()) {
            tailPolylineOptions.addAll(locations)

            // add the last device position
            MapUtility.getLatLng(selectedDevice?.lat, selectedDevice?.lng)?.let { position ->
                tailPolylineOptions.add(position)
            }

            // draw the line
            tailPolyline = mMap.addPolyline(tailPolylineOptions)
        }
    }

    /**
     * Load tail points for drawing polyline by a device
     *
     * @param deviceId the id of the device
     */
    private fun loadTrackingTail(deviceId: String) {
        // The old tail is removed before the request so the previous device's line is not shown
        // while new points load; the result returns through viewModel.tailPoints to
        // handleTrackingTail.
        tailPolyline?.remove()
        tailPolylineOptions = PolylineOptions()
        viewModel.loadTrackingTail(deviceId = deviceId)
    }

    /**
     * Nothing is checked for an expired device. A type already cached in DeviceTypeHelper is
     * handled at once with a null DeviceType; otherwise the view model fetches it and the
     * deviceType observer calls the two-argument overload.
     */
    private fun checkCommandsVisible(device: Device) {
        if(device.isExpired()) {
            return
        }
        val typeId = device.type.toString()
        // Check if deviceType was loaded
        if (DeviceTypeHelper.isLoaded(typeId)) {
            checkCommandsVisible(typeId, null)
        } else {
            // Load device type from server
            viewModel.getDeviceType(typeId)
        }
    }

    /**
     * Hàm xử dụng sau khi lấy danh sách device từ server xong
     *
     * Lưu lại danh sách device root
     * Lưu lại danh sách device đã lọc
     * Xoá bỏ toàn bộ marker đã hiển thị trước đó
     * Khởi tạo lại tập hợp các vị trí xuất hiện marker
     * Vẽ marker của các thiết bị đã lọc lên map
     * Kiểm tra và hiển thị riêng từng loại marker nếu được bật trong bộ lọc
     * Di chuyển camera đến thiết bị đang chọn hoặc fit bound tất cả marker lên map
     *
     * @param list : Danh sách xe được lưu lại
     */

    fun handleDeviceList(list: List<Device>) {
        LogHelper.logDebug(javaClass, "handleDeviceList ${list.size}")
        // The indicator is hidden even when the map is not ready and the list is dropped.
        showLoading(false)
        if (!mapIsReady) return
        // An empty list leaves the existing markers on the map and calls getDeviceLocation
        // instead.
        if (list.isEmpty()) {
            getDeviceLocation()
        } else {
            deviceList = list
            filteredDeviceList = deviceList

            // clear previous markers
            deviceMarkers.forEach { it.remove() }
            deviceMarkers.clear()

            // Create device markers and builder bounds
            markersBoundBuilder = LatLngBounds.builder()
            // The bounds builder is replaced just above because drawDeviceMarker includes every
            // drawn position in it; an old builder would widen fitBoundAllMarkers to devices from
            // earlier lists.
            for (device in filteredDeviceList) {
                drawDeviceMarker(device)
            }

            // Display name markers
            handleNameMarkers(viewModel.showNameMarker.value)

            // Focus on marker if any
            if (viewModel.isFirstLoad) {
                // The camera moves only on the first list after start or a user change: one marker
                // is centred, two or more are fitted, so later reloads leave the user's camera
                // where it is.
                if (deviceMarkers.size == 1) {
                    deviceMarkers.firstOrNull()?.position?.let { newPosition ->
                        moveMap(newPosition)
                    }
                } else if (deviceMarkers.size > 1) {
                    fitBoundAllMarkers()
                }
            }

            // Show onClicked for the first marker
            if (deviceMarkers.size == 1 && selectedDevice == null && viewModel.isFirstLoad) {
                // A lone device is auto-selected on first load only when nothing is selected yet,
                // which opens its bottom sheet.
                deviceMarkers.firstOrNull()?.let {
                    currentMarker = it
                    selectedDevice = it.tag as? Device
                    handleDeviceMarkerClick(true)
                }
            }

            if (viewModel.isFirstLoad) {
                // Cleared last so both checks above still see the first-load state.
                viewModel.isFirstLoad = false
            }
        }
    }

    // Use this function to create/refresh all markers
    fun toggleLandmarkMarkers(isShow: Boolean) {
        // Always removes the current landmark markers and redraws them from landmarkList only when
        // isShow; each marker's tag is its Landmark so onMarkerClick opens its info window.
        if (!mapIsReady) return
        landmarkMarkers.forEach { it.remove() }
        landmarkMarkers.clear()
        if (isShow) {
            landmarkList.forEach {
                val marker = MapUtility.createMarkerLandmark(requireContext(), it)?.let { option ->
                    mMap.addMarker(option)
                }
                marker?.tag = it
                if (marker != null) {
                    landmarkMarkers.add(marker)
                }
            }
        }
    }

    // Use this function to create/refresh all fences
    fun toggleFences(isShow: Boolean) {
        // Circles and polygons are removed first, then redrawn when isShow: FenceHelper decides
        // circle or polygon for each fence, and stroke and fill colours are set on the overlay
        // after it is added.
        if (!mapIsReady) return
        fenceCircles.forEach {
            it.remove()
        }
        fenceCircles.clear()

        // Clear Polygons
        fencePolygons.forEach {
            it.remove()
        }
        fencePolygons.clear()

        if (isShow) {

            // Create Circles and Polygons
            fenceList.forEach { fenceItem ->
                if (FenceHelper.isCircleType(fenceItem)) {
                    val circleOption = FenceHelper.createCircle(fenceItem)?.let { circle ->
                        mMap.addCircle(
                            circle
                        )
                    }
                    circleOption?.strokeColor =
                        ContextCompat.getColor(requireContext(), R.color.fence_stroke_color)
                    circleOption?.fillColor =
                        ContextCompat.getColor(requireContext(), R.color.fence_filled_color)
                    if (circleOption != null) {
                        fenceCircles.add(circleOption)
                    }
                } else {
                    val polygonOption = FenceHelper.createPolygon(fenceItem)?.let { polygon ->
                        mMap.addPolygon(
                            polygon
                        )
                    }
                    polygonOption?.strokeColor =
                        ContextCompat.getColor(requireContext(), R.color.fence_stroke_color)
                    polygonOption?.fillColor =
                        ContextCompat.getColor(requireContext(), R.color.fence_filled_color)
                    if (polygonOption != null) {
                        fencePolygons.add(polygonOption)
                    }
                }
            }
        }

        // Add text marker
        fenceMarkers.forEach {
            it.remove()
        }
        // Name labels are rebuilt separately at the point FenceHelper gives as each fence's
        // centre, with "-" for a fence without a name; they carry no tag, so onMarkerClick ignores
        // taps on them.
        fenceMarkers.clear()
        if (isShow) {
            fenceList.forEach {
                val name = it.name ?: "-"
                val centerPoint: LatLng = FenceHelper.getCenterPointFromFence(it)
                val marker =
                    MapUtility.createTextLabelMarker(requireContext(), centerPoint, name)?.let { option ->
                        mMap.addMarker(option)
                    }
                if (marker != null) {
                    fenceMarkers.add(marker)
                }
            }
            LogHelper.logDebug(
                javaClass,
                "create fence Markers: ${fenceMarkers.size}"
            )
        }
    }

    /**
     * Create Name Markers
     * OR toggle visibility for Name Markers
     */
    private fun handleNameMarkers(isShowNameMarker: Boolean) {
        // Markers are rebuilt rather than hidden: all are removed, then recreated from
        // filteredDeviceList when shown.
        if (!mapIsReady) return
        // clear previous markers
        nameMarkers.forEach { it.remove() }
        nameMarkers.clear()
        // check toggle and re-draw them
        if (isShowNameMarker) {
            // Create Name markers
            for (deviceModel in filteredDeviceList) {
                drawDeviceTextMarker(deviceModel)
            }
        }
    }

    /**
     * Tự động chỉnh camera vào toàn bộ marker đang có trên map
     */
    private fun fitBoundAllMarkers() {
        // With two or more markers the camera jumps to the bounds from markersBoundBuilder with
        // Constants.MAP_PADDING_DEFAULT padding; one marker is animated to; with none it falls
        // back to getDeviceLocation.
        if (!mapIsReady) return
        try {
            // Di chuyển camera đến toàn bộ các marker nếu có nhiều hơn 1 vị trí
            if (deviceMarkers.size > 1) {
                val bounds = markersBoundBuilder.build()
                // Thêm khoảng cách vùng an toàn cho các cạnh của map view
                val padding = Constants.MAP_PADDING_DEFAULT
                val cameraBounds: CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)
                mMap.moveCamera(cameraBounds)
            } // Di chuyển camera đến vị trí marker nếu chỉ có 1 marker
            else if (deviceMarkers.size == 1) {
                val cameraUpdate: CameraUpdate =
                    CameraUpdateFactory.newLatLng(deviceMarkers[0].position)
                mMap.animateCamera(cameraUpdate)
            } // Di chuyển camera đến vị trí người dùng nếu không có marker nào
            else {
                getDeviceLocation()
            }
        } catch (e: Throwable) {
            // newLatLngBounds with moveCamera throws IllegalStateException if the map view has not
            // been laid out, and LatLngBounds.Builder.build throws when no point was included;
            // such errors go to SentryHelper instead of crashing the screen.
            SentryHelper.capture(e)
        }
    }

    /**
     * Create ICON Markers
     */
    private fun drawDeviceMarker(device: Device) {
        // Every created marker option adds its position to markersBoundBuilder, and the marker's
        // tag is its Device so clicks can find it.
        MapUtility.createDeviceMarker(requireContext(), device)?.let { markerOption ->
            markersBoundBuilder.include(markerOption.position)
            mMap.addMarker(markerOption)?.let { marker ->
                marker.tag = device

                // Places the info window anchor on a circle of radius 0.5 around the icon centre,
                // turned by the heading; a null direction counts as 0. Direction 0 gives (0.5, 0),
                // the top centre; direction 90 gives sin(-90°) = -1 and cos(-90°) = 0, so (0,
                // 0.5), the middle of the left edge.
                marker.setInfoWindowAnchor(
                    (0.5 * sin(-(device.direction ?: 0) * PI / 180) + 0.5).toFloat(),
                    (-0.5 * cos(-(device.direction ?: 0) * PI / 180) + 0.5).toFloat()
                )

                deviceMarkers.add(marker)

                // Devices are matched by imei because each reload brings new objects. When the
                // selected device is redrawn while its sheet is open, the selection moves to the
                // new Device and marker, and address, tail, sheet, commands and visibility are
                // refreshed, keeping the open sheet in step with each reload.
                if (device.imei == selectedDevice?.imei && bottomSheetIsActive) {
                    selectedDevice = device
                    currentMarker = marker

                    viewModel.getAddress(marker.position)
                    viewModel.updateTrackingTail(device)
                    binding.bottomSheet.updateUI(device)
                    setBottomSheetVisibility(bottomSheetIsActive)
                    checkCommandsVisible(device)
                    keepMarkerOnVisibleRegion(marker.position)
                }
            }
        }
    }

    /**
     * Create a name label Marker above ICON
     */
    private fun drawDeviceTextMarker(device: Device) {
        // Labels carry their Device as tag, so onMarkerClick treats a tap on a name label like a
        // tap on the device icon.
        MapUtility.createDeviceTextMarker(requireContext(), device)?.let { option ->
            mMap.addMarker(option)?.let { marker ->
                marker.tag = device
                nameMarkers.add(marker)
            }
        }
    }


    /**
     * Hiển thị trạng thái đang tải
     *
     * @param isLoading trạng thái isLoading?
     */
    fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(
            this@MapSmartFragment.javaClass,
            "showLoading : $isLoading"
        )
        binding.loadingIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun setBottomSheetVisibility(isVisible: Boolean) {
        // Switches between expanded and collapsed; the sheet is never set to hidden here.
        bottomSheetBehavior.state =
            if (isVisible) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
    }


    /**
     * Setup map from setting
     *
     * Display/Hide several markers
     */
    private fun handleSettingMap(setting: SettingMap) {
        // Applies saved map settings: showName, showPOI and showGeofence drive the three display
        // toggles.
        showNameMarkers(setting.showName)
        showLandmarks(setting.showPOI)
        showFences(setting.showGeofence)
    }

    fun showNameMarkers(isShow: Boolean) {
        LogHelper.logDebug(
            this@MapSmartFragment.javaClass,
            "showNameMarkers $isShow"
        )
        // The button state is updated before the markers are redrawn.
        binding.mapDisplayView.updateTextButton(isShow)
        handleNameMarkers(isShow)
    }

    fun showLandmarks(isShow: Boolean) {
        LogHelper.logDebug(
            this@MapSmartFragment.javaClass,
            "showLandmarks $isShow"
        )
        binding.mapDisplayView.updateLandmarkButton(isShow)
        // Kiểm tra đã tải Landmark từ server lên apps hay chưa
        if (!viewModel.landmarkListIsLoaded) {
            AppState.instance.currentUserId?.let {
                viewModel.loadLandmarkList(it)
            }
        } else {
            toggleLandmarkMarkers(isShow)
        }
    }

    fun showFences(isShow: Boolean) {
        LogHelper.logDebug(
            this@MapSmartFragment.javaClass,
            "showFences $isShow"
        )
        binding.mapDisplayView.updateFenceButton(isShow)

        // Kiểm tra đã tải Fence từ server lên apps hay chưa
        if (!viewModel.fenceListIsLoaded) {
            AppState.instance.currentUserId?.let {
                viewModel.loadFenceList(it)
            }
        } else {
            toggleFences(isShow)
        }
    }

    private fun handleFitBound() {
        LogHelper.logDebug(
            this@MapSmartFragment.javaClass,
            "handleFitBound"
        )
        fitBoundAllMarkers()
    }

    private fun handleMyLocation() {
        getDeviceLocation()
    }

    /**
     * Load all related to vehicle trackings: trackings, addresses
     *
     * @param isRefresh require refresh data
     */
    internal fun loadDeviceList(isRefresh: Boolean = false) {
        LogHelper.logDebug(this@MapSmartFragment.javaClass, "loadDeviceList")
        // Nothing is requested when AppState has no current user id.
        AppState.instance.currentUserId?.let {
            viewModel.loadDeviceList(it, isRefresh = isRefresh)
        }
    }

    // MARK: - Google Map Setup
    override fun onMapReady(googleMap: GoogleMap) {
        LogHelper.logDebug(
            this@MapSmartFragment.javaClass,
            "onMapReady , selected device: $selectedDevice"
        )
        // The map must be stored and marked ready first, because every drawing method returns
        // early until mapIsReady is true.
        mMap = googleMap
        mapIsReady = true
        // Setup the full feature of MAP UI
        mMap.uiSettings.isRotateGesturesEnabled =
            false // Disable rotate by 2 fingers
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled =
            false // disable show location button onMap View

        // Setup Listener
        mMap.setOnMarkerClickListener(this)
        // The fragment handles marker, info window, map and camera-idle events itself; marker and
        // map clicks drive the selection.
        mMap.setOnInfoWindowClickListener(this)
        mMap.setOnMapClickListener(this)
        mMap.setOnCameraIdleListener(this)

        // Setup MAP UI
        mMap.setMapStyle(MapUtility.detailMapStyle)

        // Observers are bound only now that mMap exists, then one load runs at once instead of
        // waiting for the countdown.
        setupMapObservers()
        loadDeviceList()
    }

    /**
     * Routes by tag: a Device tag (icon or name label) selects that device and a Landmark tag
     * opens its info window. Returning false lets the map still run its default marker handling.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (marker.tag is Device) {
            currentMarker = marker
            selectedDevice = marker.tag as? Device
            handleDeviceMarkerClick(true)
        }
        if (marker.tag is Landmark) {
            handleLandmarkMarkerClick(marker)
        }
        return false
    }

    override fun onMapClick(p0: LatLng) {
        // Any tap on empty map closes the sheet and clears the selection and tail.
        handleDeviceMarkerClick(isActive = false)
    }

    /**
     * Hiển thị khung thông tin của vehicle
     *
     * @param isActive trạng thái hiển thị khung thông tin
     */
    private fun handleDeviceMarkerClick(isActive: Boolean) {
        LogHelper.logDebug(javaClass, "handleDeviceMarkerClick $isActive")
        // Stored first so drawDeviceMarker knows on the next reload whether to keep the sheet in
        // sync. With no selected device, nothing else happens and the flag stays true.
        bottomSheetIsActive = isActive
        if (isActive) {
            selectedDevice?.let { selectedDevice ->
                if (selectedDevice.simIsNotValid()) {
                    AppHelper.showSIMInvalidDialog(requireContext()) {
                        AppHelper.makeAPhoneCallCustomerCare(requireContext())
                    }
                    bottomSheetIsActive = false
                } else {
                    // show BottomView
                    MapUtility.getLatLng(selectedDevice.lat, selectedDevice.lng)?.let { position ->
                        viewModel.getAddress(position)
                        keepMarkerOnVisibleRegion(position)
                    }

                    binding.bottomSheet.updateUI(selectedDevice)
                    binding.defenceView.isVisible = selectedDevice.hasDefenceFeature()
                    setBottomSheetVisibility(true)
                    checkCommandsVisible(selectedDevice)
                    // Starts loading this device's tail; it is drawn when the tail points arrive.
                    loadTrackingTail(selectedDevice.id.toString())
                    binding.warningBox.updateUI(selectedDevice)
                }
            }
        } else {
            // hide BottomView
            setBottomSheetVisibility(false)
            binding.defenceView.isVisible = false
            currentMarker = null
            selectedDevice = null
            // clear Polyline
            tailPolylineOptions = PolylineOptions()
            // Clearing resets the tail in three places: the options above, the drawn polyline here
            // and the view model's points next.
            tailPolyline?.remove()
            viewModel.resetTrackingTail()
            binding.warningBox.hideWarningLabel()
        }
    }

    private fun handleLandmarkMarkerClick(marker: Marker) {
        marker.showInfoWindow()
    }

    override fun onDeviceActionSelected(action: DeviceActionType) {
        LogHelper.logDebug(javaClass, "onDeviceActionSelected $action")
        // Nothing happens without a selection; an expired device gets the expiry dialog and no
        // action runs.
        selectedDevice ?: return
        selectedDevice?.let {
            // Validate warning reminder before sending command
            if (it.isExpired()) {
                AppHelper.showDeviceExpiredDialog(requireContext()) {
                    AppHelper.makeAPhoneCallCustomerCare(requireContext())
                }
                return
            }

            AppState.instance.selectedDevice = it
            val context = requireContext()
            // Fence creation passes a callback that creates a quick circle fence at the chosen
            // location; defence actions go through handleDefenceAction, and all others through
            // handleDeviceAction with viewActions.
            when (action) {
                DeviceActionType.CREATE_FENCE -> {
                    handleCreateFence(context, it) { location ->
                        viewModel.createQuickCircleFence(location, it)
                    }
                }

                DeviceActionType.TURN_ON_DEFENCE -> handleDefenceAction(isTurnOff = false)

                DeviceActionType.TURN_OFF_DEFENCE -> handleDefenceAction(isTurnOff = true)

                else -> handleDeviceAction(it, context, action, viewActions)
            }
        }
    }

    /**
     * Handles the defence action for a selected device.
     *
     * This function sends a command to the device to either turn on or off the defence feature.
     * If the device is offline, it sends an SMS command instead of using the online link.
     *
     * @param isTurnOff Boolean indicating whether to turn off the defence (true) or turn it on (false).
     */
    private fun handleDefenceAction(isTurnOff: Boolean) {
        // Without a selection a snackbar message is shown and nothing is sent.
        val device = selectedDevice ?: run {
            displaySnackbarMessage(R.string.error_device_not_selected)
            return
        }
        val context = requireContext()

        // Offline devices get the command by SMS. Online devices go through sendDefenceCommand
        // with a positiveAction sending the same command through the view model; isTurnOff = true
        // pairs TURN_OFF_DEFENCE with a call sending TURN_OFF_DEFENCE for device.id.
        if (!device.isOnline()) {
            // Check offline -> send SMS Command
            val command =
                if (isTurnOff) QuickCommand.TURN_OFF_DEFENCE else QuickCommand.TURN_ON_DEFENCE
            handleSendSMSAction(context, device, command)
        } else {
            // Check online -> send command through server
            val command =
                if (isTurnOff) QuickCommand.TURN_OFF_DEFENCE else QuickCommand.TURN_ON_DEFENCE
            val positiveAction: () -> Unit = if (isTurnOff) {
                { viewModel.sendCommand(device.id.toString(), QuickCommand.TURN_OFF_DEFENCE) }
            } else {
                { viewModel.sendCommand(device.id.toString(), QuickCommand.TURN_ON_DEFENCE) }
            }
            sendDefenceCommand(context, device, command, positiveAction)
        }
    }

    fun checkCommandsVisible(typeId: String, type: DeviceType?) {}
}
