/*
 * Shows a device's live camera streams above a map that tracks the same device, and re-fetches its
 * position through a timer that runs only while the screen is resumed. The navigation arguments
 * supply the device id, and onViewCreated uses it to load both the camera list and the tracking
 * detail. View model streams then feed the video group, the map markers and the address text.
 * Marker drawing depends on onMapReady, which sets mMap and mapIsReady before subscribing to
 * device updates. Full-screen state lives in the activity-shared view model, so every back and
 * full-screen control goes through one toggle that swaps views and forces orientation.
 */
package vn.pelrevex.feature.camera.ui.vlcLive

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker

import dagger.hilt.android.AndroidEntryPoint

import vn.pelrevex.common.base.delegate.CountDownTimerHandler
import vn.pelrevex.common.base.delegate.CountDownTimerHandlerImpl
import vn.pelrevex.common.base.delegate.TimerType
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.databinding.FragmentVlcLiveBinding
import vn.pelrevex.feature.camera.views.MediaLiveControllerView
import vn.pelrevex.feature.camera.views.MediaLiveFullScreenControllerView
import vn.pelrevex.feature.camera.views.vlcLive.VlcLiveGroupView
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

/**
 * Timer and report handling are delegated by interface, and each fragment instance constructs its
 * own CountDownTimerHandlerImpl and BaseReportHandlerImpl.
 */
@AndroidEntryPoint
class VlcLiveFragment : Hilt_VlcLiveFragment<FragmentVlcLiveBinding>(),
    CountDownTimerHandler by CountDownTimerHandlerImpl(), MediaLiveControllerView.EventListener,
    MediaLiveFullScreenControllerView.EventListener, VlcLiveGroupView.PlayBarEventListener,
    VlcLiveGroupView.PlayBarFullScreenEventListener,
    BaseReportHandler by BaseReportHandlerImpl() {

    private val args: VlcLiveFragmentArgs by navArgs()
    private val viewModel: VlcLiveViewModel by provideViewModels()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVlcLiveBinding
        get() = FragmentVlcLiveBinding::inflate

    /**
     * Both markers are kept so drawMarker can remove the previous ones before adding new ones,
     * which leaves at most one of each on the map.
     */
    private var nameMarker: Marker? = null
    private var deviceMarker: Marker? = null
    private var device: Device? = null

    /**
     * These stay empty until onViewCreated copies them from the navigation arguments, so the loads
     * must not run earlier.
     */
    private var deviceId: String = ""
    private var deviceName: String = ""

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
        // Starting here and stopping in onPause means no tracking fetch is triggered while the
        // fragment is off screen.
        startTimer()
    }

    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    override fun setupView() {
        super.setupView()

        setupTopAppBarMenu()
        snackbarParentView = binding.contextView

        binding.hasItems = true
        binding.isLoading = true

        // Get the SupportMapFragment and request notification
        // when the map is ready to be used.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The fragment itself receives onMapReady, and until that call drawMarker ignores incoming
        // devices.
        mapFragment.getMapAsync(this)

        // Each timer tick re-fetches the tracking detail with the current isFirstLoad flag, which
        // is normally false after the first draw.
        setupTimer(TimerType.DEVICE_ONE) {
            loadTrackingDetail()
        }
    }

    override fun bindViewEvents() {
        LogHelper.logDebug(javaClass, "bindViewEvents")
        super.bindViewEvents()

        // The callback is bound to this fragment's lifecycle, so in full screen the system back
        // gesture exits full screen instead of leaving the screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackButton()
                }
            }
        )

        binding.mapLayerView.setOnTrafficClickListener {
            viewModel.toggleMapTraffic()
        }

        binding.mapLayerView.setOnLayerClickListener {
            viewModel.toggleMapLayer()
        }

        binding.backButtonView.setOnBackButtonClickHandler {
            handleBackButton()
        }

        binding.videoGroup.setPlayBarListener(this)
        binding.videoGroup.setPlayBarFullScreenListener(this)

        binding.controllerView.setListener(this)
        binding.fullScreenControlView.setListener(this)
    }

    override fun bindViewModel() {
        // Base events
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo(::showLoading)
        viewModel.toastMessageId.bindTo(::displayToast)

        // Map
        viewModel.mapLayer.bindTo { binding.mapLayerView.toggleLayerIcon(it); updateMapLayerUI(it) }
        viewModel.mapShowTraffic.bindTo(::handleTrafficFlow)

        // Vlc
        viewModel.cameras.bindTo(::handleCameraList)

        // Tracking one detail
        viewModel.geocodeAddress.bindTo(::updateAddressUI)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id must be set before both loads below, because each one reads deviceId.
        deviceId = args.deviceId
        deviceName = args.deviceName

        loadCameraList()
        // This first fetch runs before onResume starts the timer, so the map gets a position
        // without waiting for a tick.
        loadTrackingDetail()
    }

    private fun handleBackButton() {
        if (activitySharedViewModel.isFullScreen) {
            handleFullScreenClick()
        } else {
            navController()?.popBackStack()
        }
    }

    private fun loadCameraList() {
        viewModel.loadCameraList(deviceId)
    }

    private fun loadTrackingDetail() {
        viewModel.fetchTrackingOne(deviceId, viewModel.isFirstLoad)
    }

    internal fun handleTrackingDevice(trackingDevice: Device) {
        device = trackingDevice
        drawMarker(trackingDevice)
        // If the device yields no coordinates, the address lookup is skipped and the address text
        // keeps its last value.
        MapUtility.getLatLng(trackingDevice)?.let {
            viewModel.getAddress(it)
        }
    }

    /**
     * Each emitted list replaces the cameras in the video group and starts playback again.
     */
    internal fun handleCameraList(cameras: List<Camera>) {
        binding.videoGroup.setupCameras(items = cameras)
        binding.videoGroup.playViews()
    }

    private fun drawMarker(device: Device) {
        LogHelper.logDebug(javaClass, "drawMarker, isFirstLoad: ${viewModel.isFirstLoad}")
        // A device arriving before the map is ready is dropped, and the loading indicator stays
        // on.
        if (!mapIsReady) return

        showLoading(false)

        // If no marker options can be built, the method stops before touching either marker, so
        // the old markers and camera position remain.
        val deviceMarkerOption = MapUtility.createDeviceMarker(requireContext(), device) ?: return
        deviceMarker?.remove()
        deviceMarker = mMap.addMarker(deviceMarkerOption)

        val deviceTextMarkerOption =
            MapUtility.createDeviceTextMarker(requireContext(), device) ?: return
        nameMarker?.remove()
        nameMarker = mMap.addMarker(deviceTextMarkerOption)

        // Without coordinates the map is not adjusted or moved, even though the markers were
        // redrawn.
        val location = MapUtility.getLatLng(device) ?: return
        keepMarkerOnVisibleRegion(location)

        // The camera centres on the device only while isFirstLoad is true, then clears the flag,
        // so later timer updates keep the user's pan. If addMarker gave no marker,
        // getDeviceLocation runs instead.
        deviceMarker?.let {
            if (viewModel.isFirstLoad) {
                viewModel.isFirstLoad = false
                moveMap(it.position)
            }
        } ?: run {
            getDeviceLocation()
        }
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }

        binding.topAppBar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_refresh -> {
                    // Setting the flag again makes the next draw recentre the map on the device.
                    viewModel.isFirstLoad = true
                    loadTrackingDetail()
                    true
                }

                else -> {
                    LogHelper.logDebug(javaClass, "unknown MenuItem")
                    false
                }
            }
        }
    }

    internal fun showLoading(loading: Boolean) {
        binding.isLoading = loading
    }

    override fun onClickPlayButton() {
        LogHelper.logDebug(javaClass, "onClickPlayButton: Not yet implemented")
        binding.videoGroup.playViews()
    }

    override fun onClickScaleButton() {
        LogHelper.logDebug(javaClass, "onClickScaleButton")
        binding.videoGroup.toggleScaleAspect()
        // The icon is updated after the toggle, so it reflects the new aspect state.
        binding.controllerView.updateScaleAspectUI(binding.videoGroup.isScaleAspect())
    }

    override fun onClickSoundButton() {
        LogHelper.logDebug(javaClass, "onClickSoundButton")
        binding.videoGroup.toggleSound()
    }

    override fun onClickFullScreenButton() {
        LogHelper.logDebug(javaClass, "onClickFullScreenButton: Not yet implemented")
        handleFullScreenClick()
    }

    override fun onClickSnapshotButton() {
        LogHelper.logDebug(javaClass, "onClickSnapshotButton: Not yet implemented")
        binding.videoGroup.capturePng()
    }

    private fun handleFullScreenClick() {
        // The old value is read before flipping. For example, false becomes true, the map and
        // controller are hidden, the full-screen bar is shown and the activity turns landscape.
        val isFullscreen = activitySharedViewModel.isFullScreen
        activitySharedViewModel.isFullScreen = !isFullscreen
        if (isFullscreen) {
            updateUI(false)
            rotateToPortrait()
        } else {
            updateUI(true)
            rotateToLandscape()
        }
    }

    private fun updateUI(isFullscreen: Boolean) {
        binding.mapView.visibility = if (isFullscreen) View.GONE else View.VISIBLE
        binding.controllerView.visibility =
            if (isFullscreen) View.GONE else View.VISIBLE

        binding.fullScreenControlView.visibility =
            if (isFullscreen) View.VISIBLE else View.GONE
        binding.fullScreenControlView.updateUI(isFullscreen)
    }

    private fun rotateToPortrait() {
        requireActivity().apply {
            // Clearing this flag lets the layout sit inside the system bars again after full
            // screen.
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun rotateToLandscape() {
        requireActivity().apply {
            // This flag lets the video extend under the system bars, and sensor landscape allows
            // either landscape direction.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }


    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mapIsReady = true
        // Rotation, tilt and the my-location button are turned off, so the map stays flat and
        // north-up.
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false
        // The device observer is attached only here, so handleTrackingDevice never reaches
        // drawMarker before mMap has been assigned.
        setupMapObservers()
    }

    override fun onUpdateFullScreenPlayBar() {
        LogHelper.logDebug(javaClass, "onUpdateFullScreenPlayBar")
    }

    override fun onUpdatePlayBar() {
        LogHelper.logDebug(javaClass, "onUpdatePlayBar")

        // The controller's play and sound icons are synced from the video group's current state
        // whenever it reports a change.
        val hasViewing = binding.videoGroup.isHasViewing()
        binding.controllerView.updatePlayUI(hasViewing)

        val isSounding = binding.videoGroup.isSounding()
        binding.controllerView.updateSoundUI(isSounding)
    }

    override fun onBackButtonClick() {
        handleBackButton()
    }

    override fun onExitFullScreenButtonClick() {
        handleFullScreenClick()
    }

    private fun setupMapObservers() {
        // Null devices are ignored, so the last drawn markers stay in place.
        viewModel.device.bindToNullable { it?.let(::handleTrackingDevice) }
    }
}
