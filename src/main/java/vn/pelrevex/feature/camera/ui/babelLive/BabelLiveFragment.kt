/*
 * Shows live camera video for one selected tracked device beside a map of its position. On view
 * creation it initializes the NetClient player, then asks the view model for the device's cameras
 * and tracking detail. The camera list configures the directory server and the video group, and
 * the first camera's server data is used to fetch a session that replaces the NetClient session.
 * Tracking results are drawn only after onMapReady binds the device observer, which redraws the
 * device and name markers and requests an address. A timer that runs between resume and pause
 * re-fetches tracking detail, while player controls go to the video group and handler interface
 * calls go to two delegate fields.
 */
package vn.pelrevex.feature.camera.ui.babelLive

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.babelstar.gviewer.NetClient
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
import vn.pelrevex.common.utils.AppHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.camera.CameraType
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.databinding.FragmentBabelLiveBinding
import vn.pelrevex.feature.camera.handler.BaseCameraHandler
import vn.pelrevex.feature.camera.handler.BaseCameraHandlerImpl
import vn.pelrevex.feature.camera.model.CameraLiveFormData
import vn.pelrevex.feature.camera.views.MediaLiveControllerView
import vn.pelrevex.feature.camera.views.MediaLiveFullScreenControllerView
import vn.pelrevex.feature.camera.views.babelLive.BabelLiveGroupView

@AndroidEntryPoint
class BabelLiveFragment :
    Hilt_BabelLiveFragment<FragmentBabelLiveBinding>(),
    CountDownTimerHandler,
    MediaLiveControllerView.EventListener,
    MediaLiveFullScreenControllerView.EventListener,
    BaseCameraHandler {

    /**
     * Kept so drawMarker can remove the previous device marker before adding a new one, which
     * leaves at most one on the map.
     */
    private var deviceMarker: Marker? = null

    /**
     * Refreshed from AppState on view creation and on resume, and replaced by each tracking result
     * in handleTrackingDevice; while it is null, loadCameraList and loadTrackingDetail do nothing.
     */
    private var deviceSelected: Device? = null
    /**
     * Text label drawn next to the device marker and replaced the same way on each redraw.
     */
    private var nameMarker: Marker? = null

    /**
     * These two objects hold the real timer and camera logic; the interface overrides at the end
     * of the class forward to them unchanged.
     */
    private val countDownTimerHandler = CountDownTimerHandlerImpl()
    private val baseCameraHandler = BaseCameraHandlerImpl()

    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentBabelLiveBinding
        get() = FragmentBabelLiveBinding::inflate

    internal val viewModel: BabelLiveViewModel by OverridableLazy(viewModels<BabelLiveViewModel>())

    override fun onResume() {
        super.onResume()

        // Re-read on every resume, so the timed reload uses the device currently in AppState
        // rather than the last tracked copy.
        deviceSelected = AppState.instance.selectedDevice

        hideBottomNavigation()

        // The tracking poll runs only between resume and pause, using the timer configured in
        // setupView.
        startTimer()
    }

    override fun onPause() {
        LogHelper.logDebug(javaClass, "onPause")

        super.onPause()

        stopTimer()
    }

    override fun onStop() {
        LogHelper.logDebug(javaClass, "onStop")
        // Streams are stopped first so that updatePlayBar reads the stopped state and the
        // controller reflects it.
        binding.videoGroup.stopAllAV()

        updatePlayBar()

        super.onStop()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()

        snackbarParentView = binding.contextView

        // The view starts in the loading state; drawMarker clears it once the map is ready and a
        // device arrives.
        binding.hasItems = true
        binding.isLoading = true

        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady is called on this fragment once the map is available.
        mapFragment.getMapAsync(this)

        // Each time the timer finishes, tracking detail is fetched again.
        setupTimer(TimerType.DEVICE_ONE) {
            loadTrackingDetail()
        }
    }

    override fun bindViewEvents() {
        LogHelper.logDebug(this.javaClass, "bindViewEvents")

        super.bindViewEvents()

        binding.mapLayerView.setOnTrafficClickListener {
            viewModel.toggleMapTraffic()
        }

        binding.mapLayerView.setOnLayerClickListener {
            viewModel.toggleMapLayer()
        }

        binding.backButtonView.setOnBackButtonClickHandler {
            handleBackButton()
        }

        // Play bar events from the video group come back here to refresh the inline controller's
        // icons.
        binding.videoGroup.setPlayBarListener(UpdatePlayBarStatusListener())
        binding.videoGroup.setPlayBarFullScreenListener(UpdatePlayBarFullScreenListener())

        binding.controllerView.setListener(this)
        binding.fullScreenControlView.setListener(this)
    }

    inner class UpdatePlayBarStatusListener : BabelLiveGroupView.PlayBarEventListener {
        override fun onUpdatePlayBar() {
            updatePlayBar()
        }
    }

    inner class UpdatePlayBarFullScreenListener : BabelLiveGroupView.PlayBarFullScreenEventListener {
        override fun onUpdateFullScreenPlayBar() {
            LogHelper.logDebug(javaClass, "onUpdateFullScreenPlayBar")
        }

    }

    override fun bindViewModel() {
        bindTo(viewModel.error, toaster::display)

        bindTo(viewModel.showLoading) {
            showLoading(it)
        }

        bindTo(viewModel.toastMessageId) {
            toaster.display(getString(it))
        }

        bindTo(viewModel.mapLayer) {
            // Layer and traffic values that arrive before the map is ready are not applied by
            // these observers.
            if (mapIsReady) mMap.mapType = it
        }

        bindTo(viewModel.mapShowTraffic) {
            if (mapIsReady) mMap.isTrafficEnabled = it
        }

        bindTo(viewModel.cmsvSession) {
            // Overwrites the session set in setupNetClient with the one fetched for the first
            // camera.
            NetClient.SetSession(it)
        }

        // The list is loaded into the player without starting playback, and a session is then
        // fetched from the first camera's server data; an empty list does neither.
        bindTo(viewModel.cameras) { cameras ->
            handleCameraList(cameras, false)
            cameras.firstOrNull()?.let { loadCameraServerSession(it) }
        }

        bindTo(viewModel.geocodeAddress) {
            binding.addressView.updateAddressUI(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogHelper.logDebug(this.javaClass, "onViewCreated")

        deviceSelected = AppState.instance.selectedDevice

        // Permissions and NetClient setup come before the loads, so the SDK is initialized before
        // the camera observer calls SetDirSvr and SetSession.
        setupCameraPermissions(requireActivity())
        setupNetClient()
        loadCameraList()
        // The first tracking fetch happens before the timer starts in onResume.
        loadTrackingDetail()
    }

    // Prepares the player SDK with local storage and a default session
    private fun setupNetClient() {
        NetClient.Initialize(AppHelper.appStorageFilePath)
        // Replaced later by the cmsvSession observer once a camera session has been fetched.
        NetClient.SetSession("YOUR_NETCLIENT_SESSION")
    }

    private fun loadCameraList() {
        deviceSelected?.let {
            viewModel.loadCameraList(it.id.toString())
        }
    }

    internal fun loadCameraServerSession(camera: Camera) {
        LogHelper.logDebug(javaClass, "loadCameraServerSession for $camera")

        // Built from the camera's fields, with the session sent empty; when extensions is null,
        // Kotlin's toString on null makes terminalId and channelId the text null.
        val data =
            CameraLiveFormData().apply {
                serverId = camera.cameraServer.toString()
                terminalId = camera.extensions?.devId.toString()
                channelId = camera.extensions?.channel.toString()
                session = ""
            }

        viewModel.fetchCmsvSession(data)
    }

    private fun loadTrackingDetail() {
        deviceSelected?.let {
            // Passes the current isFirstLoad flag, which stays true until drawMarker has centred
            // the map once.
            viewModel.fetchTrackingOne(it.id.toString(), viewModel.isFirstLoad)
        }
    }

    internal fun handleTrackingDevice(trackingDevice: Device) {
        // Stores the latest tracking result, which the next timed reload then uses; an address is
        // requested only when a coordinate can be derived from the device.
        this.deviceSelected = trackingDevice
        this.drawMarker(trackingDevice)

        val latLng = MapUtility.getLatLng(trackingDevice) ?: return
        viewModel.getAddress(latLng)
    }

    internal fun handleCameraList(
        cameras: List<Camera>,
        isPlaying: Boolean,
    ) {
        LogHelper.logDebug(javaClass, "handleCameraList: ${cameras.size}")

        val camera = cameras.firstOrNull() ?: return
        // A missing port falls back to 6605.
        val port = camera.extensions?.port ?: 6605
        val host = camera.extensions?.host.orEmpty().trim().replace(" ", "")
            .replace("http://", "")
            .replace("https://", "")
        LogHelper.logDebug(javaClass, "handleCameraList, host: $host, port: $port")
        // Only the first camera's host and port configure the directory server, and the whole list
        // is played through it.
        NetClient.SetDirSvr(host, host, port, 0)

        binding.videoGroup.setupCameras(cameras)
        // The cameras observer passes false, so playback starts only from the play button.
        if (isPlaying) binding.videoGroup.playViews()
    }

    private fun drawMarker(device: Device) {
        LogHelper.logDebug(javaClass, "drawMarker, isFirstLoad: ${viewModel.isFirstLoad}")

        // Without a map nothing is drawn and the loading state stays on.
        if (!mapIsReady) return
        showLoading(false)

        // A null from any MapUtility call ends drawing at that step; for example, a failed text
        // marker leaves the old label in place and skips centring.
        val markerOptions = MapUtility.createDeviceMarker(requireContext(), device) ?: return
        deviceMarker?.remove()
        deviceMarker = mMap.addMarker(markerOptions)

        val nameMarkerOptions = MapUtility.createDeviceTextMarker(requireContext(), device) ?: return
        nameMarker?.remove()
        nameMarker = mMap.addMarker(nameMarkerOptions)

        val deviceLatLng = MapUtility.getLatLng(device) ?: return
        keepMarkerOnVisibleRegion(deviceLatLng)

        // The camera moves to the marker only on the first draw; after that, polls only keep the
        // marker visible. An if without else yields Unit, not null, so the elvis calls
        // getDeviceLocation when deviceMarker is null.
        deviceMarker?.let {
            if (viewModel.isFirstLoad) {
                viewModel.isFirstLoad = false
                moveMap(it.position)
            }
        } ?: getDeviceLocation()
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            handleBackButton()
        }
    }

    private fun handleBackButton() {
        // In full screen, back leaves full screen instead of closing the screen.
        if (activitySharedViewModel.isFullScreen) handleFullScreenClick()
        else activity?.onBackPressed()
    }

    private fun handleFullScreenClick() {
        val activity = this.requireActivity()
        // The old value sets the direction after the flag is flipped: true means leaving full
        // screen, so the views are restored and the screen turns to portrait.
        val isFullScreen = activitySharedViewModel.isFullScreen
        activitySharedViewModel.isFullScreen = !isFullScreen

        if (isFullScreen) {
            updateUI(false)
            rotateToPortrait(activity)
        } else {
            updateUI(true)
            rotateToLandscape(activity)
        }
    }

    private fun updateUI(isFullScreen: Boolean) {
        // Full screen hides the map and the inline controller and shows the full-screen
        // controller; leaving full screen reverses this.
        binding.mapView.visibility = if (isFullScreen) View.GONE else View.VISIBLE

        binding.controllerView.visibility = if (isFullScreen) View.GONE else View.VISIBLE
        binding.fullScreenControlView.visibility = if (isFullScreen) View.VISIBLE else View.GONE
        binding.fullScreenControlView.updateUI(isFullScreen)
    }

    internal fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    override fun onClickPlayButton() {
        LogHelper.logDebug(javaClass, "onClickPlayButton")
        binding.videoGroup.playViews()
    }

    override fun onClickScaleButton() {
        LogHelper.logDebug(javaClass, "onClickScaleButton")
        binding.videoGroup.toggleScaleAspect()
        // The new aspect state is read after toggling so the button matches it.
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

    private fun setupMapObservers() {
        // Bound only after the map exists, because drawMarker returns early without one.
        bindTo(viewModel.device) { device ->
            device?.let { handleTrackingDevice(it) }
        }
    }

    override fun onMapReady(p0: GoogleMap) {
        mMap = p0

        mapIsReady = true

        // Rotation and tilt gestures and the my-location button are turned off for this map.
        with(mMap.uiSettings) {
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
            isMyLocationButtonEnabled = false
        }

        setupMapObservers()
    }

    override fun onExitFullScreenButtonClick() {
        handleFullScreenClick()
    }

    override fun onBackButtonClick() {
        handleBackButton()
    }

    private fun updatePlayBar() {
        LogHelper.logDebug(this.javaClass, "onUpdatePlayBar")
        // Reads the current viewing and sound state from the video group; this runs from the play
        // bar listener and from onStop.
        var hasViewing = binding.videoGroup.isHasViewing
        binding.controllerView.updatePlayUI(hasViewing)

        var sounding = binding.videoGroup.isSounding()
        binding.controllerView.updateSoundUI(sounding)
    }

    override fun getSessionFromPlaybackUrl(
        url: String,
        cameraType: CameraType?
    ): String {
        // This and the other camera handler overrides below forward unchanged to
        // baseCameraHandler.
        return baseCameraHandler.getSessionFromPlaybackUrl(url, cameraType)
    }

    override fun getSessionFromUrl(
        url: String,
        cameraType: CameraType?
    ): String {
        return baseCameraHandler.getSessionFromUrl(url, cameraType)
    }

    override fun jimiGetSessionFromUrl(url: String): String {
        return baseCameraHandler.jimiGetSessionFromUrl(url)
    }

    override fun rotateToLandscape(activity: FragmentActivity) {
        baseCameraHandler.rotateToLandscape(activity)
    }

    override fun rotateToPortrait(activity: FragmentActivity) {
        baseCameraHandler.rotateToPortrait(activity)
    }

    override fun setupCameraPermissions(activity: FragmentActivity) {
        baseCameraHandler.setupCameraPermissions(activity)
    }

    override fun setupCountdownTimer(
        millsInFuture: Long,
        countdownInterval: Long,
        onTick: ((Long) -> Unit)?,
        onFinish: (() -> Unit)?
    ) {
        // This and the other timer overrides forward unchanged to countDownTimerHandler, which
        // holds the timer that setupTimer, startTimer and stopTimer act on.
        countDownTimerHandler.setupCountdownTimer(millsInFuture, countdownInterval, onTick, onFinish)
    }

    override fun setupTimer(
        type: TimerType,
        onFinish: () -> Unit
    ) {
        countDownTimerHandler.setupTimer(type, onFinish)
    }

    override fun startTimer() {
        countDownTimerHandler.startTimer()
    }

    override fun stopTimer() {
        countDownTimerHandler.stopTimer()
    }

    override fun streamMaxGetSessionFromUrl(url: String): String {
        return baseCameraHandler.streamMaxGetSessionFromUrl(url)
    }

    override fun updateTimerIntervals(
        millisInFuture: Long,
        countdownInterval: Long
    ) {
        countDownTimerHandler.updateTimerIntervals(millisInFuture, countdownInterval)
    }
}
