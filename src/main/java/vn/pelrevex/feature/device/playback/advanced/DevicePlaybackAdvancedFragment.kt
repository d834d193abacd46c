/*
 * Replays a device's recorded track on a Google map. A chosen date range is sent to the view
 * model, and the returned routes are flattened into one ordered point list. That list is drawn as
 * a grey base polyline with departure, parking and destination markers, then stepped through by a
 * repeating timer that draws the replayed path one segment per tick. Setup that needs the map
 * waits for onMapReady, which binds the map observers, configures the timer and loads the first
 * range. The timer tick, the seekbar handler and the reset paths share the replay state in points,
 * currentReplayIndex, replayPoints and replayPolylineList. Play and pause are held by the view
 * model's isPlaying flow, and the fragment reacts by starting or stopping the timer.
 */
package vn.pelrevex.feature.device.playback.advanced

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import kotlin.math.roundToInt

import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.Constants
import vn.pelrevex.common.base.delegate.CountDownTimerHandler
import vn.pelrevex.common.base.delegate.CountDownTimerHandlerImpl
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.toast.ToastHelper
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.MapUtility.Companion.createMakerDestination
import vn.pelrevex.common.utils.MapUtility.Companion.createMarkerDeparture
import vn.pelrevex.common.utils.MapUtility.Companion.createMarkerParking
import vn.pelrevex.common.utils.MapUtility.Companion.createMarkerReplay
import vn.pelrevex.common.utils.MapUtility.Companion.getLatLng
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.common.views.datetime.DateTimePickerView
import vn.pelrevex.common.views.form.DateTimePickerDialogFormView
import vn.pelrevex.common.views.infowindow.PlaybackInfoWindowAdapter
import vn.pelrevex.common.views.replay.MapControlPlaybackView
import vn.pelrevex.common.views.replay.PlaybackSummaryDialogView
import vn.pelrevex.common.views.replay.ReplayControlView
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.playback.DevicePoint
import vn.pelrevex.domain.models.playback.DeviceRoute
import vn.pelrevex.domain.models.playback.PlaybackDevice
import vn.pelrevex.domain.models.playback.PlaybackPoint
import vn.pelrevex.domain.models.playback.PlaybackResult
import vn.pelrevex.domain.models.playback.PlaybackSummary
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.FragmentDevicePlaybackAdvancedBinding
import vn.pelrevex.feature.device.handler.BaseDeviceHandler
import vn.pelrevex.feature.device.handler.BaseDeviceHandlerImpl
import vn.pelrevex.feature.device.playback.PlaybackSetting

/**
 * Listens to the replay controls, the map control panel and the date picker, and takes its
 * countdown timer calls from CountDownTimerHandlerImpl through interface delegation.
 */
@AndroidEntryPoint
class DevicePlaybackAdvancedFragment : Hilt_DevicePlaybackAdvancedFragment<FragmentDevicePlaybackAdvancedBinding>(),
    ReplayControlView.ClickListener,
    MapControlPlaybackView.EventListener,
    DateTimePickerView.ClickListener,
    CountDownTimerHandler by CountDownTimerHandlerImpl(),
    BaseDeviceHandler by BaseDeviceHandlerImpl() {

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private val viewModel by provideViewModels<DevicePlaybackAdvancedViewModel>()
    /**
     * Index into points of the next point the replay will draw; it equals points.size once the
     * replay has reached the end.
     */
    private var currentReplayIndex: Int = 0
    private var deviceSelected: Device? = null
    private lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder
    /**
     * Device part of the last playback result, passed to the bottom sheet with each shown point.
     */
    private var playbackDevice: PlaybackDevice? = null
    /**
     * Summary of the last playback result; when it is null the summary dialog is not shown.
     */
    private var playbackSummary: PlaybackSummary? = null
    /**
     * The single moving replay marker; it is removed and re-added at each step, so at most one
     * exists.
     */
    private var replayMarker: Marker? = null
    private var replayMarkerOptions: MarkerOptions? = null
    /**
     * Length of one countdown window in milliseconds; each speed's tick length from the replay
     * control runs inside it.
     */
    private val TIMER_REPLAY_INTERVAL: Long = 10 * 1000 //10s

    private var polyline: Polyline? = null
    /**
     * Routes flattened from every group in the playback result, in result order.
     */
    private var routes: MutableList<DeviceRoute> = mutableListOf()
    /**
     * Points saved from routes that have a usable LatLng, in drawing order; a seekbar position is
     * an index into this list.
     */
    private var points: MutableList<DevicePoint> = mutableListOf()
    /**
     * Departure and destination markers, which stay visible whatever the stop setting says.
     */
    private var terminalMarkers: MutableList<Marker> = mutableListOf()
    /**
     * Parking markers between the first and last stop; only these follow setting.isShowStop.
     */
    private var stopMarkers: MutableList<Marker> = mutableListOf()
    /**
     * Stop routes plus the departure and destination stops added when drawing; the first and last
     * entries get terminal markers.
     */
    private var stopRoutes: MutableList<DeviceRoute> = mutableListOf()
    private var polylineOptions = PolylineOptions()
    private var polylineBoundBuilder = LatLngBounds.Builder()
    /**
     * Positions already replayed; the last one is the start of the next replay segment.
     */
    private var replayPoints: MutableList<LatLng> = mutableListOf()
    /**
     * Two-point segments drawn during replay, kept so a seek or reset can remove them from the
     * map.
     */
    private var replayPolylineList: MutableList<Polyline> = mutableListOf()
    private var currentSpeed: Int = 1
    private var setting = PlaybackSetting()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDevicePlaybackAdvancedBinding
        get() = FragmentDevicePlaybackAdvancedBinding::inflate

    /**
     * Stops ticking but leaves the view model's play state as it is, so onResume can start again
     * when the fragment returns.
     */
    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    /**
     * Restarts replay ticks when the fragment returns while still playing.
     */
    override fun onResume() {
        super.onResume()
        // All three checks are needed: the timer draws on mMap, needs loaded points, and should
        // run only while the view model says playing.
        if (mapIsReady && points.isNotEmpty() && viewModel.isPlaying().value) {
            startTimer()
        }
    }

    override fun setupView() {
        super.setupView()
        hideBottomNavigation()
        setupTopAppBarMenu()
        setupBottomSheet()
        snackbarParentView = binding.contextView
        // One builder is created here and reused by both the date dialog and the summary dialog.
        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())

        // Build the map.
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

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
        binding.btnFitBound.setOnClickListener { handleFitBound() }
        binding.playbackControlView.setEventListener(this)
        binding.replayControlView.setClickListener(this)
        binding.dateTimePickerView.setClickListener(this)
    }

    /**
     * Only observers that need no map are bound here; map-related observers are bound in
     * setupMapObservers after onMapReady.
     */
    override fun bindViewModel() {
        viewModel.error.bindTo { toaster.display(it) }
        viewModel.showLoading.bindTo(::showLoading)
        viewModel.snackbarMessageId.bindTo { displaySnackbarMessage(it) }
        // Replaces the device read from AppState once the view model emits one.
        viewModel.device.bindTo { deviceSelected = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the device from AppState so the title and the tracking fetch can run before the
        // view model has emitted.
        deviceSelected = AppState.getInstance().selectedDevice
        binding.topAppBar.title = deviceSelected?.nameOrPlate
        binding.playbackControlView.updateUI(setting.isShowInfo, setting.isShowStop)
        currentSpeed = binding.replayControlView.getCurrentPlaySpeed()
        // The fetch runs only when a device with an id is selected; the id is passed as a string.
        deviceSelected?.id?.let {
            viewModel.fetchTrackingOne(deviceId = "$it")
        }
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Sets up the bottom sheet so that dragging it pads the bottom of the map by the sheet's
     * visible height.
     */
    private fun setupBottomSheet() {
        // init the bottom sheet behavior
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)

        // allow the user to swipe to expand or collapse the bottom sheet
        bottomSheetBehavior.isDraggable = true

        // Starts collapsed; drawPolylineAndMarkers expands it once a result with points is shown.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // set the state change callback
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LogHelper.logDebug(javaClass, "onStateChanged to new state $newState")
            }

            // Padding is changed only while the sheet is dragging or settling, not in the
            // collapsed or expanded states.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                LogHelper.logDebug(javaClass, "onSlide with offset: $slideOffset")
                val h = bottomSheet.height.toFloat()
                val offset = h * slideOffset * 1f
                LogHelper.logDebug(javaClass, "onSlide h=$h, offset=$offset")
                when (bottomSheetBehavior.state) {
                    BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING -> {
                        LogHelper.logDebug(javaClass, "moveMap with hOffset: $offset")
                        val cameraPosition = mMap.cameraPosition
                        // Bottom padding is height times slide offset, for example a 600 px sheet
                        // at offset 0.5 gives 300 px; moving the camera to its own position again
                        // re-applies the new padding.
                        mMap.setPadding(0, 0, 0, (offset * 1f).roundToInt())
                        mMap.moveCamera(
                            CameraUpdateFactory.newCameraPosition(
                                cameraPosition
                            )
                        )
                    }

                    else -> {
                        // Do nothing.
                    }
                }
            }
        })
    }

    /**
     * Builds the replay timer from the current speed's tick length; onSpeedChanged later changes
     * the tick with updateTimerIntervals.
     */
    private fun setupCountdownTimer() {
        val tick = binding.replayControlView.getReplaySpeedDurationMillis()
        LogHelper.logDebug(this@DevicePlaybackAdvancedFragment.javaClass, "timer setupCountdownTimer with tick: $tick")
        setupCountdownTimer(
            TIMER_REPLAY_INTERVAL,
            tick,
            {
                LogHelper.logDebug(this@DevicePlaybackAdvancedFragment.javaClass, "timer onTick: $it")
                // Each tick draws exactly one point of the replay.
                drawReplayPolyline()
            },
            {
                // The finish callback starts the timer again, so ticking goes on past one 10 s
                // window until stopTimer is called.
                startTimer()
            }
        )
    }

    /**
     * Called from onMapReady, because the layer, traffic and playback handlers draw on mMap.
     */
    private fun setupMapObservers() {
        viewModel.geocodeAddress.bindTo { binding.bottomSheet.updateAddress(it) }
        viewModel.mapLayer.bindTo { binding.mapLayerView.toggleLayerIcon(it); updateMapLayerUI(it) }
        viewModel.mapShowTraffic.bindTo { binding.mapLayerView.toggleTrafficIcon(it); updateMapTrafficUI(it) }
        binding.mapZoomView.setOnZoomInClickListener {
            handleZoomActions(true, binding.mapZoomView)
        }

        binding.mapZoomView.setOnZoomOutClickListener {
            handleZoomActions(false, binding.mapZoomView)
        }
        // Playback results arrive here and go to handlePlaybackResult, which redraws the whole
        // track.
        viewModel.playbackResult.bindTo(::handlePlaybackResult)
        viewModel.isPlaying().bindTo(::handlePlayState)
        viewModel.playbackSetting.bindTo(::handlePlaybackSetting)
    }

    /**
     * Applies a saved setting to the control panel; a null emission keeps the current setting.
     */
    internal fun handlePlaybackSetting(setting: PlaybackSetting?) {
        LogHelper.logDebug(this@DevicePlaybackAdvancedFragment.javaClass, "handlePlaybackSetting: $setting")

        if(setting != null) {
            this.setting = setting
            binding.playbackControlView.updateUI(setting.isShowInfo, setting.isShowStop)
        }
    }

    /**
     * The dialog opens on the picker's current range, and OK copies the new range back and
     * reloads.
     */
    private fun showDateTimeMaterialDialog() {
        val range = binding.dateTimePickerView.getCalendarRange()
        val dialogFormView = DateTimePickerDialogFormView(
            requireContext(),
            childFragmentManager
        )
        dialogFormView.setCalendarRange(range)

        materialAlertDialogBuilder.setView(dialogFormView).setPositiveButton(
            R.string.common_ok
        ) { _, _ ->
            // Respond to positive button press
            val rangeResult = dialogFormView.getCalendarRange()
            // A null range from the form leaves the current range and the track unchanged.
            if (rangeResult != null) {
                binding.dateTimePickerView.setCurrentDate(
                    rangeResult.start,
                    rangeResult.end
                )
                loadHistoryTrack()
            }
        }
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Reacts to the view model's play flag by updating the play button and starting or stopping
     * the timer.
     */
    internal fun handlePlayState(isPlaying: Boolean) {
        LogHelper.logDebug(this@DevicePlaybackAdvancedFragment.javaClass, "handlePlayState $isPlaying, isEmpty: ${points.isEmpty()}")
        // With no loaded points there is nothing to replay, so the button and the timer stay as
        // they are.
        if (points.isEmpty()) {
            return
        }
        // Pressing play after the replay has ended clears the drawn segments and restarts from
        // index 0.
        if (currentReplayIndex >= points.size) {
            resetPlayControlState()
        }
        binding.replayControlView.updatePlayState(isPlaying)
        if(isPlaying) {
            startTimer()
        } else {
            stopTimer()
        }
    }

    /**
     * Draws one replay step: it adds the segment from the last replayed position to
     * points[currentReplayIndex], moves the marker there and advances the index.
     */
    private fun drawReplayPolyline() {
        LogHelper.logDebug(this@DevicePlaybackAdvancedFragment.javaClass, "drawReplayPolyline $currentReplayIndex")

        val size = points.size
        // With fewer than two points there is no path to replay, so the replay stops at once and
        // the summary is shown.
        if (size < 2) {
            LogHelper.logDebug(this@DevicePlaybackAdvancedFragment.javaClass, "updateSeekbarProgress: $size")
            binding.replayControlView.updateSeekbarProgress(size)
            binding.replayControlView.updateSeekbarMaxValue(size)
            viewModel.setPlayState(false)
            showPlaybackSummaryDialog()
            return
        }

        // Past the last point, playback is switched off and the summary dialog is shown;
        // handlePlayState then resets the index on the next play.
        if (currentReplayIndex >= size) {
            viewModel.setPlayState(false)
            showPlaybackSummaryDialog()
            return
        }

        val point = points[currentReplayIndex]
        val newPosition = getLatLng(point.lat, point.lng)
        // Read before the new position is added, so it is the start of this step's segment, or
        // null on the first step.
        val previousPoint = replayPoints.lastOrNull()
        if (newPosition != null) {
            val playbackPoint = PlaybackPoint(point, false, null)
            replayPoints.add(newPosition)
            replayMarker?.remove()
            // On the first step previousPoint is null and no segment is drawn, only the marker.
            createReplayLineSegment(previousPoint, newPosition)

            val latLng = getLatLng(point.lat, point.lng)
            // A missing direction falls back to 0 for the marker icon.
            val direction = playbackPoint.location?.direction ?: 0
            if (latLng != null) {
                replayMarkerOptions = createMarkerReplay(requireContext(), latLng, direction, deviceSelected)
                replayMarker = mMap.addMarker(replayMarkerOptions!!)
                replayMarker?.let {
                    it.tag = playbackPoint
                    // Keeps the moving marker inside the visible map area as the replay advances.
                    keepMarkerOnVisibleRegion(it.position)
                }
            }
        }

        // Progress is set to the index of the point just drawn, and the index is then advanced to
        // the next point.
        binding.replayControlView.updateSeekbarProgress(currentReplayIndex)
        currentReplayIndex++
        binding.bottomSheet.updateUI(point, deviceSelected, playbackDevice)
    }

    /**
     * Adds one two-point segment of the replayed path; on the first step previousPoint is null and
     * nothing is drawn.
     */
    private fun createReplayLineSegment(previousPoint: LatLng?, newPoint: LatLng) {
        if (previousPoint == null) return

        val polylineOptions = PolylineOptions()

        // Set styles for the playback polyline.
        val polylineColor = ContextCompat.getColor(requireContext(), R.color.colorCarStop)
        polylineOptions.color(polylineColor)
        polylineOptions.width(Constants.POLYLINE_REPLAY_WIDTH)
        // zIndex 2 draws replay segments above the grey base polyline, which uses zIndex 1.
        polylineOptions.zIndex(2f)
        polylineOptions.addAll(listOf(previousPoint, newPoint))

        val polyline = mMap.addPolyline(polylineOptions)
        replayPolylineList.add(polyline)
    }

    /**
     * Fits the camera to the bounds collected by savePoint; a single point gives no fit, and an
     * empty track shows a no-data toast.
     */
    private fun handleFitBound() {
        if (!mapIsReady) return
        val size = points.size
        if (points.isEmpty()) {
            val noDataMessage = resources.getString(R.string.common_no_data)
            ToastHelper.showToastMessageCenter(requireContext(), noDataMessage)
            return
        }

        if (size > 1) {
            val bounds = polylineBoundBuilder.build()
            val mapPadding = Constants.MAP_PADDING_DEFAULT
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, mapPadding)
            mMap.moveCamera(cu)
        }
    }

    /**
     * Clears the replayed segments and rewinds to the first point, keeping the base track, the
     * markers and the loaded points.
     */
    private fun resetPlayControlState() {
        currentReplayIndex = 0
        replayPoints.clear()
        // Clean all drawn polylines.
        replayPolylineList.forEach {
            it.remove()
        }
        replayPolylineList.clear()
        val size = points.size
        binding.replayControlView.updateSeekbarMaxValue(size)
        binding.replayControlView.updateSeekbarProgress(size)
    }

    /**
     * Pauses playback and redraws the replay state at the chosen point: old segments are removed
     * and the marker moves there.
     */
    private fun handleSeekbarChanged(position: Int) {
        viewModel.setPlayState(false)

        // Positions past the last loaded point are ignored after pausing.
        if (position >= points.size) return
        currentReplayIndex = position
        val point = points[currentReplayIndex]
        replayPoints.clear()
        replayMarker?.remove()
        replayPolylineList.forEach {
            it.remove()
        }
        replayPolylineList.clear()
        val playbackPoint = PlaybackPoint(point, false, null)
        val latLng = getLatLng(point.lat, point.lng)
        val direction: Int = playbackPoint.location?.direction ?: 0
        if (latLng != null) {
            replayMarkerOptions = createMarkerReplay(requireContext(), latLng, direction, deviceSelected)
            replayMarker = mMap.addMarker(replayMarkerOptions!!)
            replayMarker?.let {
                it.tag = playbackPoint
                keepMarkerOnVisibleRegion(it.position)
            }
            // The seek position becomes the only replayed position, so the next segment starts
            // from it.
            replayPoints.add(latLng)
            // Looks up the seek position's address for the bottom sheet.
            viewModel.getAddress(latLng)
        }
        binding.bottomSheet.updateUI(point, deviceSelected, playbackDevice)
    }

    private fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(this@DevicePlaybackAdvancedFragment.javaClass, "showLoading $isLoading")

        binding.isLoading = isLoading
    }

    /**
     * The map setup here needs this order: observers and the timer are set up before
     * loadHistoryTrack, so results and ticks find them ready.
     */
    override fun onMapReady(p0: GoogleMap) {
        this.mMap = p0
        this.mapIsReady = true

        // Disable rotate and tilt gestures and the my-location button
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false

        // Add a listener for marker click.
        mMap.setInfoWindowAdapter(PlaybackInfoWindowAdapter())
        mMap.setOnMarkerClickListener(this)
        mMap.setOnMapClickListener(this)
        mMap.setOnCameraIdleListener(this)

        setupMapObservers()
        setupCountdownTimer()

        // Prompt the user for permission.
        LogHelper.logDebug(this@DevicePlaybackAdvancedFragment.javaClass, "move map to device's location")
        getLocationPermission()

        // Get the current device location.
        getDeviceLocation()
        // Loads the range currently shown in the picker once the map is ready.
        loadHistoryTrack()
    }

    /**
     * Clicks are ignored during playback. Returning true consumes the click, so the map's default
     * marker handling does not run.
     */
    override fun onMarkerClick(p0: Marker): Boolean {
        if (viewModel.isPlaying().value) return true
        // Center on the marker and look up its address.
        mMap.animateCamera(CameraUpdateFactory.newLatLng(p0.position))
        viewModel.getAddress(p0.position)
        return true
    }

    override fun onMapClick(p0: LatLng) {
        super.onMapClick(p0)
    }

    /**
     * Removes every map object and clears all loaded and replay state, so a new result never mixes
     * with the old one.
     */
    private fun clearAllResult() {
        // mMap.clear() already removes all markers and polylines; the marker and polyline lists
        // are emptied so they hold no removed objects.
        mMap.clear()
        routes.clear()
        points.clear()
        stopRoutes.clear()
        stopMarkers.forEach {
            it.remove()
        }
        stopMarkers.clear()

        terminalMarkers.forEach {
            it.remove()
        }
        terminalMarkers.clear()

        replayPoints.clear()
        // Clean all drawn polylines.
        replayPolylineList.forEach {
            it.remove()
        }
        replayPolylineList.clear()

        currentReplayIndex = 0
        binding.replayControlView.resetUI()
        binding.bottomSheet.resetUI()
    }

    /**
     * Reloads the track for the picker's range; it does nothing until the map is ready.
     */
    private fun loadHistoryTrack() {
        if (!mapIsReady) return
        // Pauses a running replay through the view model before old data is cleared, so the play
        // state stops the timer.
        if (viewModel.isPlaying().value) {
            viewModel.togglePlayState()
        }

        // The map is cleared at once, so the old track is gone while the request is loading.
        clearAllResult()

        val start = binding.dateTimePickerView.getCurrentDateFromStr()
        val end = binding.dateTimePickerView.getCurrentDateToStr()

        LogHelper.logDebug("loading playback from: $start , to: $end")

        deviceSelected?.let {
            viewModel.getPlayback(
                deviceId = "${it.id}",
                start = start,
                end = end
            )
        }
    }

    /**
     * Rebuilds the whole track from a new result; results with no routes move the map to the
     * device instead.
     */
    internal fun handlePlaybackResult(result: PlaybackResult) {
        LogHelper.logDebug(this@DevicePlaybackAdvancedFragment.javaClass, "handlePlaybackResult $result")

        // Cleared again here because a result can arrive without going through loadHistoryTrack.
        this.clearAllResult()
        this.playbackDevice = result.device
        this.playbackSummary = result.summary

        // Route groups are flattened into one list, and a null route list counts as empty.
        result.routes.orEmpty().forEach {
            this.routes.addAll(it.routes)
        }

        if (this.routes.isEmpty()) {
            displayToastMessage(R.string.common_no_data)
            // Move the map to device's location
            getDeviceLocation()
        } else {
            // Drawing failures are caught and reported to Sentry, and the fragment keeps running.
            try {
                this.drawPolylineAndMarkers()
            } catch (ex: Exception) {
                SentryHelper.capture(ex)
            }
        }
    }

    /**
     * Builds the base polyline, the point list and the stop list from routes, then draws the stop
     * markers, positions the camera and shows the first point. routes must not be empty here.
     */
    private fun drawPolylineAndMarkers() {
        if (!mapIsReady) return

        try {
            // A fresh bounds builder and fresh options per draw, so earlier results add no points
            // or bounds.
            this.polylineBoundBuilder = LatLngBounds.Builder()
            this.polylineOptions = PolylineOptions()
            this.polylineOptions.startCap(RoundCap())
            this.polylineOptions.endCap(RoundCap())

            val polylineColor = ContextCompat.getColor(requireContext(), R.color.colorDarkGrey)
            this.polylineOptions.color(polylineColor)
            this.polylineOptions.width(8f)
            this.polylineOptions.zIndex(1f)

            // Running total of distance: each saved point's distance is overwritten with the total
            // so far. Example: point distances 0.5 and 0.3 become 0.5 and 0.8.
            var currentDistance: Double = 0.0
            val firstRoute = this.routes.first()

            // Add a departure stop when the first route is not a stop route
            if (!firstRoute.isStopRoute()) {
                val startStop: DeviceRoute = DeviceRoute(
                    type = "stop",
                    points = listOf(),
                    start = firstRoute.start,
                    end = firstRoute.start,
                    null,
                    null
                )
                this.stopRoutes.add(startStop)
            }

            this.routes.forEachIndexed { index, route ->
                if (route.isMovementRoute()) {
                    // A movement route with a positive distance adds all its points; otherwise it
                    // adds only its end point.
                    if ((route.distance ?: 0.0) > 0.0) {
                        route.points.forEach {
                            currentDistance += it.distance ?: 0.0
                            it.distance = currentDistance
                            savePoint(it)
                        }
                    } else {
                        route.end?.let {
                            currentDistance += it.distance ?: 0.0
                            it.distance = currentDistance
                            savePoint(it)
                        }
                    }
                } else if (route.isStopRoute()) {
                    // A stop route adds one point, its end, and becomes an entry in stopRoutes for
                    // a marker.
                    this.stopRoutes.add(route)
                    route.end?.let {
                        currentDistance += it.distance ?: 0.0
                        it.distance = currentDistance
                        savePoint(it)
                    }
                }
            }

            // Add a destination stop when the last route is a movement or lost-signal route
            val lastRoute = this.routes.last()
            // A track ending in a stop uses that stop as the destination, so no end stop is added.
            if (lastRoute.isMovementRoute() || lastRoute.isLostSignalRoute()) {
                val endStop: DeviceRoute = DeviceRoute(
                    type = "stop",
                    points = listOf(),
                    start = lastRoute.end,
                    end = lastRoute.end,
                    null,
                    null
                )
                this.stopRoutes.add(endStop)
            }

            // Adds the grey polyline through every point saved by savePoint.
            this.polyline = mMap.addPolyline(this.polylineOptions)

            this.drawStopMarkers()

            val size = this.points.size
            binding.bottomSheet.updateEmptyView(size == 0)

            LogHelper.logDebug(this@DevicePlaybackAdvancedFragment.javaClass, "Total Points: ${size}")

            // More than two points fit the camera to the track and set the seekbar range; one or
            // two points only centre the map on the first point.
            if (size > 2) {
                val bounds = this.polylineBoundBuilder.build()
                val mapPadding = Constants.MAP_PADDING_DEFAULT
                val cu = CameraUpdateFactory.newLatLngBounds(bounds, mapPadding)
                mMap.moveCamera(cu)

                binding.replayControlView.updateSeekbarMaxValue(size)
            } else if (size >= 1) {
                val point = points.first()
                val latLng = getLatLng(point.lat, point.lng)
                if (latLng != null) {
                    moveMap(latLng)
                }
            } else {
                val noDataMessage = resources.getString(R.string.common_no_data)
                ToastHelper.showToastMessageCenter(requireContext(), noDataMessage)

                // Move the map to device's location
                getDeviceLocation()
            }


            // Show the first point
            if (size > 0) {
                val firstPoint = points.first()

                LogHelper.logDebug(this@DevicePlaybackAdvancedFragment.javaClass, "showFirstPoint $firstPoint")

                binding.bottomSheet.updateUI(
                    firstPoint,
                    deviceSelected,
                    playbackDevice
                )

                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                val latLng = getLatLng(firstPoint.lat, firstPoint.lng)
                if (latLng != null) {
                    viewModel.getAddress(latLng)
                }
            }
        } catch (ex: Throwable) {
            SentryHelper.capture(ex)
        }
    }

    /**
     * Keeps points, the polyline and the bounds in step. A point without a LatLng goes into none
     * of them, so every point index also has a drawn position.
     */
    private fun savePoint(point: DevicePoint) {
        val latLng = getLatLng(point.lat, point.lng) ?: return

        this.points.add(point)
        this.polylineOptions.add(latLng)
        this.polylineBoundBuilder.include(latLng)
    }

    /**
     * The first stop gets the departure marker, the last one the destination marker, and all
     * others parking markers. When there is a single stop, only the departure marker is drawn.
     */
    private fun drawStopMarkers() {
        if (!mapIsReady) return
        val size = this.stopRoutes.size
        this.stopRoutes.forEachIndexed { index, item ->
            val latLngItem = getLatLng(item.start?.lat, item.start?.lng)
            if (latLngItem != null) {
                if (index == 0) {
                    val markerOptions = createMarkerDeparture(
                        requireContext(),
                        latLngItem!!
                    )
                    val marker = mMap.addMarker(markerOptions)
                    marker?.let {
                        it.tag = PlaybackPoint(null, true, item)
                        terminalMarkers.add(it)
                    }
                } else if (index == (size - 1)) {
                    val markerOptions = createMakerDestination(
                        requireContext(),
                        latLngItem!!
                    )
                    val marker = mMap.addMarker(markerOptions)
                    marker?.let {
                        it.tag = PlaybackPoint(null, true, item)
                        terminalMarkers.add(it)
                    }
                } else {
                    val markerOptions = createMarkerParking(
                        requireContext(),
                        latLngItem!!
                    )
                    val marker = mMap.addMarker(markerOptions)
                    marker?.let {
                        // Parking markers start hidden or shown according to the current stop
                        // setting.
                        it.isVisible = setting.isShowStop
                        stopMarkers.add(it)
                        it.tag = PlaybackPoint(null, true, item)
                    }
                }
            }
        }
    }

    override fun onPlayPauseButtonClick() {
        viewModel.togglePlayState()
    }

    /**
     * Stops the replay and applies the new tick length to the timer; playback stays paused until
     * play is pressed again.
     */
    override fun onSpeedChanged(speed: Int) {
        stopTimer()
        val tick = binding.replayControlView.getReplaySpeedDurationMillis()
        LogHelper.logDebug(this@DevicePlaybackAdvancedFragment.javaClass, "timer onSpeedChanged newTick = $tick")

        // Pausing through the view model keeps the play button in step with the stopped timer.
        viewModel.setPlayState(false)

        updateTimerIntervals(TIMER_REPLAY_INTERVAL, tick)
    }

    override fun onSeekbarChanged(progress: Int) {
        this.handleSeekbarChanged(progress)
    }

    override fun onSearchButtonClick() {
        this.loadHistoryTrack()
    }

    override fun onDateButtonClick() {
        LogHelper.logDebug(this@DevicePlaybackAdvancedFragment.javaClass, "onDateButtonClick")

        showDateTimeMaterialDialog()
    }

    override fun onSelectedDateChange(dateFrom: Calendar, dateTo: Calendar) {
        // update UI, draw polyline of date range
        LogHelper.logDebug(this@DevicePlaybackAdvancedFragment.javaClass, "onSelectedDateChange $dateFrom - $dateTo")

        this.loadHistoryTrack()
    }

    /**
     * Shows the summary in the shared dialog builder; there is no dialog without a summary.
     */
    private fun showPlaybackSummaryDialog() {
        playbackSummary ?: return
        val dialogView = PlaybackSummaryDialogView(
            requireContext(),
            playbackSummary!!
        )

        materialAlertDialogBuilder.setView(dialogView).setPositiveButton(
            R.string.common_ok
        ) { dialog, _ ->
            // Respond to positive button press
            dialog.dismiss()
        }
            .show()
    }

    override fun onShowInfoButtonClicked() {
        // Show information window.
        if (playbackSummary != null) {
            showPlaybackSummaryDialog()
        }
    }

    /**
     * Flips the stop setting, applies it to the parking markers at once, and stores it through the
     * view model.
     */
    override fun onShowStopButtonClicked() {
        setting.isShowStop = !setting.isShowStop
        LogHelper.logDebug(javaClass, "new setting: $setting")

        toggleStopMarkers(setting.isShowStop)
        viewModel.updatePlaybackSetting(setting)
    }

    /**
     * Only parking markers change; the departure and destination markers stay visible.
     */
    private fun toggleStopMarkers(isShow: Boolean) {
        stopMarkers.forEach {
            it.isVisible = isShow
        }
    }

    override fun onCameraIdle() {

    }
}
