/*
 * Displays a device's tracking details in a persistent bottom sheet. init inflates the layout into
 * this ConstraintLayout, blanks the sub-views and wires the handle and last-photo callbacks. After
 * that the host pushes data in through the public update methods. updateUI records the device and
 * shows or hides each optional section together with its divider, based on the device's feature
 * flags. User events are forwarded to the one ActionListener given to setClickListener, and they
 * are dropped until one is set.
 */
package vn.pelrevex.feature.share.bottomSheet.persistent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.photo.TrackingPhoto
import vn.pelrevex.domain.models.playback.TodayDistance
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewBottomSheetDeviceTrackingProfessionalBinding
import vn.pelrevex.feature.share.views.common.DeviceTrackingLastPhotoView

class DeviceTrackingProfessionalBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ItemClickListener<DeviceActionType>,
    DeviceTrackingLastPhotoView.LastPhotoViewListener {
    /**
     * Assigned in init, so it is ready before any public method can be called on the constructed
     * view.
     */
    lateinit var binding: ViewBottomSheetDeviceTrackingProfessionalBinding
    /**
     * Stays null until setClickListener is called. Every callback uses a safe call, so events that
     * arrive earlier are ignored without error.
     */
    private var mListener: ActionListener? = null
    /**
     * Holds the last Device passed to updateUI, and is null before the first call.
     */
    private var device: Device? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this as the parent attaches the inflated children directly to this view.
        binding = ViewBottomSheetDeviceTrackingProfessionalBinding.inflate(inflater, this)
        LogHelper.logDebug(this::class.java, "init bottomSheet")
        // Puts placeholders in the sections before any device data arrives.
        binding.basicInfoView.resetUI()
        binding.todayDistanceView.resetUI()
        binding.driverInfoView.resetUI()
        // Registers this view as the last-photo listener, so photo taps reach onClickPhoto.
        binding.lastPhotoView.setListener(this)
        setupViewEvents()
    }

    private fun setupViewEvents() {
        binding.handleView.setOnClickListener {
            mListener?.onHandlerViewClicked()
        }
    }

    fun updateAddress(address: String?) {
        binding.basicInfoView.updateAddress(address)
    }

    /**
     * Each optional section sets the visibility of its divider and its content in both branches.
     * Calling again with a device that lost a feature therefore hides that section again. The
     * camera section only changes visibility here, and its photos arrive through updateLastPhotos.
     */
    fun updateUI(item: Device) {
        device = item
        binding.basicInfoView.updateUI(item)
        if (item.hasSensors()) {
            binding.sensorInfoViewDivider.visibility = View.VISIBLE
            binding.sensorInfoView.visibility = View.VISIBLE
            binding.sensorInfoView.updateUI(item)
        } else {
            binding.sensorInfoViewDivider.visibility = View.GONE
            binding.sensorInfoView.visibility = View.GONE
        }
        if (item.hasDriverInfo()) {
            binding.driverInfoViewDivider.visibility = View.VISIBLE
            binding.driverInfoView.visibility = View.VISIBLE
            // The driver section's visibility follows hasDriverInfo; its content shows the driver
            // when driverInfo.hasDriver is true and placeholders otherwise.
            updateDriverInfoView(item)
        } else {
            binding.driverInfoViewDivider.visibility = View.GONE
            binding.driverInfoView.visibility = View.GONE
        }
        if (item.hasCameras()) {
            binding.lastPhotoViewDivider.visibility = VISIBLE
            binding.lastPhotoView.visibility = VISIBLE
        } else {
            binding.lastPhotoViewDivider.visibility = GONE
            binding.lastPhotoView.visibility = GONE
        }
    }

    private fun updateDriverInfoView(item: Device) {
        // Comparing with == true treats a null driverInfo the same as no driver, which leads to
        // resetUI.
        if (item.driverInfo?.hasDriver == true) {
            item.driverInfo?.let { binding.driverInfoView.updateDriverRfid(it) }
        } else {
            binding.driverInfoView.resetUI()
        }
    }

    /**
     * The view is updated even when isShow is false, so it already holds the latest value when
     * shown later. A null distance is passed through unchanged.
     */
    fun updateTodayDistance(distance: TodayDistance?, isShow: Boolean = true) {
        LogHelper.logDebug(this::class.java, "updateTodayDistance: $distance")
        binding.todayDistanceView.visibility = if (isShow) VISIBLE else GONE
        binding.todayDistanceView.updateUI(distance)
    }

    /**
     * For example, STATE_EXPANDED gives radius 0 and the hide-detail text. Any other state, such
     * as collapsed or dragging, gives radius 50 and the see-detail text.
     */
    fun updateHandlerView(newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            binding.contentView.radius = 0f
            binding.handlerViewText.text = context.getText(R.string.device_tracking_hide_detail)
        } else {
            binding.contentView.radius = 50f
            binding.handlerViewText.text = context.getText(R.string.device_tracking_see_detail)
        }
        // Requests a new layout pass so the changed corner radius and label are applied.
        binding.contentView.requestLayout()
    }

    fun updateLastPhotos(photos: List<TrackingPhoto>) {
        binding.lastPhotoView.updateUI(photos)
    }

    fun setClickListener(listener: ActionListener) {
        mListener = listener
    }

    override fun onItemClicked(item: DeviceActionType) {
        LogHelper.logDebug(this::class.java, "onItemClicked $item")
        mListener?.onDeviceActionSelected(item)
    }

    override fun onLongItemClicked(item: DeviceActionType) {
    }

    override fun onClickPhoto(position: Int) {
        mListener?.onPhotoSelected(position)
    }

    override fun onRefreshPhotoButtonTapped() {
    }

    /**
     * Implemented by the host to receive the tapped photo index, handle taps and the chosen device
     * action.
     */
    interface ActionListener {
        fun onPhotoSelected(position: Int)
        fun onHandlerViewClicked()
        fun onDeviceActionSelected(action: DeviceActionType)
    }
}
