/*
 * Lets a user view, draw and save a fence on a Google Map, either as a circle or as a polygon.
 * Setup requests the map asynchronously. onMapReady then wires the map listeners and view-model
 * observers, and either loads an existing fence by id or moves to the device location. In circle
 * mode the fence is whatever the fixed on-screen circle covers: its centre is the camera target
 * and its radius is recomputed as the camera moves. In polygon mode each map tap appends a
 * numbered vertex that undo can remove. Saving validates the geometry, writes points and a
 * bounding box into a Fence, collects a name in a dialog form and asks the view model to create or
 * update it, popping back once the result reports success.
 */
package vn.pelrevex.android.ui.account.fence.fence_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.maps.android.SphericalUtil
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.R
import vn.pelrevex.android.databinding.FragmentFenceDetailBinding
import vn.pelrevex.android.ui.account.fence.fenceDetail.FenceDetailViewModel
import vn.pelrevex.android.ui.account.fence.fenceDetail.view.FenceDialogFormView
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.FenceHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.fence.FenceType
import vn.pelrevex.domain.models.fence.GeoPoint
import vn.pelrevex.domain.models.user.UserProfile
import kotlin.math.roundToInt
import kotlin.math.sqrt

@AndroidEntryPoint
class FenceDetailFragment :
    Hilt_FenceDetailFragment<FragmentFenceDetailBinding>() {

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> FragmentFenceDetailBinding =
        FragmentFenceDetailBinding::inflate

    private val args: FenceDetailFragmentArgs by navArgs()
    private lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder

    override fun setupView() {
        super.setupView()
        hideBottomNavigation()
        setupTopAppBarMenu()
        snackbarParentView = binding.contextView
        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())

        // Passing this fragment as the callback means every map-dependent step waits for
        // onMapReady.
        val fragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        fragment.getMapAsync(this)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        binding.mapLayerView.setOnTrafficClickListener { viewModel.toggleMapTraffic() }
        binding.mapLayerView.setOnLayerClickListener { viewModel.toggleMapLayer() }
        binding.mapZoomView.setOnZoomInClickListener {
            handleZoomActions(
                true,
                binding.mapZoomView
            )
        }
        binding.mapZoomView.setOnZoomOutClickListener {
            handleZoomActions(
                false,
                binding.mapZoomView
            )
        }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo { toaster.display(it) }
        viewModel.showLoading.bindTo { showLoading(it) }
        viewModel.snackbarMessageId.bindTo { displaySnackbarMessage(it) }
    }

    private val viewModel: FenceDetailViewModel by provideViewModels()

    /**
     * An empty id means a new fence is being created; a non-empty id from the navigation args
     * switches the screen into edit mode in onViewCreated.
     */
    private var fenceId: String = ""
    private var profile: UserProfile? = null

    /* Fence and map*/
    private var circle: Circle? = null
    /**
     * The shape built from the vertices the user taps; updatePolygonShape removes and replaces it
     * on every change.
     */
    private var polygon: Polygon? = null
    /**
     * Shapes of the fence loaded for editing. They are kept apart from newly drawn shapes so that
     * switching mode only toggles their visibility.
     */
    private var oldCircle: Circle? = null
    private var oldPolygon: Polygon? = null

    /**
     * The fence being edited or built. It stays null for a new fence until showSaveDialog creates
     * one, and the build functions mutate it in place.
     */
    private var currentFence: Fence? = null
    /**
     * The current drawing mode. It decides whether taps add vertices, whether camera moves refresh
     * the radius label, and which geometry is saved.
     */
    private var isCircleType = true
    private var isEdit = false

    //To store the polygon points
    private val polygonPoints = ArrayList<LatLng>()
    /**
     * Holds one marker per entry of polygonPoints, in the same order, each titled with its 1-based
     * position.
     */
    private val polygonMarkers = ArrayList<Marker>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fenceId = args.fenceId
        profile = AppState.instance.profile

        LogHelper.logDebug(
            javaClass,
            "found args $fenceId - ${args.fenceName}"
        )

        // Edit mode is fixed here, before the map is ready, because onMapReady reads it to choose
        // between loading the fence and locating the device.
        if (fenceId.isNotEmpty()) {
            isEdit = true
        }

        // default is circle
        updateUIFenceMode(isCircleMode = isCircleType)
        binding.topAppBar.title = args.fenceName
    }


    /**
     * Back pops the navigation stack. Only the save item is handled; any other item returns false,
     * so the click is not consumed.
     */
    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_save -> {
                    showSaveDialog()
                    true
                }

                else -> {
                    LogHelper.logDebug(javaClass, "unknown MenuItem")
                    false
                }
            }
        }
    }

    /**
     * These observers write to mMap, so they are registered only from onMapReady, after the map
     * has been assigned.
     */
    private fun setupMapObservers() {
        // A null fence is ignored, while a loaded fence replaces everything drawn on the map.
        bindTo(viewModel.fence) { fence -> fence?.let { updateUI(it) } }
        // The screen closes only on a successful create or update; a failure leaves the user on
        // the map.
        viewModel.updateResult.bindTo { success ->
            if (success) navController()?.popBackStack()
        }
        viewModel.geocodeAddress.bindTo { binding.topAppBar.subtitle = it }
        viewModel.mapLayer.bindTo { mMap.mapType = it }
        viewModel.mapShowTraffic.bindTo { mMap.isTrafficEnabled = it }
        binding.mapZoomView.setOnZoomInClickListener {
            handleZoomActions(
                true,
                binding.mapZoomView
            )
        }
        binding.mapZoomView.setOnZoomOutClickListener {
            handleZoomActions(
                false,
                binding.mapZoomView
            )
        }
        binding.mapFenceModeView.setOnCircleButtonClickListener { updateUIFenceMode(true) }
        binding.mapFenceModeView.setOnPolygonClickListener { updateUIFenceMode(false) }
        binding.btnUndo.setOnClickListener { handleUndo() }
    }

    /**
     * Does nothing until the map is ready. Otherwise it wipes the map, adopts the loaded fence's
     * shape type as the current mode and draws it. Any exception is reported to Sentry rather than
     * thrown.
     */
    private fun updateUI(item: Fence) {
        try {
            LogHelper.logDebug(javaClass, "updateUI for $item")
            if (!mapIsReady) return

            mMap.clear()
            currentFence = item
            isCircleType = FenceHelper.isCircleType(item)
            updateUIFenceMode(isCircleType)
            drawFence(item)
        } catch (ex: Exception) {
            SentryHelper.capture(ex)
        }
    }

    /**
     * A circle always passes. A polygon needs at least three tapped points, with one exception in
     * edit mode when a loaded polygon exists.
     */
    private fun fenceIsValid(): Boolean {
        // old polygon = FE init before (load from API)
        val isOldPolygonType = oldPolygon != null
        if (isEdit) {
            if (!isCircleType) {
                // trường hợp đang là fence polygon và là 1 điểm (marker) hoặc 2 điểm (old polygon)
                if (isOldPolygonType) {
                    // With a loaded polygon, zero taps is accepted and keeps the stored points,
                    // because buildFencePolygon only replaces points when more than two were
                    // tapped. One or two taps are rejected.
                    if (polygonPoints.size in 1..2) {
                        displaySnackbarMessage(R.string.warning_fence_not_enough_point)
                        return false
                    }
                } else {
                    if (polygonPoints.size < 3) {
                        displaySnackbarMessage(R.string.warning_fence_not_enough_point)
                        return false
                    }
                }
            }
        } else {
            // trường hợp là mới và số lượng Point nếu là polygon < 3
            if (!isCircleType && polygonPoints.size < 3) {
                displaySnackbarMessage(R.string.warning_fence_not_enough_point)
                return false
            }
        }
        return true
    }

    /**
     * The steps run in order: validate geometry, resolve the account, create a fence if this is a
     * new one, write the map geometry into it, then let the form edit it before submitting.
     */
    private fun showSaveDialog() {
        if (!fenceIsValid()) {
            LogHelper.logDebug(javaClass, "1. validateFence => FALSE")
            return
        }
        // A missing or non-numeric profile id becomes 0, and saving then stops without any
        // message.
        val accountId: Int = viewModel.getCachedProfile()?.id?.toIntOrNull() ?: 0
        if (accountId == 0) {
            return
        }
        val accountIdString = accountId.toString()

        // if currentFence == null -> tạo mới, và active == 1 (active)
        if (!isEdit && currentFence == null) {
            // Only a brand-new fence is created here. Its type follows the current mode, and it
            // starts with active set to 1.
            currentFence =
                if (isCircleType) Fence(
                    0,
                    accountIdString,
                    "",
                    FenceType.CIRCLE.typeName
                ) else {
                    Fence(
                        0,
                        accountIdString,
                        "",
                        FenceType.POLYGON.typeName
                    )
                }
            currentFence?.active = 1
            LogHelper.logDebug(javaClass, "2. createNewFence => $currentFence")
        }

        currentFence?.let {
            // Here rawFence is the same object as currentFence, so the geometry is written into it
            // before the dialog form receives it.
            currentFence = if (isCircleType) buildFenceCircle(it) else buildFencePolygon(it)
            LogHelper.logDebug(
                javaClass,
                "3. build fence bound, radius: $currentFence"
            )
        }

        // The form is filled from currentFence, and getFence later returns the edited result, or
        // null when it cannot build one.
        val view = FenceDialogFormView(
            requireContext(),
            currentFence
        )
        materialAlertDialogBuilder.setView(view)
            .setPositiveButton(R.string.common_save) { di, _ ->
                val f: Fence? = view.getFence()
                // The form's fence must exist and have a non-empty name before it is submitted;
                // otherwise a snackbar explains why nothing was saved.
                if (f != null) {
                    // validate tên trước
                    if (!f.name.isNullOrEmpty()) {
                        handleFenceFromFormResult(f)
                        di.dismiss()
                    } else {
                        LogHelper.logDebug(javaClass, "5. validateName => Empty")
                        displaySnackbarMessage(R.string.geo_fence_name_empty)
                    }
                } else {
                    displaySnackbarMessage(R.string.error_general)
                }
            }
            .setNegativeButton(R.string.common_cancel) { di, _ ->
                di.dismiss()
            }.show()
    }

    private fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading $isLoading")
        binding.isLoading = isLoading
    }

    /**
     * Switching mode hides rather than removes the other mode's shapes and markers, so switching
     * back restores them and polygonPoints keep their taps.
     */
    private fun updateUIFenceMode(isCircleMode: Boolean) {
        isCircleType = isCircleMode
        if (isCircleMode) updateRadius()
        binding.mapFenceModeView.updateUIWithFenceMode(isCircleMode)
        binding.tipText.text =
            if (isCircleMode) requireContext().resources.getText(R.string.geo_fence_circle_tip) else
                requireContext().resources.getText(R.string.geo_fence_polygon_tip)

        oldCircle?.isVisible = isCircleMode
        circle?.isVisible = isCircleMode
        oldPolygon?.isVisible = !isCircleMode
        polygon?.isVisible = !isCircleMode
        polygonMarkers.forEach { it.isVisible = !isCircleMode }
        binding.tvCircleRadius.setOrGone(isCircleMode)
        binding.ivCircleShape.setOrGone(isCircleMode)
        binding.btnUndo.setOrGone(!isCircleMode)
    }

    /**
     * Shows the radius rounded to whole metres, e.g. 152.6 becomes "153 M". The label is left
     * unchanged while calculateCircleRadiusOnScreen returns null before the map is ready.
     */
    private fun updateRadius() {
        calculateCircleRadiusOnScreen()?.let {
            val text = it.roundToInt()
            binding.tvCircleRadius.text = "$text M"
        }
    }

    /**
     * isEdit alone picks update or create. Navigation back happens later, through the updateResult
     * observer.
     */
    private fun handleFenceFromFormResult(f: Fence) {
        LogHelper.logDebug(javaClass, "6. handleFenceFromFormResult $f")
        currentFence = f
        if (isEdit) {
            viewModel.updateFence(f)
        } else {
            viewModel.createFence(f)
        }
    }

    /**
     * The centre is the camera target and the radius is the on-screen circle's size. The centre is
     * also stored as the only point, in both list and encoded form.
     */
    private fun buildFenceCircle(rawFence: Fence): Fence {
        // Set center
        val centerPoint: LatLng = mMap.cameraPosition.target
        rawFence.type = FenceType.CIRCLE.typeName
        rawFence.radius = calculateCircleRadiusOnScreen()
        rawFence.points = listOf(GeoPoint(centerPoint.latitude, centerPoint.longitude))
        rawFence.encodedPoint = FenceHelper.encodedPolyline(rawFence.points)
        // Set Bound
        // DEFAULT - 300
        val radius: Double = currentFence?.radius ?: 300.00

        // Because rawFence is currentFence, this reads the radius just assigned, and 300 is used
        // only when that is null. Going radius times √2 at bearings 45° and 225° reaches the
        // corners of the square around the circle. For example, 300 m gives about 424 m, landing
        // roughly 300 m north and 300 m east of the centre for the north-east corner.
        val neBound: LatLng =
            SphericalUtil.computeOffset(centerPoint, radius * sqrt(2.0), 45.0)
        val swBound: LatLng =
            SphericalUtil.computeOffset(centerPoint, radius * sqrt(2.0), 225.0)
        rawFence.neLat = neBound.latitude
        rawFence.neLng = neBound.longitude
        rawFence.swLat = swBound.latitude
        rawFence.swLng = swBound.longitude
        return rawFence
    }

    /**
     * With two or fewer taps, points and bounds are left untouched, which keeps an edited
     * polygon's stored geometry. Otherwise the tapped points and their bounding box replace them.
     * A failure shows a general error, but the fence is still returned.
     */
    private fun buildFencePolygon(rawFence: Fence): Fence {
        try {
            rawFence.type = FenceType.POLYGON.typeName
            if (polygonPoints.size > 2) {
                //Set points
                val points =
                    polygonPoints.map { p -> GeoPoint(p.latitude, p.longitude) }
                rawFence.points = points
                rawFence.encodedPoint = FenceHelper.encodedPolyline(rawFence.points)

                //Set Bound

                val builder = LatLngBounds.Builder()
                polygonPoints.forEach { point ->
                    builder.include(point)
                }
                val bounds = builder.build()
                rawFence.neLat = bounds.northeast.latitude
                rawFence.neLng = bounds.northeast.longitude

                rawFence.swLat = bounds.southwest.latitude
                rawFence.swLng = bounds.southwest.longitude
            }
        } catch (ex: Exception) {
            displaySnackbarMessage(R.string.error_general)
            SentryHelper.capture(ex)
        }

        return rawFence
    }

    /**
     * Draws the loaded fence as oldCircle or oldPolygon in the fence stroke and fill colours. For
     * a circle, the label shows the stored radius, or 0 when there is none. When FenceHelper
     * returns no options nothing is drawn, but fitBoundFence still runs.
     */
    private fun drawFence(fence: Fence) {
        if (!mapIsReady) return

        if (FenceHelper.isCircleType(fence)) {
            FenceHelper.createCircle(fence)?.let {
                oldCircle = mMap.addCircle(it)
                oldCircle?.strokeColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.fence_stroke_color
                )
                oldCircle?.fillColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.fence_filled_color
                )
                val radiusText = (fence.radius ?: 0.00).roundToInt().toString()
                binding.tvCircleRadius.text = "$radiusText M"
            }
        } else {
            FenceHelper.createPolygon(fence)?.let {
                oldPolygon = mMap.addPolygon(it)
                oldPolygon?.strokeColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.fence_stroke_color
                )
                oldPolygon?.fillColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.fence_filled_color
                )
            }
        }
        fitBoundFence(fence)
    }

    /**
     * Measures from the camera target to the point on the same latitude at the longitude of the
     * visible region's near-left corner, which is half the visible width across the centre.
     * Returns null before the map is ready, and 0.0 if the projection throws, after reporting it
     * to Sentry.
     */
    private fun calculateCircleRadiusOnScreen(): Double? {
        if (!mapIsReady) return null

        return try {
            val center = mMap.cameraPosition.target
            val topLeftScreenPosition = mMap.projection
                .visibleRegion.nearLeft
            SphericalUtil.computeDistanceBetween(
                center,
                LatLng(center.latitude, topLeftScreenPosition.longitude)
            )
        } catch (ex: Throwable) {
            SentryHelper.capture(ex)
            0.00
        }
    }

    /**
     * Removes the previous polygon, then redraws only once there are at least three points.
     * Markers are rebuilt at every count, and undo shows while any point exists.
     */
    private fun updatePolygonShape() {
        polygon?.remove()

        if (polygonPoints.size > 2) {
            val options: PolygonOptions = FenceHelper.createPolygon(polygonPoints)
            polygon = mMap.addPolygon(options)
            val backgroundColor =
                ContextCompat.getColor(requireContext(), R.color.fence_stroke_color_new)
            polygon?.strokeColor = backgroundColor
        }
        updatePolygonPointMarkers()
        binding.btnUndo.setOrGone(polygonPoints.size > 0)
    }

    /**
     * Rebuilds all markers from scratch so their 1-based titles always match the current order of
     * polygonPoints.
     */
    private fun updatePolygonPointMarkers() {
        polygonMarkers.forEach { it.remove() }
        polygonMarkers.clear()
        polygonPoints.forEachIndexed { i, lng ->
            val title = (i + 1).toString()
            val options: MarkerOptions = MapUtility.createMarkerPoint(requireContext(), lng, title)

            mMap.addMarker(options)?.also { polygonMarkers.add(it) }
        }
    }

    /**
     * Does nothing in circle mode or when there are no points; otherwise it drops the most recent
     * vertex and redraws.
     */
    private fun handleUndo() {
        try {
            if (!isCircleType && polygonPoints.isNotEmpty()) {
                polygonPoints.removeLast()
                updatePolygonShape()
            }
        } catch (ex: Throwable) {
            SentryHelper.capture(ex)
        }
    }

    /* GLOBAL MAP: overwrite method of Root, and customer implementation */

    override fun onMapReady(googleMap: GoogleMap) {
        // The map is stored and marked ready before anything else, since updateUI, drawFence and
        // the radius calculation all return early until mapIsReady is true.
        this.mMap = googleMap
        this.mapIsReady = true
        this.mMap.uiSettings.isRotateGesturesEnabled = false
        this.mMap.uiSettings.isTiltGesturesEnabled = false
        this.mMap.uiSettings.isMyLocationButtonEnabled = false
        this.mMap.setOnMapClickListener(this)
        this.mMap.setOnMarkerClickListener(this)
        this.mMap.setOnCameraIdleListener(this)
        this.mMap.setOnCameraMoveListener(this)

        setupMapObservers()

        // Edit mode loads the fence, and the result reaches updateUI through the fence observer. A
        // new fence starts at the device location instead.
        if (isEdit) {
            LogHelper.logDebug(javaClass, "load detail from API")
            viewModel.getFenceDetail(fenceId)
        } else {
            LogHelper.logDebug(javaClass, "move map to device's location")
            getLocationPermission()
            getDeviceLocation()
        }
    }

    /**
     * Taps in circle mode are ignored, because the circle follows the camera rather than tapped
     * points.
     */
    override fun onMapClick(point: LatLng) {
        // In polygon mode each tap adds a vertex
        if (!isCircleType) {
            polygonPoints.add(point)
            updatePolygonShape()
        }
    }

    /**
     * Each time the camera settles, the centre is sent for reverse geocoding, and the address
     * comes back through geocodeAddress as the toolbar subtitle.
     */
    override fun onCameraIdle() {
        //get latlng at the center by calling
        val midLatLng = mMap.cameraPosition.target
        LogHelper.logDebug(
            javaClass,
            "update new location for current map : $midLatLng"
        )
        viewModel.getAddress(midLatLng.latitude, midLatLng.longitude)
    }

    /**
     * Keeps the radius label current while the user pans or zooms in circle mode.
     */
    override fun onCameraMove() {
        if (isCircleType) updateRadius()
    }

    /**
     * Returning true consumes marker taps, so the map's default marker behaviour, such as opening
     * an info window, does not run.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        return true
    }

}
