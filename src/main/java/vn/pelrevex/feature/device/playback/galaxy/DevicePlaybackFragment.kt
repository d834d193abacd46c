package vn.pelrevex.feature.device.playback.galaxy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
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
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.Constants
import vn.pelrevex.common.base.delegate.CountDownTimerHandler
import vn.pelrevex.common.base.delegate.CountDownTimerHandlerImpl
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.toast.ToastHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.common.views.datetime.DateTimePickerView
import vn.pelrevex.common.views.form.DateTimePickerDialogFormView
import vn.pelrevex.common.views.infowindow.PlaybackInfoWindowAdapter
import vn.pelrevex.common.views.replay.MapControlPlaybackView
import vn.pelrevex.common.views.replay.ReplayControlView
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.playback.DevicePoint
import vn.pelrevex.domain.models.playback.DeviceRoute
import vn.pelrevex.domain.models.playback.PlaybackDevice
import vn.pelrevex.domain.models.playback.PlaybackPoint
import vn.pelrevex.domain.models.playback.PlaybackResult
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.FragmentDevicePlaybackBinding
import vn.pelrevex.feature.device.playback.PlaybackSetting
import java.util.Calendar

/**
 * Replays a device's recorded track for a chosen time range. A countdown timer draws one point per
 * tick, with a marker and a line segment behind it, on top of the full grey track.
 */
@AndroidEntryPoint
class DevicePlaybackFragment : Hilt_DevicePlaybackFragment<FragmentDevicePlaybackBinding>(),
    CountDownTimerHandler by CountDownTimerHandlerImpl(),
    ReplayControlView.ClickListener,
    MapControlPlaybackView.EventListener,
    DateTimePickerView.ClickListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDevicePlaybackBinding
        get() = FragmentDevicePlaybackBinding::inflate

    /**
     * Read from AppState in onViewCreated. While null, neither the tracking fetch nor the playback
     * search is sent.
     */
    private var deviceSelected: Device? = null

    private lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder

    /** Main view model of this fragment */
    private val viewModel: DevicePlaybackViewModel by OverridableLazy(viewModels<DevicePlaybackViewModel>())

    /** All routes of from/to time */
    private var routes: MutableList<DeviceRoute> = mutableListOf()

    /** All points of from/to time */
    private var points: MutableList<DevicePoint> = mutableListOf()

    /** Departure and destination markers */
    private var terminalMarkers: MutableList<Marker> = mutableListOf()

    /**
     * Only intermediate parking markers. Their visibility follows setting.isShowStop; departure
     * and destination markers stay in terminalMarkers and are always visible.
     */
    private var stopMarkers: MutableList<Marker> = mutableListOf()

    /** List of parkingPoints + departurePoint + destinationPoint */
    private var stopRoutes: MutableList<DeviceRoute> = mutableListOf()

    /**
     * Rebuilt for every drawn result, so points from a previous search never carry over.
     */
    private var polylineOptions = PolylineOptions()

    /**
     * Includes exactly the points added to points, so a non-empty points list means build() has
     * something to work with.
     */
    private var polylineBoundBuilder = LatLngBounds.builder()

    private var playbackDevice: PlaybackDevice? = null

    /** Store points to create replay polylines */
    private var replayPoints: MutableList<LatLng> = mutableListOf()

    /** Store replay polylines to remove when user pull seekbar to preview, etc */
    private var replayPolylineList: MutableList<Polyline> = mutableListOf()

    /** Options of the last created replay marker */
    private var replayMarkerOptions: MarkerOptions? = null

    private var replayMarker: Marker? = null

    private var polyline: Polyline? = null

    private var devicePlayback: Device? = null

    private var currentSpeed = 1

    /**
     * Index into points of the next point to draw. It equals points.size once the replay has
     * reached the end.
     */
    private var currentReplayIndex = 0

    /**
     * Passed as 5 * 1000 = 5000 ms to the timer together with the speed-dependent duration from
     * the replay control.
     */
    private val TIMER_INTERVAL_IN_SECONDS = 5

    private var setting = PlaybackSetting()

    /**
     * Stops replay ticks while the fragment is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    /**
     * Restarts replay ticks when the fragment returns while the play state is still playing.
     */
    override fun onResume() {
        super.onResume()
        if (mapIsReady && points.isNotEmpty() && viewModel.isPlaying().value) startTimer()
    }

    override fun setupView() {
        super.setupView()
        hideBottomNavigation()
        setupTopAppBarMenu()
        snackbarParentView = binding.contextView
        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
        // Load google map mGoogleMap into fragment
        val mapFragment =
            (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
        mapFragment.getMapAsync(this)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        binding.mapLayerView.setOnTrafficClickListener { viewModel.toggleMapTraffic() }
        binding.mapLayerView.setOnLayerClickListener { viewModel.toggleMapLayer() }
        binding.mapZoomView.setOnZoomInClickListener { handleZoomActions(true, binding.mapZoomView) }
        binding.mapZoomView.setOnZoomOutClickListener { handleZoomActions(false, binding.mapZoomView) }
        binding.btnFitBound.setOnClickListener { handleFitBound() }
        binding.playbackControlView.setEventListener(this)
        binding.replayControlView.setClickListener(this)
        binding.dateTimePickerView.setClickListener(this)
    }

    override fun bindViewModel() {
        bindTo(viewModel.error, toaster::display)
        bindTo(viewModel.showLoading, ::showLoading)
        bindTo(viewModel.snackbarMessageId, ::displaySnackbarMessage)
        bindTo(viewModel.device) { devicePlayback = it }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        deviceSelected = AppState.instance.selectedDevice
        binding.topAppBar.title = deviceSelected?.name ?: ""
        binding.playbackControlView.updateUI(setting.isShowInfo, setting.isShowStop)
        currentSpeed = binding.replayControlView.getCurrentPlaySpeed()
        deviceSelected?.let { viewModel.fetchTrackingOne(it.id.toString()) }
    }

    /** Handle the navigation (back) button of the top app bar */
    private fun setupTopAppBarMenu() {
        // Pops the nav stack when more than one entry is visible; otherwise, including when there
        // is no nav controller (size defaults to 1), falls back to the activity's back handling.
        binding.topAppBar.setNavigationOnClickListener {
            val visibleEntries = navController()?.visibleEntries
            val size = visibleEntries?.value?.size ?: 1
            LogHelper.logDebug(javaClass, "..handleOnBackPressed $size")
            if (size > 1) {
                navController()?.popBackStack()
            } else activity?.onBackPressed()
        }
    }

    /** Set up the countdown timer that drives the replay */
    private fun setupCountdownTimer() {
        LogHelper.logDebug(javaClass, "setupCountdownTimer")

        // Each tick draws one point. onFinish restarts the timer, so ticks continue until
        // stopTimer is called on pause, speed change, end of track or leaving the screen.
        setupCountdownTimer(TIMER_INTERVAL_IN_SECONDS * 1000L,
            binding.replayControlView.getReplaySpeedDurationMillis(),
            onTick = { millisUntilFinished ->
                LogHelper.logDebug(javaClass, "onTick Timer $millisUntilFinished")
                drawReplayPolyline()
            },
            onFinish = { startTimer() })
    }

    /** Bind all data from [DevicePlaybackViewModel] properties to UI map control */
    private fun setupMapObservers() {
        bindTo(viewModel.geocodeAddress) { binding.address.text = it }
        // These bindings touch mMap, so this runs only from onMapReady after mMap is assigned.
        bindTo(viewModel.mapLayer) { mMap.mapType = it }
        bindTo(viewModel.mapShowTraffic) { mMap.isTrafficEnabled = it }
        // Event Zoom in/out map
        binding.mapZoomView.setOnZoomInClickListener { handleZoomActions(true, binding.mapZoomView) }
        binding.mapZoomView.setOnZoomOutClickListener { handleZoomActions(false, binding.mapZoomView) }
        bindTo(viewModel.playbackResult, ::handlePlaybackResult)
        bindTo(viewModel.isPlaying(), ::handlePlayState)
        bindTo(viewModel.playbackSetting, ::handlePlaybackSetting)
    }

    internal fun handlePlaybackSetting(setting: PlaybackSetting?) {
        LogHelper.logDebug(javaClass, "handlePlaybackSetting: $setting")
        setting?.let {
            this.setting = setting
            binding.playbackControlView.updateUI(setting.isShowInfo, setting.isShowStop)
        }
    }

    /** Invoke this method to handle when user click date-time button to choose from - to time for playback */
    private fun showDateTimeMaterialDialog() {
        val calendarRange = binding.dateTimePickerView.getCalendarRange()
        val dateTimePickerDialogFormView =
            DateTimePickerDialogFormView(requireContext(), childFragmentManager)
        dateTimePickerDialogFormView.setCalendarRange(calendarRange)
        // The builder is reused for every dialog; setView replaces the previous form. The search
        // runs only when the form returned a range.
        materialAlertDialogBuilder.setView(dateTimePickerDialogFormView)
            .setPositiveButton(R.string.common_ok) { di, i ->
                dateTimePickerDialogFormView.getCalendarRange()?.let {
                    binding.dateTimePickerView.setCurrentDate(
                        it.start,
                        it.end
                    )
                    // When user press ok/select from - to date completed, perform search
                    loadHistoryTrack()
                }
            }
            .setNegativeButton(R.string.common_cancel) { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Invoke with current state of play/pause button [isPlaying]
     *  isPlaying = true/false
     */
    internal fun handlePlayState(isPlaying: Boolean) {
        LogHelper.logDebug(javaClass, "handlePlayState $isPlaying")
        // Nothing to replay without points. Play presses are ignored apart from the state change.
        if (this.points.isEmpty()) return
        // An index at or past the end means the last replay finished, so pressing play starts
        // again from the first point.
        if (currentReplayIndex >= this.points.size) {
            resetPlayControlState()
        }
        // If isPlaying, current state is playing => need to change to pause
        binding.replayControlView.updatePlayState(isPlaying)
        // The address panel is hidden while playing and shown again on pause.
        binding.addressContainer.isVisible = !isPlaying
        if (isPlaying) startTimer() else stopTimer()
    }

    /**
     * Invoke to handling draw replay polyline
     */
    private fun drawReplayPolyline() {
        LogHelper.logDebug(javaClass, "drawReplayPolyline $currentReplayIndex")
        val replayPointsSize = points.size
        // A line needs at least two points, so with zero or one point playback is switched off
        // immediately.
        if (replayPointsSize < 2) {
            binding.replayControlView.updateSeekbarProgress(replayPointsSize)
            viewModel.setPlayState(false)
            return
        }

        // End of track: turning play state off reaches handlePlayState, which stops the timer. The
        // index stays at size so the next play resets.
        if (currentReplayIndex >= replayPointsSize) {
            viewModel.setPlayState(false)
            return
        }

        val newPoint = points[currentReplayIndex]
        val newPointLatLng = MapUtility.getLatLng(newPoint.lat, newPoint.lng)
        // Taken before the new point is appended, so the segment joins the previous replay point
        // to the new one.
        val lastPointOfLastPoints = replayPoints.lastOrNull()

        newPointLatLng?.let {
            val playbackPoint = PlaybackPoint(newPoint, false, null)
            replayPoints.add(it)
            // Clear last replay marker
            replayMarker?.remove()
            // Draw a line segment from the previous replay point
            createReplayLineSegment(lastPointOfLastPoints, newPointLatLng)
            // Update car position status
            val latLng = MapUtility.getLatLng(newPoint.lat, newPoint.lng)
            // Bearing falls back to 0 when the point has no direction.
            val bearing = playbackPoint.location?.direction ?: 0
            latLng?.let {
                val markerOptions = MapUtility.createMarkerReplay(
                    requireContext(), it, bearing, device = devicePlayback,
                )
                replayMarkerOptions = markerOptions
                // Add new replay marker
                replayMarker = mMap.addMarker(markerOptions)

                replayMarker?.let { replayMarker ->
                    replayMarker.tag = playbackPoint
                    val markerPosition = replayMarker.position
                    keepMarkerOnVisibleRegion(markerPosition)
                    // Check display info window or not
                    if (setting.isShowInfo) this.replayMarker?.showInfoWindow()
                }
            }

        }

        // Runs even when the point had no valid coordinates. Such points are skipped but still
        // advance the index and seekbar.
        binding.replayControlView.updateSeekbarProgress(currentReplayIndex)
        currentReplayIndex++
    }

    /**
     * Invoke method to create line between 2 points when user click play on replaying history track
     */
    private fun createReplayLineSegment(previousPoint: LatLng?, newPoint: LatLng) {
        // The first replay point has nothing to connect to.
        if (previousPoint == null) return
        val color = ContextCompat.getColor(requireContext(), R.color.colorCarStop)
        val polyline = PolylineOptions()
        polyline.color(color)
        polyline.width(Constants.POLYLINE_REPLAY_WIDTH)
        // Drawn above the full track polyline, which uses zIndex 1.
        polyline.zIndex(2f)
        polyline.addAll(listOf(previousPoint, newPoint))

        val newPolyline = mMap.addPolyline(polyline)
        replayPolylineList.add(newPolyline)
    }

    private fun handleFitBound() {
        if (!mapIsReady) return
        val pointSize = points.size
        // With exactly one point the camera is left where it is; bounds fitting needs at least two
        // points.
        if (points.isEmpty()) {
            val message = resources.getString(R.string.common_no_data)
            ToastHelper.showToastMessageCenter(requireContext(), message)
        } else if (pointSize > 1) {
            val bounds = polylineBoundBuilder.build()
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, Constants.MAP_PADDING_DEFAULT)
            mMap.moveCamera(cameraUpdate)
        }
    }

    /**
     * Invoke to reset replay state to play seekbar
     */
    private fun resetPlayControlState() {
        currentReplayIndex = 0
        replayPoints.clear()
        replayPolylineList.forEach {
            it.remove()
        }
        replayPolylineList.clear()

        val size = points.size
        // Seekbar max and progress are both set to the point count.
        binding.replayControlView.updateSeekbarMaxValue(size)
        binding.replayControlView.updateSeekbarProgress(size)
    }

    /**
     * Handle scroll to specific point location on seekbar replay
     *
     * @param index index of point
     */
    private fun handleSeekbarChanged(index: Int) {
        // Seeking always pauses. Playback resumes from the chosen index when play is pressed.
        viewModel.setPlayState(false)
        val itemListSize = points.size
        // Index from seekbar greater than number of points, no need to handle progress
        if (index >= itemListSize) return
        currentReplayIndex = index
        val currentPoint = points[index]

        // Clear all of replay points and polylines to createPoint from start
        replayPoints.clear()
        // Clear last replay marker
        replayMarker?.remove()
        // Clear all lines
        for (item in replayPolylineList) {
            item.remove()
        }
        replayPolylineList.clear()

        val playbackPoint = PlaybackPoint(currentPoint, false, null)
        val latLng = MapUtility.getLatLng(currentPoint.lat, currentPoint.lng)
        val bearing = playbackPoint.location?.direction ?: 0
        latLng?.let {
            val markerOptions = MapUtility.createMarkerReplay(
                requireContext(), it, bearing, devicePlayback,
            )
            replayMarkerOptions = markerOptions
            // Add new replay marker
            replayMarker = mMap.addMarker(markerOptions)
            replayMarker?.let { marker ->
                marker.tag = playbackPoint
                // The info window is shown on seek regardless of setting.isShowInfo.
                replayMarker?.showInfoWindow()
                val replayMarkerPosition = marker.position
                keepMarkerOnVisibleRegion(replayMarkerPosition)
            }
            // Seeds the replay path so the next drawn segment starts from this position.
            replayPoints.add(it)
            // Decode address when user scroll specific location on replay
            viewModel.getAddress(latLng)
        }
    }

    /** Invoke with state to show loading or hide loading text [isLoading] */
    private fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading $isLoading")
        binding.isLoading = isLoading
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // loadHistoryTrack and handleFitBound do nothing until this flag is set, so the first
        // search is started below rather than in onViewCreated.
        mapIsReady = true
        // Rotation and tilt are disabled so the map stays flat and north-up under the replay
        // marker.
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false
        mMap.setInfoWindowAdapter(PlaybackInfoWindowAdapter())
        mMap.setOnMarkerClickListener(this)
        mMap.setOnMapClickListener(this)
        mMap.setOnCameraIdleListener(this)
        setupMapObservers()
        setupCountdownTimer()
        LogHelper.logDebug(javaClass, "move map to device's location")
        //Prompt the user for permission.
        getLocationPermission()
        // Getting the current location of the device and set the position of the map.
        getDeviceLocation()
        loadHistoryTrack()
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        val isPlaying = viewModel.isPlaying().value
        // Returning true consumes the click, so while playing no info window or camera move
        // happens.
        if (isPlaying) return true
        marker.showInfoWindow()
        val cameraUpdate = CameraUpdateFactory.newLatLng(marker.position)
        mMap.animateCamera(cameraUpdate)
        binding.addressContainer.isVisible = true
        val markerPosition = marker.position
        viewModel.getAddress(markerPosition)
        return true
    }

    override fun onCameraIdle() {
    }

    override fun onMapClick(latLng: LatLng) {
        super.onMapClick(latLng)
    }

    /**
     * Invoke to clear the map, all loaded routes, points, markers and the replay state
     */
    private fun clearAllResult() {
        // Removes every marker and polyline from the map. The lists are emptied too, so no stale
        // Marker or Polyline objects are reused.
        mMap.clear()
        routes.clear()
        points.clear()
        stopRoutes.clear()
        stopMarkers.forEach { it.remove() }
        stopMarkers.clear()
        terminalMarkers.forEach { it.remove() }
        terminalMarkers.clear()

        replayPoints.clear()
        replayPolylineList.forEach {
            it.remove()
        }
        replayPolylineList.clear()
        currentReplayIndex = 0
        binding.replayControlView.resetUI()
        binding.summaryView.resetUI()
    }

    /**
     * 1. Set state to clear all result from previous search
     * 2. Clear all polylines and markers from previous values
     * 3. Load history track by device, from, to value
     */
    private fun loadHistoryTrack() {
        // If mGoogleMap hasn't ready, stop proceed
        if (!mapIsReady) return

        // If the replay is playing when a new search starts, stop playing
        if (viewModel.isPlaying().value) viewModel.togglePlayState()

        // Cleared before the request. handlePlaybackResult clears again, so any delivered result
        // replaces what is drawn.
        clearAllResult()

        val dateFrom = binding.dateTimePickerView.getCurrentDateFromStr()
        val dateTo = binding.dateTimePickerView.getCurrentDateToStr()
        LogHelper.logDebug("loading playback from: $dateFrom , to: $dateTo")
        deviceSelected?.let { viewModel.getPlayback(it.id.toString(), dateFrom, dateTo) }
    }

    internal fun handlePlaybackResult(playbackResult: PlaybackResult) {
        LogHelper.logDebug(javaClass, "handlePlaybackResult $playbackResult")
        clearAllResult()
        playbackDevice = playbackResult.device
        // Routes from all date groups are flattened into one list, in the order they arrive.
        playbackResult.routes?.forEach { routeDate ->
            routes.addAll(routeDate.routes)
        }

        playbackResult.summary?.let {
            binding.summaryView.updateUI(it)
        }

        // No routes: shows a toast and moves the map to the device's current location instead of
        // drawing.
        if (routes.isEmpty()) {
            displayToastMessage(R.string.common_no_data)
            getDeviceLocation()
        } else {
            try {
                // A drawing failure is reported to Sentry instead of crashing the screen.
                drawPolylineAndMarkers()
            } catch (e: Exception) {
                SentryHelper.capture(e)
            }
        }
    }

    /**
     * Iterate all routes include movement and staying to get all waypoints required
     */
    private fun drawPolylineAndMarkers() {
        if (!mapIsReady) return
        try {
            polylineBoundBuilder = LatLngBounds.builder()
            polylineOptions = PolylineOptions()
            polylineOptions.startCap(RoundCap())
            polylineOptions.endCap(RoundCap())
            polylineOptions.color(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorDarkGrey
                )
            )
            // Width 8 and zIndex 1 keep the full track under the narrower replay segments.
            polylineOptions.width(8f)
            polylineOptions.zIndex(1f)

            // routes is non-empty here, because handlePlaybackResult draws only when it has
            // routes.
            val firstRoute = routes.first()
            // If the first route is not a stop, add its start as the departure stop
            if (!firstRoute.isStopRoute()) {
                val stopRoute = DeviceRoute(
                    "stop", emptyList(), firstRoute.start, firstRoute.start,
                    null, null
                )
                stopRoutes.add(stopRoute)
            }
            // point.distance is overwritten with the running total. For example, deltas 0.5, 1.2
            // and 0.3 become 0.5, 1.7 and 2.0, and later routes continue from there.
            var distance = 0.0
            routes.forEach { route ->
                if (route.isMovementRoute()) { // for moving status
                    if ((route.distance ?: 0.0) > 0.0) {
                        for (point in route.points) {
                            distance += (point.distance ?: 0.0)
                            point.distance = distance
                            // Save the point to mutable list and add to polyline lines
                            savePoint(point)
                        }
                    } else {
                        // A movement route with no distance adds only its end point.
                        route.end?.let { endPoint ->
                            distance += (endPoint.distance ?: 0.0)
                            endPoint.distance = distance
                            savePoint(endPoint)
                        }
                    }
                } else if (route.isStopRoute()) { // for stopping status
                    stopRoutes.add(route)
                    // Save the point to mutable list and add to polyline lines
                    route.end?.let { endPoint ->
                        distance += (endPoint.distance ?: 0.0)
                        endPoint.distance = distance
                        savePoint(endPoint)
                    }
                }
            }

            // If the last route is a movement or lost signal, add its end as the destination stop
            val lastRoute = routes.last()
            // A track ending in movement or lost signal gets a synthetic destination at the last
            // route's end. A track ending in a stop uses that stop as the destination.
            if (lastRoute.isMovementRoute() || lastRoute.isLostSignalRoute()) {
                val stopRoute = DeviceRoute(
                    "stop", emptyList(), lastRoute.end, lastRoute.end,
                    null, null
                )
                stopRoutes.add(stopRoute)
            }
            // Add polyline to map for all points of historical track
            polyline = mMap.addPolyline(polylineOptions)
            // Add stop markers
            drawStopMarkers()

            val totalPoints = points.size
            LogHelper.logDebug(javaClass, "Total Points: $totalPoints")
            // Only more than two points fit the bounds and set the seekbar max. With one or two
            // points the map centres on the first point, and the seekbar max is left unchanged.
            if (totalPoints > 2) {
                // Fit bound to display all polylines on google map
                val bounds = polylineBoundBuilder.build()
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, Constants.MAP_PADDING_DEFAULT)
                mMap.moveCamera(cameraUpdate)
                binding.replayControlView.updateSeekbarMaxValue(totalPoints)
            } else if (totalPoints >= 1) {
                val firstPoint = points.first()
                MapUtility.getLatLng(firstPoint.lat, firstPoint.lng)?.let {
                    moveMap(it)
                }
            } else {
                val message = resources.getString(R.string.common_no_data)
                ToastHelper.showToastMessageCenter(requireContext(), message)
                getDeviceLocation()
            }
            // The address panel initially shows the first point's address.
            if (totalPoints > 0) {
                val firstPoint = points.first()
                LogHelper.logDebug(javaClass, "showFirstPoint $firstPoint")
                val latLng = MapUtility.getLatLng(firstPoint.lat, firstPoint.lng)
                latLng?.let {
                    viewModel.getAddress(latLng)
                }
            }
        } catch (e: Throwable) {
            SentryHelper.capture(e)
        }

    }

    /**
     * Save a point to mutable list and add to polyline lines
     */
    private fun savePoint(point: DevicePoint) {
        // Points without usable coordinates are dropped from points, the polyline and the bounds
        // together. Seekbar indexes therefore always refer to drawable points.
        val latLng = MapUtility.getLatLng(point.lat, point.lng)
        latLng?.let {
            points.add(point)
            polylineOptions.add(it)
            polylineBoundBuilder.include(it)
        } ?: return
    }

    /**
     * Draw departure, parking and destination markers of the stop routes
     */
    private fun drawStopMarkers() {
        if (!mapIsReady) return
        val stopRouteCount = stopRoutes.size
        // Index 0 is the departure, the last index is the destination, and the rest are parking.
        // With a single stop route only the departure marker is drawn. A route without a usable
        // start draws nothing but still keeps its index position.
        stopRoutes.forEachIndexed { idx, route ->
            val startPoint = route.start
            val latLng = MapUtility.getLatLng(startPoint?.lat, startPoint?.lng)
            latLng?.let {
                if (idx == 0) {
                    // Departure marker
                    val departureMarkerOptions = MapUtility.createMarkerDeparture(requireContext(), it)
                    val marker = mMap.addMarker(departureMarkerOptions)
                    if (marker != null) {
                        marker.tag = PlaybackPoint(null, isStopPoint = true, stopRoute = route)
                        terminalMarkers.add(marker)
                    }
                } else if (idx == stopRouteCount - 1) {
                    // Destination marker
                    val destinationMarkerOptions =
                        MapUtility.createMakerDestination(requireContext(), it)
                    val marker = mMap.addMarker(destinationMarkerOptions)
                    if (marker != null) {
                        marker.tag = PlaybackPoint(null, isStopPoint = true, stopRoute = route)
                        terminalMarkers.add(marker)
                    }
                } else {
                    // Parking (intermediate) marker
                    val parkingMarkerOptions = MapUtility.createMarkerParking(requireContext(), it)
                    // Visibility follows the show stop setting, keep it in the list to manage show/hide later
                    val marker = mMap.addMarker(parkingMarkerOptions)?.apply { isVisible = setting.isShowStop }
                    if (marker != null) {
                        stopMarkers.add(marker)
                        marker.tag = PlaybackPoint(null, isStopPoint = true, stopRoute = route)
                    }
                }
            }
        }
    }

    override fun onPlayPauseButtonClick() {
        viewModel.togglePlayState()
    }

    override fun onSpeedChanged(speed: Int) {
        // A speed change stops the timer, applies the new tick duration and pauses. Play must be
        // pressed again to continue at the new speed.
        stopTimer()
        updateTimerIntervals(
            TIMER_INTERVAL_IN_SECONDS * 1000L,
            binding.replayControlView.getReplaySpeedDurationMillis()
        )
        viewModel.setPlayState(false)
    }

    override fun onSeekbarChanged(progress: Int) {
        handleSeekbarChanged(progress)
    }

    override fun onSearchButtonClick() {
        loadHistoryTrack()
    }

    override fun onDateButtonClick() {
        LogHelper.logDebug(javaClass, "onDateButtonClick")
        showDateTimeMaterialDialog()
    }

    override fun onSelectedDateChange(dateFrom: Calendar, dateTo: Calendar) {
        LogHelper.logDebug(javaClass, "onSelectedDateChange $dateFrom - $dateTo")
        loadHistoryTrack()
    }

    /**
     * Toggle showing the info window of the replay marker and save the setting
     */
    override fun onShowInfoButtonClicked() {
        // The setting is changed in place and saved through the view model. A later
        // playbackSetting emission replaces the local copy.
        this.setting.isShowInfo = !setting.isShowInfo
        LogHelper.logDebug(javaClass, "new setting: $setting")
        toggleInfoWindow(setting.isShowInfo)
        viewModel.updatePlaybackSetting(setting)
    }

    override fun onShowStopButtonClicked() {
        this.setting.isShowStop = !setting.isShowStop
        LogHelper.logDebug(javaClass, "new setting: $setting")
        toggleStopMarkers(setting.isShowStop)
        viewModel.updatePlaybackSetting(setting)
    }

    /** Notify the user's configuration to show stop markers or not */
    private fun toggleStopMarkers(isShow: Boolean) {
        stopMarkers.forEach {
            it.isVisible = isShow
        }
    }

    /** Notify user's configuration to display info window or not  */
    private fun toggleInfoWindow(isShow: Boolean) {
        if (isShow) replayMarker?.showInfoWindow() else replayMarker?.hideInfoWindow()
    }

}
