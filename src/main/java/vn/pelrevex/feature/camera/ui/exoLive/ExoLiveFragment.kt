/*
 * Shows a live camera screen for the device chosen in AppState: a group of video views plays that
 * device's cameras above a map that marks the device's position and shows its geocoded address.
 * When the view is created, the view model is asked for the camera list and the tracking detail. A
 * DEVICE_ONE countdown timer, started in onResume and stopped in onPause, repeats the tracking
 * fetch. Device updates are observed only after onMapReady, and each one redraws two markers and
 * requests an address. Full-screen state lives in the activity-shared view model and is toggled by
 * swapping controllers and rotating the activity.
 */
package vn.pelrevex.feature.camera.ui.exoLive

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.viewModels

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker

import dagger.hilt.android.AndroidEntryPoint

import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseMapFragment
import vn.pelrevex.common.base.delegate.CountDownTimerHandler
import vn.pelrevex.common.base.delegate.CountDownTimerHandlerImpl
import vn.pelrevex.common.base.delegate.TimerType
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.databinding.FragmentExoLiveBinding
import vn.pelrevex.feature.camera.views.MediaLiveControllerView
import vn.pelrevex.feature.camera.views.MediaLiveFullScreenControllerView
import vn.pelrevex.feature.camera.views.exoLive.ExoLiveGroupView
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

/**
 * Timer and report handling are delegated to their Impl objects, and the class implements both the
 * portrait and full-screen listener pairs so the two controller sets reach the same handlers; mMap
 * and mapIsReady are not declared here and come from the superclass.
 */
@AndroidEntryPoint
class ExoLiveFragment : Hilt_ExoLiveFragment<FragmentExoLiveBinding>(),
    CountDownTimerHandler by CountDownTimerHandlerImpl(),
    MediaLiveControllerView.EventListener,
    MediaLiveFullScreenControllerView.EventListener,
    ExoLiveGroupView.PlayBarEventListener,
    ExoLiveGroupView.PlayBarFullScreenEventListener,
    BaseReportHandler by BaseReportHandlerImpl() {

    private val viewModel: ExoLiveViewModel by OverridableLazy(viewModels<ExoLiveViewModel>())
    /**
     * Starts as AppState's selected device and is replaced by each tracking update; while it is
     * null, both load methods return without calling the view model.
     */
    private var deviceSelected: Device? = null
    /**
     * Both markers are kept so the previous one can be removed before a new one is added, which
     * stops every timer tick from stacking duplicates.
     */
    private var deviceMarker: Marker? = null
    private var nameMarker: Marker? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentExoLiveBinding
        get() = FragmentExoLiveBinding::inflate

    //region Fragment Lifecycle
    override fun onResume() {
        // Polling runs only while the fragment is resumed, because startTimer here is paired with
        // stopTimer in onPause.
        super.onResume()
        hideBottomNavigation()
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
        binding.setHasItems(true)
        binding.setIsLoading(true)

        // The cast throws if R.id.map is not a SupportMapFragment; getMapAsync(this) leads to
        // onMapReady, which is where device observation begins.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // Each tick of the DEVICE_ONE timer fetches the tracking detail again.
        setupTimer(TimerType.DEVICE_ONE) {
            loadTrackingDetail()
        }
    }

    override fun bindViewEvents() {
        LogHelper.logDebug(javaClass, "bindViewEvents")
        super.bindViewEvents()
        // Map layer button
        binding.mapLayerView.setOnTrafficClickListener {
            viewModel.toggleMapTraffic()
        }
        binding.mapLayerView.setOnLayerClickListener {
            viewModel.toggleMapLayer()
        }
        binding.backButtonView.setOnBackButtonClickHandler { handleBackButton() }

        binding.videoGroup.setPlayBarListener(this)
        binding.videoGroup.setPlayBarFullScreenListener(this)

        binding.controllerView.setListener(this)
        binding.fullScreenControlView.setListener(this)
    }

    override fun bindViewModel() {
        bindTo(viewModel.error, toaster::display)

        bindTo(viewModel.showLoading, ::showLoading)

        bindTo(viewModel.toastMessageId, ::displayToast)

        bindTo(viewModel.mapLayer) { binding.mapLayerView.toggleLayerIcon(it); updateMapLayerUI(it) }

        bindTo(viewModel.mapShowTraffic) { binding.mapLayerView.toggleTrafficIcon(it); updateMapTrafficUI(it) }

        // Each camera-list emission rebuilds the video views and starts playback.
        bindTo(viewModel.cameras, ::handleCameraList)

        bindTo(viewModel.geocodeAddress) { binding.addressView.updateAddressUI(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        deviceSelected = AppState.instance.selectedDevice
        // Both loads run at once so the screen does not wait for the first timer tick.
        loadCameraList()
        loadTrackingDetail()
    }
    //endregion

    //region Methods
    private fun handleBackButton() {
        // Back in full screen leaves full screen instead of leaving the screen.
        if (activitySharedViewModel.isFullScreen) {
            handleFullScreenClick()
        } else {
            activity?.onBackPressed()
        }
    }

    private fun loadCameraList() {
        if (deviceSelected == null)
            return
        viewModel.loadCameraList(deviceId = deviceSelected?.id.toString())
    }

    private fun loadTrackingDetail() {
        if (deviceSelected == null)
            return
        // isFirstLoad is passed with the request and is the same flag that drawMarker clears after
        // the first camera move.
        viewModel.fetchTrackingOne(deviceSelected?.id.toString(), viewModel.isFirstLoad)
    }

    internal fun handleTrackingDevice(trackingDevice: Device) {
        deviceSelected = trackingDevice
        drawMarker(trackingDevice)
        // If no LatLng can be derived, the markers are still drawn but no address is requested.
        val latLng = MapUtility.getLatLng(trackingDevice) ?: return
        viewModel.getAddress(latLng)
    }

    internal fun handleCameraList(cameraList: List<Camera>) {
        binding.videoGroup.setupCameras(cameraList)
        binding.videoGroup.playViews()
    }

    private fun drawMarker(device: Device) {
        LogHelper.logDebug(javaClass, "drawMarker, isFirstLoad: ${viewModel.isFirstLoad}")
        // Before the map is ready nothing is drawn and the loading indicator stays on; it is
        // hidden only once drawing can proceed.
        if (!mapIsReady) return

        showLoading(false)

        // Create marker icon for the device
        val opts = MapUtility.createDeviceMarker(requireContext(), device) ?: return

        // If createDeviceMarker returned null, the method has already returned and the old marker
        // stays on the map.
        deviceMarker?.remove()
        deviceMarker = mMap.addMarker(opts)

        // A null text marker returns before the viewport and camera steps, so the map is neither
        // kept on the device nor recentred.
        val textOpts = MapUtility.createDeviceTextMarker(requireContext(), device) ?: return

        nameMarker?.remove()
        nameMarker = mMap.addMarker(textOpts)

        val latLng = MapUtility.getLatLng(device) ?: return
        // Ensure marker is visible on the view port
        keepMarkerOnVisibleRegion(latLng)

        // Move camera to device position at first time only
        if (deviceMarker != null) {
            // The camera moves to the device only on the first load; later ticks only keep the
            // marker inside the visible region. For example, refresh sets the flag to true, the
            // next draw recentres once, and then the flag is false again.
            if (viewModel.isFirstLoad) {
                viewModel.isFirstLoad = false
                moveMap(deviceMarker!!.position)
            }
        } else {
            // addMarker returned null, so the position is looked up through getDeviceLocation
            // instead.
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
                    // Resetting the flag makes the next drawMarker recentre the map on the device.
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

    internal fun showLoading(isLoading: Boolean) = binding.setIsLoading(isLoading)

    //endregion

    //region Video Group Event
    override fun onClickPlayButton() {
        LogHelper.logDebug(javaClass, "onClickPlayButton: Not yet implemented")
        // This is the same call handleCameraList makes after setting up the cameras.
        binding.videoGroup.playViews()
    }

    override fun onClickScaleButton() {
        LogHelper.logDebug(javaClass, "onClickScaleButton")
        // The aspect is toggled first so the controller reads the new isScaleAspect value.
        binding.videoGroup.toggleScaleAspect()
        binding.controllerView.updateScaleAspectUI(binding.videoGroup.isScaleAspect)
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
    //endregion

    //region Full Screen
    private fun handleFullScreenClick() {
        // The old value is read before it is flipped and decides the branch: true means leaving
        // full screen, so the UI returns to portrait.
        val currentFullScreenState = activitySharedViewModel.isFullScreen
        LogHelper.logDebug(javaClass, "handleFullScreenClick: current State is: ${currentFullScreenState}")
        // Toggle full screen state
        activitySharedViewModel.isFullScreen = currentFullScreenState.not()

        if (currentFullScreenState) {
            updateUI(false)
            rotateToPortrait()
        } else {
            updateUI(true)
            rotateToLandscape()
        }
    }

    private fun updateUI(isFullScreen: Boolean) {
        // Full screen hides the map and the portrait controller and shows only the full-screen
        // controller; leaving full screen reverses this.
        binding.mapView.visibility = if (isFullScreen) View.GONE else View.VISIBLE
        binding.controllerView.visibility = if (isFullScreen) View.GONE else View.VISIBLE
        binding.fullScreenControlView.visibility = if (isFullScreen) View.VISIBLE else View.GONE
        binding.fullScreenControlView.updateUI(isFullScreen)
    }


    private fun rotateToPortrait() {
        requireActivity().apply {
            // FLAG_LAYOUT_NO_LIMITS, set for landscape so the layout can extend past the window
            // insets, is cleared before locking back to portrait.
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun rotateToLandscape() {
        requireActivity().apply {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            // SENSOR_LANDSCAPE allows either landscape direction, following the device sensor.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }
    //endregion

    //region Observers
    private fun setupMapObservers() {
        // Device
        bindTo(viewModel.device) { it?.let(::handleTrackingDevice) }
    }
    //endregion

    //region Map Callback
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mapIsReady = true
        // Rotation, tilt and the my-location button are turned off before observers start, so
        // every drawn marker sees these settings.
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false

        // Set up map observers after map is ready
        setupMapObservers()
    }
    //endregion

    override fun onUpdateFullScreenPlayBar() {
        // The full-screen play bar update only logs; no controller state is refreshed here.
        LogHelper.logDebug(javaClass, "onUpdateFullScreenPlayBar")
    }

    override fun onUpdatePlayBar() {
        LogHelper.logDebug(javaClass, "onUpdatePlayBar")
        // The portrait controller's play and sound icons are refreshed from the video group's
        // current state instead of being tracked in this fragment.
        val hasViewing = binding.videoGroup.isHasViewing()
        binding.controllerView.updatePlayUI(hasViewing)

        val isSounding = binding.videoGroup.isSounding
        binding.controllerView.updateSoundUI(isSounding)
    }

    override fun onBackButtonClick() {
        // The full-screen controller's back button follows the same path as the top back button.
        handleBackButton()
    }

    override fun onExitFullScreenButtonClick() {
        handleFullScreenClick()
    }
}
