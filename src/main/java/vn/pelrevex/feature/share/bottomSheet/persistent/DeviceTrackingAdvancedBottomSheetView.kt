/*
 * Bottom-sheet view with live tracking detail for one device: basic info, sensors, driver, today's
 * distance and last photos, each a child view of the inflated layout. updateUI stores the device
 * and shows or hides the sensor, driver and photo sections from the device's capability checks.
 * Address, distance and photos arrive through their own update methods. Action taps and photo taps
 * from child views go to the one ActionListener set by setClickListener.
 */
package vn.pelrevex.feature.share.bottomSheet.persistent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.photo.TrackingPhoto
import vn.pelrevex.domain.models.playback.TodayDistance
import vn.pelrevex.feature.share.databinding.ViewBottomSheetDeviceTrackingAdvancedBinding
import vn.pelrevex.feature.share.views.common.DeviceTrackingLastPhotoView

class DeviceTrackingAdvancedBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ItemClickListener<DeviceActionType>,
    DeviceTrackingLastPhotoView.LastPhotoViewListener {

    lateinit var binding: ViewBottomSheetDeviceTrackingAdvancedBinding

    private var device: Device? = null

    private var mListener: ActionListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewBottomSheetDeviceTrackingAdvancedBinding.inflate(inflater, this)
        LogHelper.logDebug(this.javaClass,"init bottomSheet")
        // Every section starts in its reset state until data arrives.
        binding.basicInfoView.resetUI()
        binding.todayDistanceView.resetUI()
        binding.driverInfoView.resetUI()
        // The photo view reports to this class, which passes its taps on through mListener.
        binding.lastPhotoView.setListener(this)
    }

    fun updateAddress(address: String?) {
        binding.basicInfoView.updateAddress(address)
    }

    fun updateUI(item: Device) {
        device = item
        binding.basicInfoView.updateUI(item)

        // Each section is toggled together with its divider, so a hidden section never leaves a
        // stray divider.
        if (item.hasSensors()) {
            binding.sensorInfoViewDivider.visibility = VISIBLE
            binding.sensorInfoView.visibility = VISIBLE
            binding.sensorInfoView.updateUI(item)
        } else {
            binding.sensorInfoViewDivider.visibility = GONE
            binding.sensorInfoView.visibility = GONE
        }

        // The section is shown whenever hasDriverInfo is true, but updateDriverInfoView only
        // writes into it when driverInfo.hasDriver is true. Otherwise it is reset to its
        // placeholder state.
        if (item.hasDriverInfo()) {
            binding.driverInfoViewDivider.visibility = VISIBLE
            binding.driverInfoView.visibility = VISIBLE
            updateDriverInfoView(item)
        } else {
            binding.driverInfoViewDivider.visibility = GONE
            binding.driverInfoView.visibility = GONE
        }

        // Photos are not filled in here; updateLastPhotos supplies them separately.
        if (item.hasCameras()) {
            binding.lastPhotoViewDivider.visibility = VISIBLE
            binding.lastPhotoView.visibility = VISIBLE
        } else {
            binding.lastPhotoViewDivider.visibility = GONE
            binding.lastPhotoView.visibility = GONE
        }
    }

    private fun updateDriverInfoView(item: Device) {
        val driverInfo = item.driverInfo
        // A null driverInfo counts as having no driver.
        if (driverInfo?.hasDriver == true) {
            binding.driverInfoView.updateDriverRfid(driverInfo)
        } else {
            binding.driverInfoView.resetUI()
        }
    }

    /**
     * isShow only controls visibility. The distance is still written while the view is hidden, and
     * a null distance is handed to the child view unchanged.
     */
    fun updateTodayDistance(distance: TodayDistance?, isShow: Boolean = true) {
        LogHelper.logDebug(this.javaClass,"updateTodayDistance: $distance")
        binding.todayDistanceView.visibility = if (isShow) VISIBLE else GONE
        binding.todayDistanceView.updateUI(distance)
    }

    fun updateLastPhotos(photos: List<TrackingPhoto>) {
        binding.lastPhotoView.updateUI(photos)
    }

    fun setClickListener(listener: ActionListener) {
        this.mListener = listener
    }

    /**
     * Action taps arrive through ItemClickListener. Long presses and the refresh-photo button are
     * ignored.
     */
    override fun onItemClicked(item: DeviceActionType) {
        mListener?.onDeviceActionSelected(item)
    }

    override fun onLongItemClicked(item: DeviceActionType) {
    }

    override fun onRefreshPhotoButtonTapped() {

    }

    /**
     * The position is the tapped photo's index as lastPhotoView reports it, passed on unchanged.
     */
    override fun onClickPhoto(position: Int) {
        mListener?.onPhotoSelected(position)
    }

    /**
     * The host implements this to receive device actions and photo selections. Calls are dropped
     * while no listener is set.
     */
    interface ActionListener {
        fun onDeviceActionSelected(action: DeviceActionType)

        fun onPhotoSelected(position: Int)
    }
}
