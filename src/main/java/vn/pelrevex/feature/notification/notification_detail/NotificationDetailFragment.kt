/*
 * Shows one notification on a Google map. The navigation args supply a key and timestamp, which
 * the view model loads. Once the map is ready, the fragment draws a marker at the notification's
 * position, an optional geofence circle or polygon, and the geocoded address. The map arrives
 * asynchronously through getMapAsync, so the notification and address collectors start only inside
 * onMapReady, which ensures mMap is set before anything is drawn. The other view-model flows
 * (errors, snackbars, loading, profile, layer and traffic) are collected from bindViewModel while
 * the view is at least STARTED.
 */
package vn.pelrevex.feature.notification.notification_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.Constants
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.FenceHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.common.views.infowindow.NotificationInfoWindowAdapter
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.notification.NotificationDetail
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.notification.R
import vn.pelrevex.feature.notification.databinding.FragmentNotificationDetailBinding

@AndroidEntryPoint
class NotificationDetailFragment :
    Hilt_NotificationDetailFragment<FragmentNotificationDetailBinding>() {

    /**
     * Holds the fence shape currently on the map so drawFence can remove it before drawing a new
     * one; each draw sets at most one of these two.
     */
    private var circle: Circle? = null
    private var polygon: Polygon? = null

    private val args:
            NotificationDetailFragmentArgs by navArgs()
    /**
     * The view model comes from viewModels(), so it is scoped to this fragment instance and
     * survives configuration changes.
     */
    private val viewModel: NotificationDetailViewModel by OverridableLazy(viewModels<NotificationDetailViewModel>())

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentNotificationDetailBinding get() {
        // Returns the generated inflate reference, whose (inflater, parent, attachToParent)
        // signature matches this property's type.
        return FragmentNotificationDetailBinding::inflate
    }

    override fun setupView() {
        super.setupView()
        hideBottomNavigation()
        setupTopAppBarMenu()

        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // Passes this fragment as the callback, so onMapReady runs later and mMap must not be
        // touched before then; the loading state shown next is cleared there.
        mapFragment.getMapAsync(this)
        showLoading(true)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        binding.mapLayerView.setOnTrafficClickListener {
            // The view model flips the state; the icon and map are updated only when
            // mapShowTraffic emits, not here.
            viewModel.toggleMapTraffic() //reverse current state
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

    override fun bindViewModel() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Each collector runs only while the view is at least STARTED, is cancelled on
                // stop and restarted on start, and ends with the view lifecycle.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Both this flow and showLoading write the same binding flag as setupView and
                    // onMapReady, so whichever writes last decides what is shown.
                    viewModel.error.collect { toaster.display(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.snackbarMessageId.collect { displaySnackbarMessage(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { showLoading(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.userProfile.collect { updateUserProfile(it) }
                }
            }
        }

        //Flow map
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The layer button icon and the map's own layer are driven by the same emitted
                    // value, so they stay in step.
                    viewModel.mapLayer.collect { binding.mapLayerView.toggleLayerIcon(it); updateMapLayerUI(it) }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.mapShowTraffic.collect { binding.mapLayerView.toggleTrafficIcon(it); updateMapTrafficUI(it) }
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val key = args.notificationKey
        val ts = args.createdAtTs

        LogHelper.logDebug(javaClass, "deeplink args: $key, $ts")
        // A null key loads nothing, and the map then stays on its initial camera; a null timestamp
        // is still passed through.
        loadDetail(key, ts)


        // Passes an empty callback, so this screen reacts to the profile only through the
        // userProfile flow collected in bindViewModel.
        viewModel.handleAutoProfile { }
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            // Handle navigation icon press
            navController()?.popBackStack()
        }
    }

    private fun loadDetail(key: String?, createdAtTs: String?) {
        LogHelper.logDebug(javaClass, "loadDetail for key: $key")
        key?.let {
            viewModel.loadDetailByKey(key, createdAtTs)
        }
    }

    private fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }


    // region SET UP MAP
    private fun updateUI(notification: NotificationDetail?) {
        LogHelper.logDebug(javaClass, "found detail: $notification")
        // A null detail leaves the map as it was, keeping any marker or fence from an earlier
        // emission.
        notification?.let {
            drawMarker(it)
            // The address is requested even when drawMarker finds no usable coordinates, using the
            // string forms of lat and lng.
            loadAddress(
                lat = notification.lat.toString(), lng = notification.lng.toString()
            )
        }
        // Must run after drawMarker: mMap.clear() there wipes every shape, so drawing the fence
        // first would erase it at once.
        notification?.geofence?.let { drawFence(it) }
    }

    // Nothing on this screen shows the profile; it is only logged.
    private fun updateUserProfile(profile: UserProfile?) = LogHelper.logDebug(javaClass, "userProfile: ${profile?.id}")

    private fun updateAddress(address: String?) {
        binding.tvAddress.text = address
    }

    private fun drawMarker(notification: NotificationDetail) {
        LogHelper.logDebug(javaClass, "drawMarker")

        // Removes all markers, circles and polygons, so a new emission replaces the previous
        // drawing rather than adding to it.
        mMap.clear()

        val lat = notification.lat
        val lng = notification.lng

        val latlngObj = MapUtility.getLatLng(lat, lng)

        if (latlngObj != null) {
            val markerOptions = MapUtility.createMarkerNotification(latlngObj, notification)
            val marker = mMap.addMarker(markerOptions)
            // The tag carries the whole detail, so the info window adapter set in onMapReady can
            // read it from the marker.
            marker?.tag = notification
            marker?.showInfoWindow()
            // Move the camera to the marker with zoom level 15
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latlngObj, Constants.MAP_ZOOM_DEFAULT_LEVEL)
            mMap.moveCamera(cameraUpdate)
        } else {
            //animate to default location
            mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    Constants.MAP_LOCATION_DEFAULT, Constants.MAP_ZOOM_DEFAULT_LEVEL
                )
            )
        }
    }

    private fun drawFence(fence: Fence) {
        LogHelper.logDebug(javaClass, "drawFence")
        // Check if the map is ready
        if (!mapIsReady) {
            // Normally this check does not fail, since updateUI is only reached from the collector
            // that starts in onMapReady.
            return
        }

        // Remove circle and polygon if they already exist
        circle?.remove()
        polygon?.remove()

        // Get fence colors
        val colorFenceStroke = ContextCompat.getColor(
            requireActivity(),
            R.color.fence_stroke_color
        )
        val colorFenceFilled = ContextCompat.getColor(
            requireActivity(),
            R.color.fence_filled_color
        )

        // A null result from createCircle or createPolygon draws nothing; the old shape has
        // already been removed, so the map ends with no fence.
        if (FenceHelper.isCircleType(fence)) {
            // If the fence is a circle type, create a circle
            val circleOptions: CircleOptions? = FenceHelper.createCircle(fence)
            if (circleOptions != null) {
                circle = mMap.addCircle(circleOptions)
                // Colors are set after the shape is added, so they override any stroke or fill
                // that FenceHelper put into the options.
                circle?.strokeColor = colorFenceStroke
                circle?.fillColor = colorFenceFilled
            }
        } else {
            // If the fence is not a circle type, create a polygon
            val polygonOptions: PolygonOptions? = FenceHelper.createPolygon(fence)
            if (polygonOptions != null) {
                polygon = mMap.addPolygon(polygonOptions)
                polygon?.strokeColor = colorFenceStroke
                polygon?.fillColor = colorFenceFilled
            }
        }
    }

    private fun loadAddress(lat: String, lng: String) {
        viewModel.getAddress(lat, lng)
    }

    private fun setupMapObservers() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Collected here rather than in bindViewModel so that updateUI never runs
                    // before mMap is assigned.
                    viewModel.notification.collect { updateUI(it) }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.geocodeAddress.collect { updateAddress(it) }
                }
            }
        }
    }

    // region MAP EVENTS
    override fun onMapReady(googleMap: GoogleMap) {

        LogHelper.logDebug(javaClass, "onMapReady")
        mMap = googleMap
        // The flag tells drawFence that mMap can be used.
        mapIsReady = true

        //setup map component
        showLoading(false)

        mMap.apply {
            uiSettings.isRotateGesturesEnabled = false
            uiSettings.isTiltGesturesEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
            setInfoWindowAdapter(NotificationInfoWindowAdapter())
            setOnMarkerClickListener(this@NotificationDetailFragment)
            setOnInfoWindowClickListener(this@NotificationDetailFragment)
            setOnMapClickListener(this@NotificationDetailFragment)
            // Each of these listeners is this fragment, handled by the overrides below.
            setOnCameraIdleListener(this@NotificationDetailFragment)
        }

        // observe notification detail and its address
        setupMapObservers()
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        marker.showInfoWindow()
        // Returning true also skips the map's default behavior of centering the camera on the
        // tapped marker.
        return true //Consume the event, otherwise the infowindow will close right away
    }

    override fun onInfoWindowClick(marker: Marker) {
        // Nothing is added here; the tap is passed to the superclass handler.
        super.onInfoWindowClick(marker)
    }

    override fun onMapClick(p0: LatLng) {
        // Map taps are passed to the superclass handler.
        super.onMapClick(p0)
    }

    override fun onCameraIdle() {
        // Camera idle events are passed to the superclass handler.
        super.onCameraIdle()
    }

// endregion

}
