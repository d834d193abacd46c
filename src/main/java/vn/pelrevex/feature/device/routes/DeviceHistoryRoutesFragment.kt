/*
 * Shows one device's travel history for a chosen time range, both as a track on a Google map and
 * as a list of route segments. Loading begins only once the map is ready: onMapReady installs the
 * observers and calls loadHistoryTrack, which clears the map and asks the view model for playback
 * data. Each playback result is flattened into the routes map and numbered. It then feeds one
 * combined polyline, departure, destination and stop markers, and the list. Stop addresses are
 * geocoded five at a time, and each answer refreshes the list and requests the next batch. All
 * drawing state is wiped by clearAllResult before every request and every result, so the
 * collections only ever describe the latest track.
 */
package vn.pelrevex.feature.device.routes

import android.content.DialogInterface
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
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseMapFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.common.views.datetime.DateTimePickerView
import vn.pelrevex.common.views.form.DateTimePickerDialogFormView
import vn.pelrevex.common.views.infowindow.PlaybackInfoWindowAdapter
import vn.pelrevex.common.views.replay.MapControlPlaybackView
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.geocode.GeocodeBulkItem
import vn.pelrevex.domain.models.playback.DevicePoint
import vn.pelrevex.domain.models.playback.DeviceRoute
import vn.pelrevex.domain.models.playback.PlaybackDevice
import vn.pelrevex.domain.models.playback.PlaybackPoint
import vn.pelrevex.domain.models.playback.PlaybackResult
import vn.pelrevex.domain.models.playback.RouteType
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.FragmentDeviceHistoryRoutesBinding
import vn.pelrevex.feature.device.playback.PlaybackSetting
import vn.pelrevex.feature.device.routes.adapter.RouteListAdapter
import vn.pelrevex.feature.share.handler.BaseMapHandler
import vn.pelrevex.feature.share.handler.BaseMapHandlerImpl

/**
 * The fragment registers itself as the listener for the playback control view, the route list
 * adapter and the date picker, so all of their callbacks arrive in the overrides below.
 */
@AndroidEntryPoint
class DeviceHistoryRoutesFragment :
    Hilt_DeviceHistoryRoutesFragment<FragmentDeviceHistoryRoutesBinding>(),
    BaseMapHandler by BaseMapHandlerImpl(),
    MapControlPlaybackView.EventListener,
    RouteListAdapter.EventListener,
    DateTimePickerView.ClickListener {
    private val viewModel by provideViewModels<DeviceHistoryRoutesViewModel>()
    private lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder

    /**
     * Keyed by each segment's position in the flattened list of all route days. The same index is
     * used as the key in stopRouteHashMap and as the geocode key, which is how handleAddressResult
     * finds the route to update.
     */
    private val routes = HashMap<Int, DeviceRoute>()
    /**
     * Mirrors every vertex added to polylineOptions. Its size decides whether anything is shown
     * and whether the camera is fitted to the track.
     */
    private val points = mutableListOf<DevicePoint>()
    /**
     * Holds the departure and destination copies built from the first and last segments;
     * drawTerminalMarkers turns them into markers.
     */
    private val terminalRoutes = mutableListOf<DeviceRoute>()
    private val terminalMarkers = mutableListOf<Marker>()
    /**
     * Only stops between the first and last segment, each with its stop number set.
     */
    private val stopMarkers = mutableListOf<Marker>()
    private val stopRoutes = mutableListOf<DeviceRoute>()

    /**
     * Accumulates the full track. clearAllResult replaces it with a fresh instance at z-index 1,
     * so the selected-segment line at z-index 2 draws above it.
     */
    private var polylineOptions = PolylineOptions()
    private var polylineBoundBuilder = LatLngBounds.builder()
    private var selectedPolylineOptions = PolylineOptions()
    private var selectedPolylineBoundBuilder = LatLngBounds.builder()

    private var polyline: Polyline? = null
    private var selectedPolyline: Polyline? = null

    /**
     * Queue of stops still waiting for an address, keyed by route index. Entries leave the queue
     * as geocode answers arrive.
     */
    private val stopRouteHashMap = hashMapOf<Int, LatLng>()
    private val routesHashMap = hashMapOf<Int, DeviceRoute>()
    private var adapter = RouteListAdapter()
    private var playbackDevice: PlaybackDevice? = null

    /**
     * Local copy changed by the toggle buttons, and replaced whenever the view model emits a
     * setting.
     */
    private var setting = PlaybackSetting()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceHistoryRoutesBinding
        get() = FragmentDeviceHistoryRoutesBinding::inflate

    var deviceSelected: Device? = null

    override fun setupView() {
        super.setupView()
        hideBottomNavigation()
        setupTopAppBarMenu()
        binding.isLoading = false
        binding.hasItems = true
        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
        // getMapAsync later calls onMapReady, and that is where loading starts. Until then,
        // loadHistoryTrack and the draw methods return early.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        setupRouteListAdapter()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        binding.backButtonView.setOnBackButtonClickHandler {
            activity?.onBackPressed()
        }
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
        binding.btnFitBound.setOnClickListener {
            handleFitBound()
        }
        binding.dateTimePickerView.setClickListener(this@DeviceHistoryRoutesFragment)
    }

    override fun bindViewModel() {
        bindTo(viewModel.error, toaster::display)
        bindTo(viewModel.showLoading, this::showLoading)
        bindTo(viewModel.snackbarMessageId, this::displaySnackbarMessage)
        bindTo(viewModel.device, this::showDevice)
        // Only a non-null result list reaches handleAddressResult; an empty response body is
        // ignored.
        bindTo(viewModel.geocodeBulkResponse) { it?.result?.let(::handleAddressResult) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        deviceSelected = AppState.getInstance().selectedDevice
        binding.topAppBar.title = deviceSelected?.name ?: "-"
        binding.deviceName.text = deviceSelected?.name ?: "-"
        deviceSelected?.let {
            // The fetched device comes back through viewModel.device into showDevice.
            viewModel.fetchTrackingOne(it.id.toString())
        }
    }

    /** The fetched device replaces the one read from app state; null (nothing fetched yet) keeps it. */
    private fun showDevice(device: Device?) {
        device?.let { deviceSelected = it }
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setupRouteListAdapter() {
        adapter = RouteListAdapter()
        adapter.setListener(this)
        binding.routeList.isNestedScrollingEnabled = false
        binding.routeList.adapter = adapter
    }

    private fun setupMapObservers() {
        // Registered from onMapReady rather than bindViewModel, so that layer changes and playback
        // results are only handled once the map exists.
        bindTo(viewModel.mapLayer) { binding.mapLayerView.toggleLayerIcon(it); updateMapLayerUI(it) }
        bindTo(viewModel.mapShowTraffic) { binding.mapLayerView.toggleTrafficIcon(it); updateMapTrafficUI(it) }
        // Setup map events
        binding.mapZoomView.setOnZoomInClickListener { handleZoomActions(true, binding.mapZoomView) }
        binding.mapZoomView.setOnZoomOutClickListener { handleZoomActions(false, binding.mapZoomView) }
        // Observe data
        bindTo(viewModel.playbackResult) { it?.let(this::handlePlaybackResult) }
        bindTo(viewModel.playbackSetting, this::handlePlaybackSetting)
    }

    private fun handlePlaybackSetting(setting: PlaybackSetting?) {
        LogHelper.logDebug(javaClass, "handlePlaybackSetting: $setting")
        setting?.let {
            this.setting = it
            binding.playbackControlView.updateUI(it.isShowInfo, it.isShowStop)
        }
    }

    private fun showDateTimeMaterialDialog() {
        val calendarRange = binding.dateTimePickerView.getCalendarRange()
        val dateTimePickerFormView = DateTimePickerDialogFormView(requireContext(), childFragmentManager)
        dateTimePickerFormView.setCalendarRange(calendarRange)

        // The same builder is reused for every dialog. Each call sets the view and both buttons
        // again, so the new form view replaces the previous one.
        materialAlertDialogBuilder.setView(dateTimePickerFormView)
            .setPositiveButton(R.string.common_ok) { dialog, which ->
                val dateRange = dateTimePickerFormView.getCalendarRange()
                // A null range leaves both the picker and the track unchanged.
                if (dateRange != null) {
                    binding.dateTimePickerView.setCurrentDate(dateRange.start, dateRange.end)
                    loadHistoryTrack()
                }
            }
            .setNegativeButton(
                R.string.common_cancel
            ) { dialog: DialogInterface, i: Int -> dialog.dismiss() }
            .show()
    }

    private fun handleFitBound() {
        if (!mapIsReady) return

        // Needs at least two points; LatLngBounds.Builder.build throws if nothing was included.
        // Note that drawPolyline only fits automatically above two points, so a two-point track is
        // fitted by this button alone.
        if (points.size > 1) {
            val bounds = polylineBoundBuilder.build()
            fitBound(mMap, bounds)
        }
    }

    private fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading $isLoading")
        binding.isLoading = isLoading
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // The flag is set before anything else, because clearAllResult, the draw methods and
        // handleFitBound all rely on mMap being set.
        mapIsReady = true
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false
        mMap.setInfoWindowAdapter(PlaybackInfoWindowAdapter())
        mMap.setOnMarkerClickListener(this)
        mMap.setOnMapClickListener(this)
        mMap.setOnCameraIdleListener(this)
        setupMapObservers()
        LogHelper.logDebug(javaClass, "move map to device's location")
        getLocationPermission()
        getDeviceLocation()
        loadHistoryTrack()
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        marker.showInfoWindow()
        val update = CameraUpdateFactory.newLatLng(marker.position)
        mMap.animateCamera(update)
        // Returning true consumes the click, so the map does not run its default camera move. The
        // info window and the animated centring are done here instead.
        return true
    }

    override fun onMapClick(latLng: LatLng) {
        super.onMapClick(latLng)
    }

    override fun onCameraIdle() {
    }

    // region Playback
    private fun clearAllResult() {
        // GoogleMap.clear removes every polyline and marker, so the marker lists are emptied too
        // to avoid holding removed markers.
        mMap.clear()
        routes.clear()
        routesHashMap.clear()
        stopRouteHashMap.clear()
        points.clear()

        terminalRoutes.clear()

        stopRoutes.clear()
        stopMarkers.forEach { it.remove() }
        stopMarkers.clear()

        terminalMarkers.forEach { it.remove() }
        terminalMarkers.clear()

        // A fresh builder and fresh options are needed because both only accumulate and cannot be
        // reset. Without this, the old track's points would remain in the new polyline and bounds.
        polylineBoundBuilder = LatLngBounds.builder()
        polylineOptions = PolylineOptions().color(ContextCompat.getColor(requireContext(), R.color.colorCarRun))
        polylineOptions.width(8f)
        polylineOptions.zIndex(1f)

        binding.summaryView.resetUI()
    }

    private fun loadHistoryTrack() {
        if (!mapIsReady) return
        // Clearing before the request makes the old track disappear while the new one loads.
        clearAllResult()

        val from = binding.dateTimePickerView.getCurrentDateFromStr()
        val to = binding.dateTimePickerView.getCurrentDateToStr()
        deviceSelected?.let {
            viewModel.getPlayback(it.id.toString(), from, to)
        }
    }

    /**
     * Example: segments [STOP, ROUTE, STOP, STOP] give index 0 a departure with stop number 1,
     * index 1 nothing extra, index 2 stop number 2 added to stopRoutes, and index 3 a destination
     * with stop number 3. A single segment is only treated as a departure, since the index == 0
     * branch is tested first.
     */
    private fun handlePlaybackResult(result: PlaybackResult) {
        LogHelper.logDebug(javaClass, "handlePlaybackResult $result")
        clearAllResult()

        val summary = result.summary
        if (summary != null) {
            binding.summaryView.updateUI(summary)
        }

        playbackDevice = result.device
        // Segments from all route days are concatenated in order, so the indices run across the
        // days.
        val results =
            result.routes?.flatMap { routeDate ->
                routeDate.routes
            }.orEmpty()

        results.forEachIndexed { index, route ->
            routes[index] = route
        }

        // With no segments this becomes -1 and the loop below does not run.
        val lastIndex = routes.size - 1
        var stopIndex = 0
        // routeIndex follows the iteration order of routes.values, not the key directly.
        for ((index, route) in routes.values.withIndex()) {
            route.routeIndex = index
            val routeType = route.parseRouteType()
            if (index == 0) {
                route.isDeparture = true

                // A stop at either end gets a stop number but is not added to stopRoutes. It is
                // shown by a terminal marker instead of a numbered stop marker.
                if (route.isStopRoute()) {
                    stopIndex += 1
                    route.stopIndex = stopIndex
                } else {
                    LogHelper.logDebug(javaClass, "found FIRST Route is not STOP")
                }

                terminalRoutes.add(route.createDepartureRoute())
            } else if (index == lastIndex) {
                route.isDestination = true

                if (route.isStopRoute()) {
                    stopIndex += 1
                    route.stopIndex = stopIndex
                } else {
                    LogHelper.logDebug(javaClass, "found LAST Route is not STOP")
                }

                terminalRoutes.add(route.createDestinationRoute())
            } else if (routeType == RouteType.STOP) {
                stopIndex += 1
                route.stopIndex = stopIndex
                stopRoutes.add(route)
            } else if (routeType == RouteType.ROUTE) {
                // Moving segments need no extra handling here
            }

            // Every segment, the terminal ones included, contributes its coordinates to the
            // combined track in order.
            addPointForRoute(route)
            // Stops at both ends are queued for geocoding as well, keyed by the same index as
            // routes.
            if (routeType == RouteType.STOP) {
                MapUtility.getLatLng(
                    route.start?.lat,
                    route.start?.lng
                )?.apply {
                    stopRouteHashMap[index] = this
                }
            }
        }

        val hasPlaybackPoints = points.isNotEmpty()
        binding.hasItems = hasPlaybackPoints
        // With no valid coordinates, the empty state is shown and the map moves to the device's
        // own location instead.
        if (!hasPlaybackPoints) {
            getDeviceLocation()
        } else {
            // The address request is sent first, so it runs while the markers, the polyline and
            // the list are built.
            loadAddressForStopRoutes()
            drawTerminalMarkers()
            drawStopMarkers()
            drawPolyline()
            adapter.updateList(getRouteListData())
        }
    }

    /**
     * A stop adds only its start coordinate, and a moving segment adds each of its points.
     * Coordinates that MapUtility.getLatLng rejects are skipped, and any other route type adds
     * nothing. points only grows alongside the polyline.
     */
    private fun addPointForRoute(route: DeviceRoute) {
        val routeType = route.parseRouteType()
        LogHelper.logDebug(javaClass, "addPointForRoute: ${routeType.name}")
        if (routeType == RouteType.STOP) {
            val point = route.start
            if (point == null) return

            MapUtility.getLatLng(point.lat, point.lng)?.also { latLng ->
                polylineOptions.add(latLng)
                polylineBoundBuilder.include(latLng)
                points.add(point)
            }
        } else if (routeType == RouteType.ROUTE) {
            val routePoints = route.points
            routePoints.forEach { point ->
                val latLng = MapUtility.getLatLng(point.lat, point.lng)
                if (latLng != null) {
                    polylineOptions.add(latLng)
                    polylineBoundBuilder.include(latLng)
                    points.add(point)
                }
            }
        }
    }

    private fun drawPolyline() {
        if (!mapIsReady) return

        polyline = mMap.addPolyline(polylineOptions)
        val totalRoutePoints = points.size
        LogHelper.logDebug(javaClass, "Total Points: $totalRoutePoints")
        // One or two points are drawn without moving the camera.
        if (totalRoutePoints > 2) {
            val bounds = polylineBoundBuilder.build()
            fitBound(mMap, bounds)
        }
    }

    /**
     * A missing start falls back to the end coordinate, and segments with no usable coordinate get
     * no marker. A stopIndex of 0 or null selects the departure icon; any other value selects the
     * destination icon.
     */
    private fun drawTerminalMarkers() {
        LogHelper.logDebug(javaClass, "drawTerminalMarkers: ${terminalRoutes.size}")
        if (!mapIsReady) return

        terminalRoutes.forEach { route ->
            val stopIndex = route.stopIndex ?: 0

            val start = route.start ?: route.end
            val latLng = MapUtility.getLatLng(start?.lat, start?.lng) ?: return@forEach
            var options: MarkerOptions
            var marker: Marker?
            if (stopIndex == 0) {
                options = MapUtility.createMarkerDeparture(requireContext(), latLng)
                marker = mMap.addMarker(options)
                marker?.apply {
                    // The marker's tag keeps a PlaybackPoint wrapping the route, so marker
                    // handling can reach the segment.
                    tag = PlaybackPoint(null, true, route)
                    terminalMarkers.add(this)
                }
            } else {
                options = MapUtility.createMakerDestination(requireContext(), latLng)
                marker = mMap.addMarker(options)
                marker?.apply {
                    tag = PlaybackPoint(null, true, route)
                    terminalMarkers.add(this)
                }
            }
        }
    }

    /**
     * Stop markers are labelled with their stop number. A missing number gives an empty label.
     */
    private fun drawStopMarkers() {
        if (!mapIsReady) return

        LogHelper.logDebug(javaClass, "drawStopMarkers: ${stopRoutes.size}")
        stopRoutes.forEach { route ->
            val stopNo = route.stopIndex?.toString() ?: ""
            val start = route.start ?: route.end
            val latLng = MapUtility.getLatLng(start?.lat, start?.lng) ?: return@forEach

            var options: MarkerOptions
            var marker: Marker?
            options = MapUtility.createMarkerPoint(requireContext(), latLng, stopNo)
            marker = mMap.addMarker(options)?.apply {
                // Visibility follows the current setting, so stops hidden by the user stay hidden
                // after a reload.
                isVisible = setting.isShowStop
            }
            marker?.apply {
                stopMarkers.add(this)
                tag = PlaybackPoint(null, true, route)
            }
        }
    }

    /**
     * Sends at most five queued stops per request, taken in the map's key order. Example: 12 stops
     * are requested as 5, 5 and then 2. Each batch's reply calls back into this method until the
     * queue is empty. A key that a reply does not mention stays queued and is sent again.
     */
    private fun loadAddressForStopRoutes() {
        LogHelper.logDebug(javaClass, "loadAddressForStopRoutes: ${stopRouteHashMap.size}")
        if (stopRouteHashMap.isEmpty()) return

        // This local map shadows the points field; it only holds the current batch.
        val points = hashMapOf<Int, LatLng>()
        val keys = stopRouteHashMap.keys.toList().take(5)
        LogHelper.logDebug(javaClass, "loadAddressForStopRoutes keys: $keys")
        keys.forEach { key ->
            stopRouteHashMap[key]?.apply {
                points[key] = this
            }
        }

        if (points.isNotEmpty()) {
            viewModel.loadBulkAddress(points, deviceSelected?.userId)
        }
    }

    /**
     * Each numeric key is removed from the queue even when its address is empty, so it is not
     * requested again. Keys that do not parse as Int are skipped and stay queued.
     */
    private fun handleAddressResult(items: List<GeocodeBulkItem>) {
        LogHelper.logDebug(javaClass, "handleAddressResult: ${items.size}")
        items.forEach { item ->
            item.key.toIntOrNull()?.let { id ->
                stopRouteHashMap.remove(id)
                if (item.address.isNotEmpty()) {
                    routes[id]?.start?.apply {
                        address = item.address
                    }
                }
            }
        }
        // The list is refreshed so the new addresses show, then the next batch is requested.
        adapter.updateList(getRouteListData())
        loadAddressForStopRoutes()
    }

    // endregion

    // region MapControlPlaybackView.EventListener
    override fun onSearchButtonClick() {
        loadHistoryTrack()
    }

    override fun onDateButtonClick() {
        LogHelper.logDebug(javaClass, "onDateButtonClick")
        showDateTimeMaterialDialog()
    }

    override fun onSelectedDateChange(
        dateFrom: Calendar,
        dateTo: Calendar
    ) {
        LogHelper.logDebug(javaClass, "onSelectedDateChange $dateFrom - $dateTo")
        loadHistoryTrack()
    }

    override fun onShowInfoButtonClicked() {
        // The toggle is already applied locally before the view model hears of it.
        setting.isShowInfo = !setting.isShowInfo
        viewModel.updatePlaybackSetting(setting)
    }

    /**
     * Stop markers change straight away; the view model is told afterwards.
     */
    override fun onShowStopButtonClicked() {
        setting.isShowStop = !setting.isShowStop
        LogHelper.logDebug(javaClass, "new setting: $setting")
        toggleStopMarkers(setting.isShowStop)
        viewModel.updatePlaybackSetting(setting)
    }

    private fun toggleStopMarkers(isShow: Boolean) {
        stopMarkers.forEach { it.isVisible = isShow }
    }
    // endregion

    // region RouteListAdapter.EventListener
    override fun onSelectDeviceRoute(route: DeviceRoute) {
        LogHelper.logDebug(javaClass, "onSelectDeviceRoute for : $route")

        handleRouteSelected(route)
    }

    /**
     * The list order is the iteration order of the routes map.
     */
    private fun getRouteListData(): List<DeviceRoute> = routes.values.toList()

    /**
     * Selecting a stop only centres the camera on it. Selecting a moving segment redraws that
     * segment in the stop colour at z-index 2, above the full track, and fits the camera to it.
     * The previous highlight is hidden rather than removed from the map.
     */
    private fun handleRouteSelected(route: DeviceRoute) {
        val colorPolyline = ContextCompat.getColor(requireContext(), R.color.colorCarStop)

        selectedPolyline?.apply {
            isVisible = false
        }
        selectedPolylineBoundBuilder = LatLngBounds.builder()
        selectedPolylineOptions = PolylineOptions()
        selectedPolylineOptions.color(colorPolyline)
        selectedPolylineOptions.width(8f)
        selectedPolylineOptions.zIndex(2f)

        val routeType = route.parseRouteType()
        if (routeType == RouteType.STOP) {
            val start = route.start ?: route.end
            val latLng = MapUtility.getLatLng(start?.lat, start?.lng) ?: return

            animateMap(latLng, false)
        } else if (routeType == RouteType.ROUTE) {
            val routePoints = route.points
            routePoints.forEach { point ->
                val latLng = MapUtility.getLatLng(point.lat, point.lng)
                if (latLng != null) {
                    selectedPolylineOptions.add(latLng)
                    selectedPolylineBoundBuilder.include(latLng)
                }
            }

            val totalRoutePoints = selectedPolylineOptions.points
            // A segment without valid points gets no highlight and no camera move; this check also
            // keeps build from being called on an empty builder.
            if (totalRoutePoints.isNotEmpty()) {
                selectedPolyline = mMap.addPolyline(selectedPolylineOptions)
                val bounds = selectedPolylineBoundBuilder.build()
                fitBound(mMap, bounds)
            }
        }
    }
    // endregion
}
