/*
 * Shows a single map landmark for viewing, editing or creating, with the map camera choosing its
 * position. The map loads asynchronously, and onMapReady registers the view model observers and
 * then either requests the landmark by id or centres on the device location. When the camera stops
 * moving, the working landmark takes the camera's centre and an address lookup starts; the result
 * is written back into the same object. Saving opens a form dialog whose result is drawn on the
 * map and then sent to the view model as an update or a create, and a successful update pops the
 * screen.
 */
package vn.pelrevex.android.ui.account.landmark.landmark_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.R
import vn.pelrevex.android.ui.account.landmark.LandmarkDetailBottomSheetDialog
import vn.pelrevex.android.ui.account.landmark.landmark_detail.view.LandmarkDialogFormView
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.LandmarkIconHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.landmark.LandmarkIcon
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.feature.account.databinding.FragmentLandmarkDetailBinding

@AndroidEntryPoint
class LandmarkDetailFragment : Hilt_LandmarkDetailFragment<FragmentLandmarkDetailBinding>(),
    LandmarkDialogFormView.ClickListener {
    private val args: LandmarkDetailFragmentArgs by navArgs()

    private val viewModel: LandmarkDetailViewModel by provideViewModels()

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder
    /**
     * Working copy of the landmark that the map camera, the geocode result and the save form all
     * change in place. It stays null until a landmark is loaded or built for a new entry.
     */
    private var currenLandmark: Landmark? = null
    private var profile: UserProfile? = null
    private var bottomSheetDialog: LandmarkDetailBottomSheetDialog? = null
    /**
     * Chooses between updateLandmark and createLandmark when saving, and between loading details
     * or locating the device once the map is ready. It is set only in onViewCreated.
     */
    private var isEdit: Boolean = false
    /**
     * An empty id means a new landmark; any non-empty id, for example "17", switches the screen to
     * edit mode.
     */
    private var landmarkId: String = ""

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLandmarkDetailBinding get() {
        return FragmentLandmarkDetailBinding::inflate
    }

    override fun setupView() {
        super.setupView()
        // Hides the shared bottom navigation while this screen is shown.
        activitySharedViewModel.isShowBottomNav().postValue(false)
        setupTopAppBarMenu()

        snackbarParentView = binding.contextView

        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())

        // onMapReady fires once the map is available, and all map-dependent setup waits for that
        // call.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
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
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo { showLoading(it) }
        viewModel.snackbarMessageId.bindTo { displaySnackbarMessage(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The landmark id and name come from the navigation arguments; the profile is read from
        // the app-wide state.
        landmarkId = args.landmarkId
        profile = AppState.getInstance().profile

        if (landmarkId.isNotEmpty()) {
            isEdit = true
        }

        binding.topAppBar.title = args.landmarkName
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }

        binding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_save -> {
                    showSaveDialog()
                    return@setOnMenuItemClickListener true
                }

                else -> {
                    LogHelper.logDebug(this::class.java, "unknown MenuItem")
                    return@setOnMenuItemClickListener false
                }
            }
        }
    }

    /**
     * These observers touch mMap, so they are registered from onMapReady rather than
     * bindViewModel.
     */
    private fun setupMapObservers() {
        // map observers
        viewModel.landmark.bindToNullable { updateUI(it) }
        viewModel.updateResult.bindTo { navController()?.popBackStack() }
        // The address is written onto whichever landmark is current when the result arrives, so it
        // is lost if no landmark exists yet.
        viewModel.geocodeAddress.bindTo { currenLandmark?.address = it }
        viewModel.mapLayer.bindTo { mMap.mapType = it }
        viewModel.mapShowTraffic.bindTo { mMap.isTrafficEnabled = it }

        binding.mapZoomView.setOnZoomInClickListener { handleZoomActions(true, binding.mapZoomView) }
        binding.mapZoomView.setOnZoomOutClickListener { handleZoomActions(false, binding.mapZoomView) }
    }


    private fun setBottomSheetNormalVisibility(isVisible: Boolean) {
        val state = if (isVisible) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_COLLAPSED
        }
        bottomSheetBehavior.state = state
    }

    private fun showBottomSheetDialog() {
        LogHelper.logDebug(this::class.java, "saveButtonPressed => show dialog")
        if (!isEdit) {
            currenLandmark = initNewLandmark()
            LogHelper.logDebug(this::class.java, "init newLandmark: $currenLandmark")
        }
        currenLandmark?.let {
            bottomSheetDialog = LandmarkDetailBottomSheetDialog.newInstance()
            bottomSheetDialog?.show(
                childFragmentManager,
                LandmarkDetailBottomSheetDialog::class.java.canonicalName
            )
            bottomSheetDialog?.updateLandmark(it)
        }
    }

    internal fun updateUI(item: Landmark?) {
        LogHelper.logDebug(
            this::class.java,
            "updateUI for $item, poiType ${item?.poiType}"
        )
        try {
            // Before the map is ready nothing happens, and currenLandmark is not replaced either.
            if (!mapIsReady) return
            mMap.clear()

            // The marker icon follows the landmark's poiType; a null item passes a null type to
            // the helper.
            val iconResId = LandmarkIconHelper.getIconById(item?.poiType).resourceId
            binding.markerView.setImageIcon(iconResId)

            currenLandmark = item
            // When the coordinates give no LatLng, the map falls back to the device location
            // instead of the landmark's position.
            val latLng: LatLng? = MapUtility.getLatLng(item?.latitude, item?.longitude)
            if (latLng != null) moveMap(latLng)
            else getDeviceLocation()
        } catch (ex: Exception) {
            SentryHelper.capture(ex)
        }
    }

    private fun showSaveDialog() {
        // A new landmark is built lazily, so the form opens with the map centre and the default
        // icon already filled in.
        if (!isEdit && currenLandmark == null) currenLandmark = initNewLandmark()

        val contentView = LandmarkDialogFormView(requireContext(), currenLandmark)
        contentView.setClickListener(this)
        materialAlertDialogBuilder.setView(contentView).setPositiveButton(R.string.common_save) { dialog, _ ->
            val landmark = contentView.getLandmark()
            if (landmark != null) {
                // A form result with an empty or null name is not saved, and the user is shown a
                // snackbar instead. A null form result is silently ignored.
                if (!landmark.name.isNullOrEmpty()) {
                    handleLandmarkFromFormResult(landmark)
                    dialog.dismiss()
                } else {
                    LogHelper.logDebug(this::class.java, "5. validateName => Empty")
                    displaySnackbarMessage(R.string.geo_landmark_name_empty)
                }
            }
        }.setNegativeButton(R.string.common_cancel) { dialog, _ ->
            dialog.dismiss()
        }.show()
    }

    private fun handleLandmarkFromFormResult(landmark: Landmark) {
        LogHelper.logDebug(
            this::class.java,
            "6. handleLandmarkFromFormResult $landmark"
        )
        // The map is redrawn before the network call, so the marker reflects the submitted data
        // even while the request is loading.
        currenLandmark = landmark
        updateUI(landmark)

        if (isEdit) viewModel.updateLandmark(landmark)
        else viewModel.createLandmark(landmark)
    }

    internal fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(this::class.java, "showLoading $isLoading")
        binding.isLoading = isLoading
    }

    private fun initNewLandmark(): Landmark? {
        // The owner id must parse to a non-zero Int. For example "42" gives 42, but "abc", "0" or
        // a missing profile give 0, and then no landmark is built.
        val ownerId = viewModel.getCachedProfile()?.id?.toIntOrNull() ?: 0
        if (ownerId == 0) return null

        try {
            val defaultIcon: LandmarkIcon = LandmarkIconHelper.getDefaultIcon()
            // The new landmark starts at the current camera centre, and any failure here is
            // reported and yields null.
            val mapCenterPoint: LatLng = mMap.cameraPosition.target

            return Landmark(
                id = 0,
                name = "",
                poiType = defaultIcon.id,
                poiTypeName = defaultIcon.name,
                poiTypeIcon = defaultIcon.name,
                latitude = mapCenterPoint.latitude,
                longitude = mapCenterPoint.longitude,
                state = 1,
                address = "",
                ownerId = ownerId,
            )
        } catch (ex: Exception) {
            SentryHelper.capture(ex)
        }
        return null
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mapIsReady = true

        // Rotation, tilt and the my-location button are turned off, so the camera target stays a
        // plain centre point for picking a location.
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.isTiltGesturesEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false
        // After each pan or zoom, onCameraIdle re-reads the camera target into the current
        // landmark.
        mMap.setOnCameraIdleListener(this)
        setupMapObservers()

        // In edit mode the landmark comes from the view model, and its result reaches updateUI
        // through the landmark observer. In create mode the camera is moved to the device location
        // instead.
        if (isEdit) {
            LogHelper.logDebug(this::class.java, "load detail from API")
            viewModel.getLandmarkDetail(landmarkId)
        } else {
            LogHelper.logDebug(this::class.java, "move map to device's location")
            getLocationPermission()
            getDeviceLocation()
        }
    }


    override fun onCameraIdle() {
        val latLng: LatLng = mMap.cameraPosition.target
        LogHelper.logDebug(
            this::class.java,
            "update new location for current map : $latLng"
        )
        // Moving the map moves the landmark. With no current landmark these writes do nothing, but
        // the address lookup still runs.
        currenLandmark?.latitude = latLng.latitude
        currenLandmark?.longitude = latLng.longitude
        viewModel.getAddress(latLng.latitude, latLng.longitude)
    }

    override fun didChangedLandmarkType(item: Landmark?) {
        // Called from the form view when the user picks another type; a null item leaves the map
        // unchanged.
        item?.let { updateUI(it) }
    }
}
