/*
 * Shows one fuel change event of a device in a bottom sheet: the device name as title, a Google
 * map with a single marker at the event, and an address fetched through the view model. Both
 * constructor values are required, and the sheet dismisses itself while creating its view if
 * either is null. After the view exists it starts the async map request, wires the close button,
 * collects three view model flows and asks for the address. When the map arrives, onMapReady
 * configures it, draws the marker and centres the camera. The mapIsReady flag keeps drawMarker
 * from touching mMap earlier, and binding.isLoading is written both by the loading flow and by
 * onMapReady.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.fuelChange

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.common.views.infowindow.FuelChangeInfoWindowAdapter
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.sensor.fuel.FuelChange
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.base.BaseBottomSheetDialogFragment
import vn.pelrevex.feature.share.databinding.BottomSheetModalFuelChangeBinding
import vn.pelrevex.feature.share.handler.BaseMapHandler
import vn.pelrevex.feature.share.handler.BaseMapHandlerImpl

@AndroidEntryPoint
class FuelChangeModalBottomSheetFragment(
    private var fuelChange: FuelChange? = null,
    private var device: DeviceDetail? = null
) : Hilt_FuelChangeModalBottomSheetFragment(), OnMapReadyCallback, BaseMapHandler by BaseMapHandlerImpl() {
    private lateinit var behavior: BottomSheetBehavior<View>
    internal lateinit var binding: BottomSheetModalFuelChangeBinding
    lateinit var mMap: GoogleMap
    private var marker: Marker? = null
    private var lastZoomLevel = 0f
    /**
     * Set only in onMapReady; until then drawMarker returns at once.
     */
    var mapIsReady = false
    /**
     * Keeps the options of the last marker that drawMarker built.
     */
    private var markerOption: MarkerOptions? = null

    private val viewModel: FuelChangeViewModel by OverridableLazy(viewModels<FuelChangeViewModel>())

    companion object {
        const val TAG = "FuelChangeModalBottomSheetFragment"
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning a null view means onViewCreated is not called, so nothing later reads the
        // uninitialised binding.
        if (fuelChange == null) {
            this.dismiss()
            return null
        }
        if (device == null) {
            this.dismiss()
            return null
        }
        binding = BottomSheetModalFuelChangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupViews(contentView: View) {
        LogHelper.logDebug(javaClass, "setupView")
        binding.hasItems = true
        // Stays true until onMapReady or the showLoading flow clears it.
        binding.isLoading = true
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
        // onMapReady is called back later, so the map is not usable inside this method.
        mapFragment.getMapAsync(this)
        setupBottomSheetBehaviour(contentView)
    }

    private fun setupBottomSheetBehaviour(contentView: View) {
        // BottomSheetBehavior.from needs the sheet container, which is the content view's parent;
        // it throws if that view has no BottomSheetBehavior.
        val parent =
            contentView.getParent() as View
        behavior = BottomSheetBehavior.from(parent)
        behavior.setHideable(true)
        behavior.setDraggable(true)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val displayMetrics = Resources.getSystem().displayMetrics
        val height = displayMetrics.heightPixels
        // Uses the full display height from system metrics, so the expanded sheet is at least as
        // tall as the screen.
        binding.bottomSheetLayout.minimumHeight = height
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    private fun bindViewEvents() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun bindViewModel() {
        // Each collector runs only while the view lifecycle is at least STARTED and restarts on
        // every return to STARTED.
        val toastMessageId = viewModel.toastMessageId
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Every emitted value is handed to ToastCollector, which casts it to a Number
                    // and uses it as the toast message id.
                    toastMessageId.collect(ToastCollector(this@FuelChangeModalBottomSheetFragment))
                }
            }
        }

        val showLoading = viewModel.showLoading
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    showLoading.collect { isShow ->
                        binding.isLoading = isShow ?: false
                    }
                }
            }
        }

        val geocodeAddress = viewModel.geocodeAddress
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    geocodeAddress.collect { address: String? ->
                        if (address != null) {
                            binding.address.text = address
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        bindViewEvents()
        bindViewModel()
        // device is non-null here because onCreateView dismissed otherwise; the empty fallback
        // only satisfies the nullable type.
        binding.headerTitle.text = device?.name ?: ""

        loadAddress()
    }

    private fun loadAddress() {
        // load address
        val location = MapUtility.getLatLng(fuelChange) ?: return
        viewModel.getAddress(location)
    }


    private fun drawMarker() {
        if (!mapIsReady) return
        val context = requireContext()

        val fuel = fuelChange ?: return

        // Xóa marker cũ nếu có
        marker?.remove()

        // Tạo và thêm marker mới
        MapUtility.createFuelChangeMarker(context, fuel)?.let { option ->
            markerOption = option
            // addMarker may return null, so the later calls use safe calls; the tag stores the
            // FuelChange on the marker.
            marker = mMap.addMarker(option)
            marker?.tag = fuel
            // Relies on the info window adapter that onMapReady installs before calling this.
            marker?.showInfoWindow()
        }

        marker?.let { forceMarkerCenter(it, mMap) }
        // Receives null when no marker was created.
        keepMarkerOnVisibleRegion(marker, mMap)
    }


    /**
     * Thiết lập các observer cho dữ liệu trên bản đồ
     */
    private fun setupMapObservers() {
        drawMarker()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        LogHelper.logDebug(javaClass, "onMapReady")
        mMap = googleMap
        // Must be set before setupMapObservers, otherwise drawMarker would return without drawing.
        mapIsReady = true
        binding.isLoading = false

        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false
        // Installed before setupMapObservers so the marker's showInfoWindow uses this adapter.
        mMap.setInfoWindowAdapter(FuelChangeInfoWindowAdapter())

        setupMapObservers()

        MapUtility.getLatLng(fuelChange)?.let {
            LogHelper.logDebug(
                javaClass,
                "move map to fuel change location : $it"
            )
            // Runs after the marker is drawn, so this final camera move centres on the event
            // location.
            moveMapCameraCenter(it, mMap)
        }

    }
}
