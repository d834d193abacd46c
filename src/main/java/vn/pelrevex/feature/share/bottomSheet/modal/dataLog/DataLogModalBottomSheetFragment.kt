/*
 * Shows one data-log point of a device as a marker on a Google map inside a full-height, expanded
 * bottom sheet, with the device name as the header and a geocoded address filled in from the view
 * model. Creation is abandoned when either the point or the device is missing. onViewCreated
 * requests the map asynchronously, wires the close button, starts collecting the view model's
 * toast, loading and address flows, and asks for the address. onMapReady later stores the map,
 * sets mapIsReady and draws the marker. Map helper calls are forwarded to a BaseMapHandlerImpl
 * instance.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.dataLog

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.domain.models.datalog.DataLogPoint
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.BottomSheetModalDataLogBinding
import vn.pelrevex.feature.share.handler.BaseMapHandler
import vn.pelrevex.feature.share.handler.BaseMapHandlerImpl

/**
 * Both values arrive only through the constructor, so a construction without arguments leaves them
 * null, which onCreateView handles by dismissing.
 */
@AndroidEntryPoint
class DataLogModalBottomSheetFragment(
    private var point: DataLogPoint? = null,
    private var device: DeviceDetail? = null,
) : Hilt_DataLogModalBottomSheetFragment(), OnMapReadyCallback, BaseMapHandler {

    private lateinit var binding: BottomSheetModalDataLogBinding
    private val viewModel: DataLogViewModel by OverridableLazy(viewModels<DataLogViewModel>())
    private val baseMapHandlerImpl = BaseMapHandlerImpl()
    /**
     * mMap is assigned only in onMapReady, and mapIsReady is what drawMarker checks before
     * touching it.
     */
    lateinit var mMap: GoogleMap
    var mapIsReady: Boolean = false
    private var marker: Marker? = null
    private lateinit var behavior: BottomSheetBehavior<View>
    private var lastZoomLevel = 0f

    companion object {
        const val TAG = "DataLogModalBottomSheetFragment"
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Returning a null view means onViewCreated is not dispatched, so the lateinit binding is
        // never read in this case.
        if (device == null || point == null) {
            dismiss()
            return null
        }
        binding = BottomSheetModalDataLogBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupViews(view: View) {
        LogHelper.logDebug(javaClass, "setupView")

        binding.hasItems = true
        binding.isLoading = true

        // The cast expects R.id.mapView in the inflated layout to be a SupportMapFragment, and
        // getMapAsync answers later through onMapReady.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
        mapFragment.getMapAsync(this)

        setupBottomSheetBehaviour(view)
    }

    private fun setupBottomSheetBehaviour(view: View) {
        // The behavior is taken from the sheet container that hosts this view, which is the view's
        // parent.
        behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.isHideable = true
        behavior.isDraggable = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // A minimum height equal to the full screen height makes the expanded sheet fill the
        // display.
        binding.bottomSheetLayout.minimumHeight =
            Resources.getSystem().displayMetrics.heightPixels // max out height

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    private fun bindViewEvents(){
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun bindViewModel() {
        // Each flow gets its own coroutine because collect suspends until cancelled.
        // repeatOnLifecycle(STARTED) on the view lifecycle stops collection when the view stops
        // and restarts it on start.
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each emitted message id becomes a centered toast built from this fragment's
                    // context.
                    viewModel.toastMessageId.collect(ToastMessageCollector(this@DataLogModalBottomSheetFragment))
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { binding.isLoading = it }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.geocodeAddress.collect { binding.address = it }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        bindViewEvents()
        bindViewModel()
        binding.headerTitle.text = device?.name ?: ""
        // The address lookup starts without waiting for the map, and its result comes back through
        // geocodeAddress.
        loadAddress()
    }

    private fun loadAddress(){
        // Nothing is requested when MapUtility cannot produce a LatLng from the point.
        val pointLatLng = MapUtility.getLatLng(point) ?: return
        viewModel.getAddress(pointLatLng)
    }

    private fun drawMarker(){
        // An early call is a no-op, and onMapReady calls this again through setupMapObservers so
        // the first real draw happens there.
        if (!mapIsReady) return
        val context = requireContext()
        val pointLatLng = MapUtility.getLatLng(point) ?: return
        // A missing direction is drawn as 0.
        val pointDirection = point?.direction ?: 0
        // Removing the previous marker keeps at most one point marker on the map across repeated
        // draws.
        marker?.remove()
        val markerOptions = MapUtility.createMarkerDataLogPoint(context, pointLatLng, pointDirection)
        marker = mMap.addMarker(markerOptions)
        // The tag stores the point so code holding the marker can read its data back.
        marker?.tag = point
        marker?.let { forceMarkerCenter(it, mMap) }
        keepMarkerOnVisibleRegion(marker, mMap)
    }

    private fun setupMapObservers() {
        drawMarker()
    }

    /**
     * Method call when map is ready to use
     * */
    override fun onMapReady(p0: GoogleMap) {
        LogHelper.logDebug(javaClass, "onMapReady")
        mMap = p0
        mapIsReady = true
        // The view model's showLoading collector writes the same flag, so whichever write comes
        // last decides what is shown.
        binding.isLoading = false
        // Rotate and tilt gestures are disabled, and the my-location button is hidden.
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false
        setupMapObservers()
    }

    /**
     * This and the following overrides pass their arguments unchanged to baseMapHandlerImpl and
     * return its result, so the fragment keeps no map-handler state of its own.
     */
    override fun adjustMapPadding(bottomOffset: Float, map: GoogleMap) {
        return baseMapHandlerImpl.adjustMapPadding(bottomOffset, map)
    }

    override fun animatePolyLine(context: Context, map: GoogleMap, pointList: List<LatLng>) {
        return baseMapHandlerImpl.animatePolyLine(context, map, pointList)
    }

    override fun clearTrackingTail() {
        return baseMapHandlerImpl.clearTrackingTail()
    }

    override fun drawTrackingTail(context: Context, map: GoogleMap, pointList: List<LatLng>) {
        return baseMapHandlerImpl.drawTrackingTail(context, map, pointList)
    }

    override fun fitBound(map: GoogleMap, bounds: LatLngBounds) {
        return baseMapHandlerImpl.fitBound(map, bounds)
    }

    override fun forceMarkerCenter(marker: Marker?, map: GoogleMap) {
        return baseMapHandlerImpl.forceMarkerCenter(marker, map)
    }

    override fun getDeviceLocation(activity: FragmentActivity, map: GoogleMap) {
        return baseMapHandlerImpl.getDeviceLocation(activity, map)
    }

    override fun keepMarkerOnVisibleRegion(marker: Marker?, map: GoogleMap) {
        return baseMapHandlerImpl.keepMarkerOnVisibleRegion(marker, map)
    }

    override fun moveMapCameraCenter(location: LatLng, map: GoogleMap) {
        return baseMapHandlerImpl.moveMapCameraCenter(location, map)
    }

}
