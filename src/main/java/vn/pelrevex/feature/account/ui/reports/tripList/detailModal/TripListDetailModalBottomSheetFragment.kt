/*
 * Shows one trip in a full-height bottom sheet dialog: a map with the trip's path drawn as a
 * polyline between an "A" start marker and a "B" stop marker, and a fuel-level line chart when the
 * trip has fuel data. onViewCreated sets up the sheet and asks for the map asynchronously.
 * onMapReady then stores the map, subscribes to the view model's playback and fuel-chart streams,
 * and asks the view model to load them. Each playback result rebuilds the polyline and camera
 * bounds, and the first fuel sensor received is drawn as a line chart with a dashed capacity line.
 */
package vn.pelrevex.feature.account.ui.reports.tripList.detailModal

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat

import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.domain.models.playback.DevicePoint
import vn.pelrevex.domain.models.playback.DeviceRoute
import vn.pelrevex.domain.models.playback.PlaybackResult
import vn.pelrevex.domain.models.playback.RouteType
import vn.pelrevex.domain.models.report.trip.HistoryTrip
import vn.pelrevex.domain.models.sensor.fuel.FuelChartSensor
import vn.pelrevex.domain.models.sensor.fuel.FuelPoint
import vn.pelrevex.feature.account.databinding.BottomSheetModalTripListDetailBinding
import vn.pelrevex.feature.account.views.LineMarkerView
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
import vn.pelrevex.feature.share.handler.BaseMapHandler
import vn.pelrevex.feature.share.handler.BaseMapHandlerImpl
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

/**
 * The trip arrives through the constructor and is kept only in the trip field, not in the
 * arguments bundle. Map and report helper behaviour comes from the two delegated handler
 * implementations.
 */
@AndroidEntryPoint
class TripListDetailModalBottomSheetFragment(historyTrip: HistoryTrip? = null) :
    Hilt_TripListDetailModalBottomSheetFragment(), BaseReportHandler by BaseReportHandlerImpl(),
    OnMapReadyCallback, BaseMapHandler by BaseMapHandlerImpl() {

    private lateinit var behavior: BottomSheetBehavior<View>
    internal lateinit var binding: BottomSheetModalTripListDetailBinding
    private val viewModel: TripListDetailViewModel by provideViewModels()
    private var lastZoomLevel = 0f
    private var marker: Marker? = null
    private var markerOption: MarkerOptions? = null
    /**
     * Gets every device point that addPointForRoute puts on a polyline. handlePlaybackResult reads
     * its size to decide whether to fit the camera to the route.
     */
    private val points: MutableList<DevicePoint> = mutableListOf()
    /**
     * Assigned in onMapReady. The playback observer that draws on it is registered only after that
     * assignment.
     */
    lateinit var mMap: GoogleMap

    private var polyline: Polyline? = null
    /**
     * Set in onMapReady. handlePlaybackResult does nothing while it is false, because mMap is not
     * yet assigned.
     */
    private var mapIsReady = false
    /**
     * Both builders are replaced at the start of each playback result, so a new result does not
     * extend the previous line or bounds.
     */
    private var polylineOptions = PolylineOptions()
    private var polylineBoundBuilder = LatLngBounds.Builder()

    private val stopMarkers: MutableList<Marker> = mutableListOf()

    private var trip: HistoryTrip? = historyTrip

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning a null view means the framework skips onViewCreated, so binding is never
        // touched for a sheet opened without a trip.
        if (trip == null) {
            dismiss()
            return null
        }

        binding =
            BottomSheetModalTripListDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")

        binding.hasItems = true
        binding.isLoading = false

        // The cast fails if the layout has no SupportMapFragment with this id. getMapAsync later
        // calls back into onMapReady.
        val map = childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
        map.getMapAsync(this)

        setupBottomSheetBehaviour(view)
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // The fragment's root sits inside the dialog's sheet container, and that parent is what
        // carries the BottomSheetBehavior.
        val bottomSheet = view.parent as View
        behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.isHideable = true
        // Dragging is off and the sheet starts expanded, so it closes only through the close
        // button or the dialog itself. The minimum height is the full screen height in pixels, so
        // the sheet covers the whole screen.
        behavior.isDraggable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    private fun bindViewModel() {
        // A null message id emits no toast.
        viewModel.toastMessageId.bindTo { messageId ->
            messageId?.let {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.showLoading.bindTo { binding.isLoading = it }
        viewModel.userProfile.bindTo { }

        binding.btnClose.setOnClickListener { this.dismiss() }
    }

    /**
     * setupViews sets isLoading to false before bindViewModel binds showLoading, so the view
     * model's loading state takes over once bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTopAppBarMenu()
        setupViews(view)
        bindViewEvents()
        bindViewModel()
        updateNavTitle()
    }

    private fun setupMapObservers() {
        // Null playback results are ignored, and of the fuel chart list only the first sensor is
        // ever drawn.
        viewModel.playbackResult.bindTo { it?.let(::handlePlaybackResult) }
        viewModel.fuelCharts.bindTo { it.firstOrNull()?.let(::handleFuelChart) }
    }

    /**
     * Removes the previous polyline, starts fresh options and bounds, and adds each route's points
     * through addPointForRoute. It then puts one polyline on the map.
     */
    internal fun handlePlaybackResult(result: PlaybackResult) {
        LogHelper.logDebug(javaClass, "handlePlaybackResult: ${result.summary}")

        if (!mapIsReady) return

        polyline?.remove()

        polylineBoundBuilder = LatLngBounds.builder()

        polylineOptions = PolylineOptions().color(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorCarRun
            )
        ).width(8f).zIndex(1f)

        result.routes?.forEach { point ->
            point.routes.forEach { deviceRoute ->
                addPointForRoute(deviceRoute)
            }
        }

        polyline = mMap.addPolyline(
            polylineOptions
        )

        LogHelper.logDebug(javaClass, "Total Points: ${points.size}")

        // LatLngBounds.Builder.build throws when nothing was included. With two or fewer collected
        // points the camera stays where onMapReady centred it on the start marker.
        if (points.size > 2) {
            val bound = polylineBoundBuilder.build()
            fitBound(
                map = mMap,
                bounds = bound
            )
        }
    }

    /**
     * A STOP route adds only its start point, a ROUTE adds all its points in order, and any other
     * type adds nothing. Points for which MapUtility.getLatLng returns null are skipped in both
     * line and bounds.
     */
    private fun addPointForRoute(route: DeviceRoute) {
        val type = route.parseRouteType()
        LogHelper.logDebug(javaClass, "addPointForRoute: ${type.name}")

        when (type) {
            RouteType.STOP -> {
                route.start?.let { point ->
                    MapUtility.getLatLng(
                        point.lat,
                        point.lng
                    )?.let { location ->
                        polylineOptions.add(location)
                        polylineBoundBuilder.include(location)
                        points.add(point)
                    }
                }
            }

            RouteType.ROUTE -> {
                route.points.forEach { point ->
                    MapUtility.getLatLng(
                        point.lat,
                        point.lng
                    )?.let { location ->
                        polylineOptions.add(location)
                        polylineBoundBuilder.include(location)
                        points.add(point)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Example: with maxValue null and volumes 12.5, null, 40, the null counts as 0.0 and the line
     * sits at 40. With null or empty details it sits at 0.
     */
    internal fun handleFuelChart(item: FuelChartSensor) {
        val unit = item.unit
        val sensorName = item.name
        val sensorFuelUnit = unit
        binding.tvSensorName.text = sensorName ?: ""
        binding.tvSensorUnit.text = sensorFuelUnit
        // Without a sensor maximum, the capacity line and axis top are built from the highest reading.
        val maxValueDataInLineChart =
            item.maxValue ?: (item.details?.maxOfOrNull { it.volume ?: 0.0 }?.toFloat() ?: 0f)
        // Null details become an empty list, so the chart is still drawn, with no entries.
        val data = item.details ?: listOf()

        LogHelper.logDebug(javaClass, "dataPoints: ${data.size}, maxValue: $maxValueDataInLineChart")

        data.let {
            drawChart(binding.fuelChart, maxValueDataInLineChart, unit, it)
        }
    }

    /**
     * Observers are registered here rather than in onViewCreated, so no playback result is handled
     * before the map exists. Playback is requested for every trip, and the fuel chart only when
     * the trip lists fuels.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mapIsReady = true

        binding.isLoading = false
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false

        setupMapObservers()

        trip?.let {
            viewModel.getPlayback(it)
            // Null or empty fuels hide the chart area and skip the fuel request.
            val isHasFuelData =
                it.fuels.isNullOrEmpty() == false

            binding.chartView.visibility = if (isHasFuelData) View.VISIBLE else View.GONE

            if (isHasFuelData) {
                viewModel.fetchReportFuelChart(it)
            }
        }

        // Only a non-null start position gets the "A" marker and the camera centred on it, and
        // likewise only a non-null stop position gets "B".
        val location = MapUtility.getLatLng(
            trip?.startlatitude,
            trip?.startlongitude
        )
        location?.let {
            mMap.addMarker(
                MapUtility.createMarkerPoint(
                    requireContext(),
                    location,
                    "A"
                )
            )
            moveMapCameraCenter(location, mMap)
        }

        val stopLocation = MapUtility.getLatLng(
            trip?.stoplatitude,
            trip?.stoplongitude
        )
        stopLocation?.let {
            mMap.addMarker(
                MapUtility.createMarkerPoint(
                    requireContext(),
                    stopLocation,
                    "B"
                )
            )
        }
    }

    /**
     * The capacity line sits at max and the left axis runs from 0 to 10% above it. Example: max 60
     * gives an axis top of 66 and a label ending ": 60 (L)" for unit "L". DecimalFormat("#.#")
     * keeps at most one decimal, so 45.67 prints as 45.7.
     */
    private fun drawChart(
        lineChart: LineChart,
        max: Float,
        unit: String,
        dataPoints: List<FuelPoint>
    ) {
        lineChart.setTouchEnabled(true)
        lineChart.setDragEnabled(true)
        lineChart.setScaleEnabled(true)
        lineChart.isAutoScaleMinMaxEnabled = true
        lineChart.setDrawBorders(false)
        lineChart.setDrawGridBackground(false)
        lineChart.legend.isEnabled = false
        lineChart.setTouchEnabled(true)

        // data
        lineChart.data = getLineData(dataPoints)

        val numberFormat = DecimalFormat("#.#").format(max.toDouble())
        val limitLine =
            LimitLine(
                max, "${resources.getString(R.string.fuel_chart_capacity)} : $numberFormat ($unit)"
            )
        limitLine.lineWidth = 1f
        limitLine.enableDashedLine(10f, 10f, 0f)
        limitLine.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
        limitLine.lineColor = Color.parseColor("#CC0000")
        limitLine.textSize = 10f

        lineChart.axisLeft.let {
            // Clearing first keeps one capacity line on the axis when the chart is drawn again for
            // another result.
            it.removeAllLimitLines()
            it.setAxisMaxValue((max * 1.1).toFloat())
            it.setAxisMinValue(0f)
            it.enableGridDashedLine(10f, 10f, 0f)
            it.setDrawLimitLinesBehindData(true)
            it.addLimitLine(limitLine)
            it.textColor = ContextCompat.getColor(
                requireContext(),
                R.color.fuel_chart_line
            )
        }

        // Only the left axis shows values, and it carries the capacity line.
        lineChart.axisRight.isEnabled = false
        lineChart.xAxis.let {
            it.position = XAxis.XAxisPosition.BOTTOM
            it.textColor = ContextCompat.getColor(
                requireContext(),
                R.color.fuel_chart_line
            )
        }

        lineChart.setDrawMarkerViews(true)
        // The marker view shown on a highlighted point is given the unit.
        lineChart.setMarkerView(LineMarkerView(requireContext(), unit))
        // An empty description keeps the chart from drawing its default description text.
        lineChart.setDescription("")
        lineChart.invalidate()
    }

    /**
     * Uses the chart API that pairs a list of x labels with entries addressed by label index.
     * Example: readings at t1, no timestamp, t3 give labels for t1 and t3 and entries at x 0 and
     * 1.
     */
    private fun getLineData(dataPoints: List<FuelPoint>): LineData {
        val xAxisValues = mutableListOf<String>()
        val yAxisValues = ArrayList<Entry>()

        // Readings without a timestamp are dropped, and a missing volume is drawn as 0. Each entry
        // takes the index of its label as its x position.
        dataPoints.forEach { item ->
            val timestamp = item.timestampUtc
            if (timestamp != null) {
                val y = item.volume ?: 0.0
                xAxisValues.add(DateTimeHelper.timeUtcToHHmmssString(timestamp))
                val entry = Entry(
                    y.toFloat(),
                    yAxisValues.size
                )
                // The raw timestamp stays on the entry, so code that reads a highlighted entry can
                // reach it.
                entry.data = timestamp
                yAxisValues.add(entry)
            }
        }

        val chartDataSet = LineDataSet(yAxisValues, "")
        chartDataSet.fillColor = ContextCompat.getColor(
            requireContext(),
            vn.pelrevex.feature.account.R.color.fuel_chart_fill
        )
        chartDataSet.color = ContextCompat.getColor(
            requireContext(),
            vn.pelrevex.feature.account.R.color.fuel_chart_line
        )
        chartDataSet.lineWidth = 1.95f

        chartDataSet.setDrawFilled(true)
        chartDataSet.setDrawCircles(false)
        chartDataSet.setDrawCubic(true)
        // Per-point value labels are off, and the line is drawn smoothed and filled without
        // circles.
        chartDataSet.setDrawValues(false)
        chartDataSet.setDrawCircleHole(false)
        chartDataSet.setDrawHighlightIndicators(true)
        chartDataSet.fillAlpha = 110
        chartDataSet.valueTextSize = 11f

        // Labels and entries are added together in the loop, so both lists have the same length.
        return LineData(xAxisValues, chartDataSet)
    }

    private fun bindViewEvents() {
    }

    private fun setupTopAppBarMenu() {
    }

    private fun updateNavTitle() {
    }

    companion object {
        const val TAG = "TripListDetailModalBottomSheetFragment"
    }
}
