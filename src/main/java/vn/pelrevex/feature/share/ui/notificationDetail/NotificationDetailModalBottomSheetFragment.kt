/*
 * Shows one notification's location in a full-screen bottom sheet with a map, a marker, the
 * notification's fence shape and a resolved address. The caller passes the notification key and
 * timestamp through setup, and they are carried across recreation through the saved instance
 * state. The view asks for the map asynchronously. Only when onMapReady fires does the fragment
 * subscribe to the notification and address streams and ask the view model to load, so every
 * drawing step runs against an assigned map. Layer, traffic and zoom actions check the shared
 * mapIsReady flag and do nothing until then.
 */
package vn.pelrevex.feature.share.ui.notificationDetail

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.app.Constants
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.FenceHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.common.views.infowindow.NotificationInfoWindowAdapter
import vn.pelrevex.common.views.map.MapControlZoomView
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.notification.NotificationDetail
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
import vn.pelrevex.feature.share.databinding.BottomSheetModalNotificationDetailBinding
import vn.pelrevex.feature.share.handler.BaseMapHandler
import vn.pelrevex.feature.share.handler.BaseMapHandlerImpl
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

/**
 * Implements OnMapReadyCallback so it can be handed to getMapAsync. The BaseMapHandler and
 * BaseReportHandler members are forwarded by Kotlin delegation to one new implementation instance
 * each, created per fragment instance.
 */
@AndroidEntryPoint
class NotificationDetailModalBottomSheetFragment :
    Hilt_NotificationDetailModalBottomSheetFragment(),
    OnMapReadyCallback,
    BaseMapHandler by BaseMapHandlerImpl(),
    BaseReportHandler by BaseReportHandlerImpl() {

    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes but not
     * dismissal of the sheet.
     */
    private val viewModel: NotificationDetailModalViewModel by OverridableLazy(viewModels<NotificationDetailModalViewModel>())
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetModalNotificationDetailBinding

    private lateinit var behavior: BottomSheetBehavior<View>
    private var markerOption: MarkerOptions? = null
    private var marker: Marker? = null
    private var polygon: Polygon? = null
    private var circle: Circle? = null
    /**
     * Assigned only in onMapReady, which also sets mapIsReady. drawMarker skips the flag check
     * because it is reached only through observers registered after assignment.
     */
    private lateinit var mMap: GoogleMap
    private var mapIsReady: Boolean = false
    /**
     * Zero means the zoom buttons have not been used yet; the first press seeds it from the
     * camera.
     */
    private var lastZoomLevel: Float = 0.0f

    /**
     * Empty until setup runs or saved state restores it; loadDetail sends whatever value is
     * present once the map is ready.
     */
    private var notificationKey: String = ""
    private var notificationTs: String = ""

    companion object {
        const val TAG = "NotificationDetailModalBottomSheetFragment"
        private const val STATE_NOTIFICATION_KEY = "state_notification_key"
        private const val STATE_NOTIFICATION_TS = "state_notification_ts"
    }

    /**
     * Must be called before the sheet is shown. The values are kept in fields, not fragment
     * arguments, so only onSaveInstanceState carries them over recreation.
     */
    fun setup(eventKey: String, eventTs: String) {
        LogHelper.logDebug(javaClass, "setup with eventKey $eventKey")
        notificationKey = eventKey
        notificationTs = eventTs
    }

    override fun getTheme(): Int {
        return vn.pelrevex.common.R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetModalNotificationDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Loading stays true until onMapReady clears it. The cast assumes the layout holds a
     * SupportMapFragment with the mapView id; if it does not, the cast throws.
     */
    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")
        binding.hasItems = true
        binding.isLoading = true

        // Init map
        val mapFragment =
            childFragmentManager.findFragmentById(vn.pelrevex.feature.share.R.id.mapView) as SupportMapFragment
        mapFragment.getMapAsync(this)

        setupBottomSheetBehaviour(view)
    }

    private fun setupBottomSheetBehaviour(view: View) {
        //get the parent view
        val parentView = view.parent as View

        // The parent is the dialog's sheet container; BottomSheetBehavior.from throws if that view
        // has no bottom-sheet behavior in its layout params.
        behavior = BottomSheetBehavior.from(parentView)
        behavior.isHideable = true
        // The sheet is fixed open, since it cannot be dragged and starts expanded. The minimum
        // height set next is the full physical screen height in pixels.
        behavior.setDraggable(false)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        //stretch the sheet layout to the full screen height
        binding.bottomSheetLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    /**
     * Layer and traffic clicks only toggle view model state. The map changes when mapLayer or
     * mapShowTraffic emits back into updateMapLayerUI or updateMapTrafficUI.
     */
    private fun bindViewEvents() {
        binding.topAppBar.setNavigationOnClickListener {
            dismiss()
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
    }

    /**
     * Registered on every view creation, before the map exists. A layer or traffic value emitted
     * before the map is ready is dropped by the mapIsReady checks.
     */
    private fun bindViewModel() {
        bindTo(viewModel.toastMessageId) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }

        bindTo(viewModel.showLoading) {
            binding.isLoading = it
        }

        bindTo(viewModel.mapLayer) {
            updateMapLayerUI(it)
        }

        bindTo(viewModel.mapShowTraffic) {
            updateMapTrafficUI(it)
        }
    }

    /**
     * Saved values replace those from setup. getString falls back to the current field when a key
     * is absent. Restoring here is early enough because loadDetail runs only later, from
     * onMapReady.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            notificationKey = savedInstanceState.getString(STATE_NOTIFICATION_KEY, notificationKey)
            notificationTs = savedInstanceState.getString(STATE_NOTIFICATION_TS, notificationTs)
        }
        setupTopAppBarMenu()
        setupViews(view)
        bindViewEvents()
        bindViewModel()
        updateNavTitle()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_NOTIFICATION_KEY, notificationKey)
        outState.putString(STATE_NOTIFICATION_TS, notificationTs)
    }

    private fun loadDetail() {
        viewModel.loadDetailByKey(notificationKey, notificationTs)
    }

    //region View Model
    /**Setup observers*/
    private fun setupMapObservers() {
        // Called only from onMapReady, so updateUI and updateAddress never run before mMap is
        // assigned.
        bindTo(viewModel.notification) {
            updateUI(it)
        }
        bindTo(viewModel.geocodeAddress) {
            updateAddress(it)
        }
    }

    /**
     * A null notification leaves the map as it is. The fence is drawn after the marker because
     * drawMarker clears the whole map, which would erase a fence drawn earlier.
     */
    internal fun updateUI(notification: NotificationDetail?) {
        LogHelper.logDebug(this.javaClass, "found detail: $notification")
        if (notification != null) {
            drawMarker(notification)
            loadAddress(notification.lat.toString(), notification.lng.toString())
        }
        if (notification?.geofence != null) {
            drawFence(notification.geofence!!)
        }
    }

    internal fun updateAddress(address: String?) {
        binding.tvAddress.text = address
    }
    //endregion

    //region Maps
    private fun drawMarker(notification: NotificationDetail) {
        LogHelper.logDebug(this.javaClass, "drawMarker")
        // Removes every marker, circle and polygon from the map, including any fence drawn for an
        // earlier notification.
        mMap.clear()

        val latLng = MapUtility.getLatLng(notification.lat, notification.lng)

        // When MapUtility yields no coordinate, no marker is added and the camera animates to the
        // app's default location instead.
        if (latLng != null) {
            markerOption = MapUtility.createMarkerNotification(latLng, notification)
            if (markerOption != null) {
                this.marker = mMap.addMarker(markerOption!!)
                // The marker carries the notification as its tag, and the info window opens
                // immediately using the adapter set in onMapReady.
                marker?.tag = notification
                if (marker != null) {
                    marker?.showInfoWindow()
                }
            }

            val cameraUpdateDefault = CameraUpdateFactory.newLatLngZoom(latLng, Constants.MAP_ZOOM_DEFAULT_LEVEL)
            mMap.moveCamera(cameraUpdateDefault)
        } else {
            val cameraUpdateDefault =
                CameraUpdateFactory.newLatLngZoom(Constants.MAP_LOCATION_DEFAULT, Constants.MAP_ZOOM_DEFAULT_LEVEL)
            mMap.animateCamera(cameraUpdateDefault)
        }
    }

    private fun drawFence(fence: Fence) {
        LogHelper.logDebug(this.javaClass, "drawFence")
        // Removes the previous circle or polygon so that only one fence shape stays on the map.
        if (!mapIsReady) return
        circle?.remove()
        polygon?.remove()

        val borderColor = ContextCompat.getColor(requireActivity(), vn.pelrevex.common.R.color.fence_stroke_color)
        val fillColor = ContextCompat.getColor(requireActivity(), vn.pelrevex.common.R.color.fence_filled_color)

        // FenceHelper decides between circle and polygon. If it returns null options, nothing is
        // drawn. Colours are applied to the shape after it is added.
        val isCircle = FenceHelper.isCircleType(fence)
        if (isCircle) {
            val circleOptions = FenceHelper.createCircle(fence)
            if (circleOptions != null) {
                this.circle = mMap.addCircle(circleOptions)
                this.circle?.strokeColor = borderColor
                this.circle?.fillColor = fillColor
            }
        } else {
            val polygonOptions = FenceHelper.createPolygon(fence)
            if (polygonOptions != null) {
                this.polygon = mMap.addPolygon(polygonOptions)
                this.polygon?.strokeColor = borderColor
                this.polygon?.fillColor = fillColor
            }
        }
    }

    // endregion

    // region Load Address
    private fun loadAddress(lat: String, lng: String) {
        viewModel.getAddress(lat, lng)
    }
    // endregion

    internal fun updateMapLayerUI(layer: Int) {
        if (!mapIsReady) return
        try {
            mMap.mapType = layer
        } catch (e: Exception) {
            LogHelper.logDebug(this.javaClass, e.message.toString())
        }
    }

    internal fun updateMapTrafficUI(isShow: Boolean) {
        if (!mapIsReady) return
        try {
            mMap.isTrafficEnabled = isShow
        } catch (e: Exception) {
            LogHelper.logDebug(this.javaClass, e.message.toString())
            SentryHelper.capture(e)
        }
    }

    /**
     * Zoom is stepped from lastZoomLevel, not from the live camera. For example, with the camera
     * at 12.3 and lastZoomLevel 0, a zoom-in seeds 12.3 and targets 13.3, clamped to the map's min
     * and max. If the user then pinches to 15, the next zoom-in still targets 14.3.
     */
    private fun handleZoomActions(
        isZoomIn: Boolean,
        mapControlZoomView: MapControlZoomView,
    ) {
        if (!mapIsReady) return
        try {
            // Stops any running animation so that the camera target read next is where the camera
            // actually rests.
            mMap.stopAnimation()
            val minZoomLevel = mMap.minZoomLevel
            val maxZoomLevel = mMap.maxZoomLevel
            val cameraPosition = mMap.cameraPosition
            val currentCameraLatLng = cameraPosition.target

            val currentZoomLevel = cameraPosition.zoom
            if (lastZoomLevel == 0f) {
                lastZoomLevel = currentZoomLevel
            }
            var newZoomLevel = if (isZoomIn) lastZoomLevel + 1f else lastZoomLevel - 1f
            // *** Check max zoom
            if (newZoomLevel >= maxZoomLevel) newZoomLevel = maxZoomLevel
            // *** Check min zoom
            if (newZoomLevel <= minZoomLevel) newZoomLevel = minZoomLevel

            // The zoom control gets the clamped level to update its buttons before the camera
            // animates to the same level around the current centre.
            mapControlZoomView.updateUIWithZoomLevel(newZoomLevel, minZoomLevel, maxZoomLevel)
            lastZoomLevel = newZoomLevel

            val cameraUpdateDefault =
                CameraUpdateFactory.newLatLngZoom(currentCameraLatLng, newZoomLevel)
            mMap.animateCamera(cameraUpdateDefault)
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    /**
     * The map and the flag are set before observers are registered and the detail is loaded,
     * because those callbacks draw on mMap at once. Rotation, tilt and the my-location button are
     * turned off.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mapIsReady = true
        binding.isLoading = false
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false
        mMap.setInfoWindowAdapter(NotificationInfoWindowAdapter())

        setupMapObservers()
        loadDetail()
    }

    private fun setupTopAppBarMenu() {
    }

    private fun updateNavTitle() {
    }
}
