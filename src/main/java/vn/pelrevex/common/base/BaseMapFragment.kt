/*
 * Base fragment for map screens that subclasses parameterise with a view binding type. It inflates
 * the binding, runs the BaseFragmentCallbacks hooks in lifecycle order, and collects flows only
 * while the view is started. It also shows toasts, snackbars and a loading dialog. Map helpers
 * drive the camera (zoom buttons, move or animate, fence bounds, keeping a point visible), fetch
 * the device location after a permission check, and draw a pulsing circle pair. The map helpers
 * rely on mMap and mapIsReady, which nothing here assigns, so a subclass must set both before
 * calling them.
 */
package vn.pelrevex.common.base

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import co.nimblehq.common.extensions.hideSoftKeyboard

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import timber.log.Timber

import vn.pelrevex.common.R
import vn.pelrevex.common.app.Constants
import vn.pelrevex.common.dialog.WaitingIndicatorDialog
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.toast.ToastHelper
import vn.pelrevex.common.util.Toaster
import vn.pelrevex.common.util.gravityTop
import vn.pelrevex.common.util.userReadableMessage
import vn.pelrevex.common.utils.FenceHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.common.viewModels.MainSharedViewModel
import vn.pelrevex.common.views.map.MapControlZoomView
import vn.pelrevex.domain.models.fence.Fence

@Suppress("LongLogTag", "PropertyName")
abstract class BaseMapFragment<VB : ViewBinding> : Fragment(),
    BaseFragmentCallbacks,
    OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnMapClickListener,
    GoogleMap.OnInfoWindowClickListener,
    GoogleMap.OnCameraMoveListener,
    GoogleMap.OnMarkerClickListener {

    /**
     * Holds the binding from onCreateView until onDestroyView; read binding only between those two
     * calls.
     */
    private var _binding: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    val binding: VB
        get() = _binding as VB

    /**
     * Every helper that begins with a mapIsReady check returns early until a subclass sets the
     * flag. getDeviceLocation, fitBoundFence and addPulsatingEffect touch mMap without that check.
     */
    lateinit var mMap: GoogleMap
    var mapIsReady = false
    /**
     * When snackbarParentView is null, both displaySnackbarMessage overloads do nothing; the
     * anchor view is optional.
     */
    protected var snackbarParentView: View? = null
    protected var snackbarAnchorView: View? = null

    val activitySharedViewModel: MainSharedViewModel by activityViewModels()

    private var navController: NavController? = null

    /**
     * Dialog
     */
    var waitingDialog: WaitingIndicatorDialog? = null

    private val pulseDuration = 2500L // Duration of pulsating animation in milliseconds
    /**
     * Only one pulse animator is live at a time; addPulsatingEffect cancels the previous one
     * before starting another.
     */
    private var lastPulseAnimator: ValueAnimator? = null
    private var pulseRingCircleBig: Circle? = null
    private var pulseRingCircleSmall: Circle? = null
    /**
     * 0f means no zoom target is stored yet. handleZoomActions accumulates taps here, and
     * onCameraIdle clears it.
     */
    private var lastZoomLevel = 0f

    @Inject
    lateinit var toaster: Toaster

    /**
     * Set to true by getLocationPermission when the permission is already held, or by a granted
     * result for request code 1; getDeviceLocation reads it.
     */
    private var locationPermissionGranted = false

    /**
     * Location
     */
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var lastKnownLocation: Location? = null

    /**
     * Abstract method
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    /**
     * Lifecycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (this is BaseFragmentCallbacks) {
            initViewModel()
        }

        // Created after initViewModel has run, so initViewModel overrides cannot use waitingDialog
        // yet.
        waitingDialog = WaitingIndicatorDialog(
            requireContext(),
            R.style.mbasedialog_style
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (this is BaseFragmentCallbacks) {
            // Runs after the view exists, in a fixed order: views are set up, then click events
            // are wired, then the view model is bound.
            setupView()
            bindViewEvents()
            bindViewModel()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the pulse animator and drops the circle references, so the next
        // addPulsatingEffect on a new view adds fresh circles to the map.
        lastPulseAnimator?.cancel()
        lastPulseAnimator = null
        pulseRingCircleBig = null
        pulseRingCircleSmall = null
        _binding = null
    }

    /**
     * BaseFragmentCallbacks
     */
    override fun initViewModel() {
        // Leave it blank
    }

    override fun setupView() {
        // Leave it blank
    }

    override fun bindViewEvents() {
        // Tapping the root view hides the soft keyboard. Overrides drop this unless they call
        // super.
        requireNotNull(view).setOnClickListener {
            requireActivity().hideSoftKeyboard()
        }
    }

    /**
     * Event handlers
     */
    open fun displayToast(message: String) {
        toaster.display(message)
    }

    open fun displayToast(stringId: Int) {
        toaster.display(stringId)
    }

    open fun displayError(error: Throwable) {
        toaster.display(error.userReadableMessage(requireContext()))
    }

    /**
     * A null dialog makes this a no-op; the dialog is hidden rather than dismissed, so it can be
     * shown again.
     */
    fun toggleLoading(isLoading: Boolean) {
        if (isLoading) {
            waitingDialog?.show()
        } else {
            waitingDialog?.hide()
        }
    }

    /**
     * The durationMilliSecond value goes straight to Snackbar.make as its duration. This
     * resource-id overload defaults to the bottom, while the String overload defaults to the top.
     */
    @SuppressLint("RestrictedApi")
    protected fun displaySnackbarMessage(
        stringId: Int,
        durationMilliSecond: Int = 1000,
        isGravityTop: Boolean = false
    ) {
        snackbarParentView?.let {
            val snackbar = Snackbar.make(it, stringId, durationMilliSecond)
            snackbarAnchorView?.let { view ->
                snackbar.anchorView = view
            }
            if (isGravityTop) snackbar.gravityTop()
            snackbar.show()
        }
    }

    /**
     * Display Toast Message
     */
    fun displayToastMessage(messageId: Int) {
        ToastHelper.showToastMessageCenter(requireContext(), messageId)
    }

    /**
     * Common Util
     */
    protected fun displayToastMessage(message: String) {
        ToastHelper.showToastMessageCenter(requireContext(), message)
    }

    @SuppressLint("RestrictedApi")
    protected fun displaySnackbarMessage(
        message: String,
        durationMilliSecond: Int = 1000,
        isGravityTop: Boolean = true
    ) {
        snackbarParentView?.let {
            val snackbar = Snackbar.make(it, message, durationMilliSecond)
            snackbarAnchorView?.let { view -> snackbar.anchorView = view }
            if (isGravityTop) snackbar.gravityTop()
            snackbar.show()
        }
    }

    open fun hideKeyBoard() {
        requireActivity().hideSoftKeyboard()
    }

    /**
     * A null controller skips the pop. Any exception from the navigator or from popping is
     * reported to Sentry instead of crashing.
     */
    protected fun popBackStack(navigator: BaseNavigator) {
        try {
            navigator.findNavController()?.popBackStack()
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    protected fun showBottomNavigation() {
        // postValue lets this be called from any thread; observers get the latest posted value on
        // the main thread.
        activitySharedViewModel.isShowBottomNav().postValue(true)
    }

    protected fun hideBottomNavigation() {
        activitySharedViewModel.isShowBottomNav().postValue(false)
    }

    /**
     * Flow binder
     */
    protected fun <T : Any> Flow<T>.bindTo(action: (T) -> Unit) {
        // Uses viewLifecycleOwner, so call this only after the view is created (from onViewCreated
        // onward). repeatOnLifecycle cancels collection when the view stops and starts a new
        // collect on each return to STARTED, so a cold flow runs again from its beginning.
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    this@bindTo.collect { action(it) }
                }
            }
        }
    }

    // As flow.bindTo(action), for callers that pass the flow first; null values are passed on too (its own JVM
    // name: the extension has this one).
    @JvmName("bindFlowTo")
    protected fun <T> bindTo(flow: Flow<T>, action: (T) -> Unit) {
        with(viewLifecycleOwner) { lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collectInto(action) } } }
    }

    /**
     * Same lifecycle handling as bindTo, but for a flow of nullable values; each null is passed to
     * action as is.
     */
    protected fun <T : Any> Flow<T?>.bindToNullable(action: (T?) -> Unit) {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    this@bindToNullable.collect { action(it) }
                }
            }
        }
    }

    /**
     * OnMapReadyCallback
     */
    @CallSuper
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
    }

    /**
     * Clears the zoom target, so the next zoom tap starts from the camera's actual zoom. This only
     * happens if the map's camera-idle listener reaches this method.
     */
    @CallSuper
    override fun onCameraIdle() {
        lastZoomLevel = 0f
    }

    @CallSuper
    override fun onCameraMove() {
    }

    @CallSuper
    override fun onMapClick(latLng: LatLng) {
    }

    @CallSuper
    override fun onInfoWindowClick(marker: Marker) {
    }

    /**
     * Returning true consumes the marker click, so the map neither centres on the marker nor opens
     * its info window.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        return true
    }

    /**
     * Common Map methods
     */
    fun updateMapLayerUI(layer: Int) {
        // layer is handed to GoogleMap.mapType unchanged, so it should be one of the
        // GoogleMap.MAP_TYPE_* values.
        if (!mapIsReady) return

        try {
            mMap.mapType = layer
        } catch (e: Exception) {
            LogHelper.logDebug(javaClass, e.message.toString())
        }
    }

    fun updateMapTrafficUI(isShow: Boolean) {
        if (!mapIsReady) return

        try {
            mMap.isTrafficEnabled = isShow
        } catch (e: Exception) {
            LogHelper.logDebug(javaClass, e.message.toString())
            SentryHelper.capture(e)
        }
    }

    /**
     * Zoom steps are taken from lastZoomLevel rather than the animating camera, so fast taps add
     * up. Example: the camera is at 12.4 and the target is unset. The first zoom-in aims at 13.4,
     * and a second tap before the camera goes idle aims at 14.4, even though the camera may still
     * read about 12.9.
     */
    fun handleZoomActions(isZoomIn: Boolean, mapControlZoomView: MapControlZoomView) {
        if (!mapIsReady) return

        try {
            // Stop zooming animator
            mMap.stopAnimation()

            // Info before zoom map
            val minZoomLevel = mMap.minZoomLevel
            // The bounds are read live from the map on each call, because they can differ with map
            // type and location.
            val maxZoomLevel = mMap.maxZoomLevel
            val currentCameraPosition = mMap.cameraPosition
            val latLng = currentCameraPosition.target
            var zoomLevel = currentCameraPosition.zoom

            // Init lastZoomLevel
            if (lastZoomLevel == 0f) {
                // 0f marks lastZoomLevel as not set. It is reset whenever the camera goes idle, so
                // a tap after the camera settles starts from the live camera zoom.
                lastZoomLevel = zoomLevel
            }

            // Calculate lastZoomLevel
            zoomLevel = if (isZoomIn) {
                lastZoomLevel + 1f // Zoom in
            } else {
                lastZoomLevel - 1f // Zoom out
            }

            // Prevent zoomLevel exceedingly
            if (zoomLevel >= maxZoomLevel) {
                zoomLevel = maxZoomLevel
            }
            if (zoomLevel <= minZoomLevel) {
                zoomLevel = minZoomLevel
            }

            // Update Zoom UI
            mapControlZoomView.updateUIWithZoomLevel(
                zoomLevel,
                minZoomLevel,
                maxZoomLevel
            )
            // Stored before the animation starts, so a tap during the animation builds on this
            // target.
            lastZoomLevel = zoomLevel

            // Animate map to zoomLevel
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel))
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    @Suppress("UNUSED")
    @CallSuper
    protected fun moveMap(toLocation: LatLng, withDefaultZoom: Boolean = true) {
        // Jumps without animation. With withDefaultZoom the zoom becomes
        // Constants.MAP_ZOOM_DEFAULT_LEVEL; otherwise the current zoom is kept.
        if (!mapIsReady) return

        val cameraUpdate = if (withDefaultZoom) {
            CameraUpdateFactory.newLatLngZoom(toLocation, Constants.MAP_ZOOM_DEFAULT_LEVEL)
        } else {
            CameraUpdateFactory.newLatLng(toLocation)
        }

        mMap.moveCamera(cameraUpdate)
    }

    @CallSuper
    protected fun animateMap(toLocation: LatLng, withDefaultZoom: Boolean = true) {
        // Animated counterpart of moveMap, with the same zoom rule.
        if (!mapIsReady) return

        val cameraUpdate = if (withDefaultZoom) {
            CameraUpdateFactory.newLatLngZoom(toLocation, Constants.MAP_ZOOM_DEFAULT_LEVEL)
        } else {
            CameraUpdateFactory.newLatLng(toLocation)
        }

        mMap.animateCamera(cameraUpdate)
    }

    /**
     * Request location permission
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reset first, so any other request code, a cancelled request (empty arrays) or a denial
        // leaves the flag false. Only the first result is checked, which matches the single
        // permission that getLocationPermission asks for.
        locationPermissionGranted = false
        when (requestCode) {
            1 -> {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.isNotEmpty()) && (
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                    )
                ) {
                    locationPermissionGranted = true
                }
            }
        }
    }

    /**
     * Request code 1 is the code that onRequestPermissionsResult checks. When permission has to be
     * requested, the flag stays false until that result arrives.
     */
    fun getLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationPermissionGranted = true
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
        }
    }

    @SuppressLint("MissingPermission")
    fun getDeviceLocation() {
        LogHelper.logDebug(javaClass, "getDeviceLocation")
        try {
            if (fusedLocationProviderClient == null) {
                fusedLocationProviderClient = LocationServices
                    .getFusedLocationProviderClient(requireActivity())
            }

            if (locationPermissionGranted) {
                val locationResult = fusedLocationProviderClient?.lastLocation
                locationResult?.apply {
                    // The listener is bound to the activity, so it is dropped if the activity
                    // stops before the location arrives.
                    addOnCompleteListener(requireActivity()) { task ->
                        if (task.isSuccessful) {
                            // Set the map's camera position to the current location of the device
                            lastKnownLocation = task.result
                            lastKnownLocation?.let {
                                with(it) {
                                    val latLng = LatLng(latitude, longitude)
                                    LogHelper.logDebug(
                                        this@BaseMapFragment.javaClass,
                                        "getDeviceLocation found $latLng"
                                    )
                                    // moveMap returns early while mapIsReady is false, but the
                                    // my-location layer below is still enabled on mMap.
                                    moveMap(latLng)
                                    mMap.isMyLocationEnabled = true
                                }
                            }
                        } else {
                            mMap.moveCamera(
                                CameraUpdateFactory
                                    .newLatLngZoom(Constants.MAP_LOCATION_DEFAULT, Constants.MAP_ZOOM_DEFAULT_LEVEL)
                            )
                        }
                    }
                }
            } else {
                getLocationPermission()
            }
        } catch (securityException: SecurityException) {
            SentryHelper.capture(securityException)
        }
    }

    /**
     * Fit Map bound
     */
    @Suppress("PrivatePropertyName")
    protected fun fitBoundFence(fence: Fence) {
        // Any missing corner makes !! throw. The Throwable catch reports it to Sentry and leaves
        // the camera unchanged. The same catch covers newLatLngBounds throwing before the map has
        // been laid out.
        try {
            val isCircleType = FenceHelper.isCircleType(fence)

            // Init bound position
            val ne_latitude = fence.neLat!!
            val ne_longitude = fence.neLng!!
            val sw_latitude = fence.swLat!!
            val sw_longitude = fence.swLng!!
            val ne = LatLng(ne_latitude, ne_longitude)
            val sw = LatLng(sw_latitude, sw_longitude)

            // Create LatLngBounds
            val builder = LatLngBounds.builder().include(ne).include(sw)
            val latLngBounds = builder.build()

            // Create CameraUpdate action
            val padding = if (isCircleType) 2 else 150
            val cu = CameraUpdateFactory.newLatLngBounds(latLngBounds, padding)
            mMap.moveCamera(cu)
        } catch (throwable: Throwable) {
            SentryHelper.capture(throwable)
        }
    }

    fun keepMarkerOnVisibleRegion(position: LatLng) {
        if (!mapIsReady) return

        LogHelper.logDebug(javaClass, "keepMarkerOnVisibleRegion $position")

        // Check marked position isn't in visible region
        val projection = mMap.projection
        val visibleRegion = projection.visibleRegion
        val latLngBounds = visibleRegion.latLngBounds
        // The camera only moves when the point is outside the visible bounds, and it keeps the
        // current zoom.
        if (!latLngBounds.contains(position)) {
            // Force map to center at that position
            val update = CameraUpdateFactory.newLatLng(position)
            mMap.animateCamera(update)
        }
    }

    /**
     * Caches the controller after the first successful lookup. A failed lookup is logged and
     * returns null, and the next call tries again.
     */
    fun navController(): NavController? {
        if (navController == null) {
            try {
                navController = findNavController()
            } catch (e: IllegalStateException) {
                Timber.e(e)
                LogHelper.logDebug(javaClass, e.localizedMessage)
                return null
            }
        }
        return navController
    }

    @SuppressLint("Range")
    protected fun addPulsatingEffect(position: LatLng) {
        // Existing circles are re-centred and reused. New circles are only created on the first
        // animation frame after the references are cleared.
        lastPulseAnimator?.cancel()

        pulseRingCircleBig?.center = position
        pulseRingCircleSmall?.center = position

        // getDisplayPulseRadius returns its input unchanged, so the animator runs from 0 to 20.
        // Circle radii are in metres.
        val currentZoom = getDisplayPulseRadius(20f)

        LogHelper.logDebug(
            javaClass,
            "addPulsatingEffect: displayRadius= $currentZoom"
        )

        lastPulseAnimator = ValueAnimator
            .ofFloat(0f, currentZoom)
            .apply {
                duration = pulseDuration
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
            }

        // On the first frame this adds the pulse ring and a fixed 5 m red centre dot. Later frames
        // set the ring radius and a fill that grows more opaque through each 2500 ms cycle before
        // restarting.
        lastPulseAnimator?.addUpdateListener { animation ->
            val radius = animation.animatedValue as Float
            // requireContext throws once the fragment is detached; onDestroyView cancels the
            // animator so frames stop before that.
            val context = requireContext()
            val pulseStrokeColor = ContextCompat.getColor(context, R.color.colorPulseRing)
            val pulseFillColor = pulseStrokeColor.adjustAlpha(animation.animatedFraction)

            if (pulseRingCircleBig != null) {
                pulseRingCircleBig?.radius = getDisplayPulseRadius(radius).toDouble()
                pulseRingCircleBig?.fillColor = pulseFillColor
            } else {
                pulseRingCircleBig = mMap.addCircle(
                    CircleOptions()
                        .center(position)
                        .radius(getDisplayPulseRadius(radius).toDouble())
                        .strokeColor(pulseStrokeColor)
                        .strokeWidth(2f)
                )

                pulseRingCircleSmall = mMap.addCircle(
                    CircleOptions()
                        .center(position)
                        .radius(5.0)
                        .strokeColor(pulseStrokeColor)
                        .strokeWidth(2f)
                        .fillColor(Color.RED)
                )
            }
        }

        lastPulseAnimator?.start()
    }

    private fun Int.adjustAlpha(factor: Float): Int {
        // Scales only the alpha channel. Example: alpha 200 with factor 0.25 gives 50, while red,
        // green and blue are kept.
        val alpha = (Color.alpha(this) * factor).roundToInt()
        val red = Color.red(this)
        val green = Color.green(this)
        val blue = Color.blue(this)
        return Color.argb(alpha, red, green, blue)
    }

    private fun getDisplayPulseRadius(radius: Float) = radius
}
