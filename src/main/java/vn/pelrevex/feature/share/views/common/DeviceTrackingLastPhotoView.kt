/*
 * Shows a horizontal strip of the device's latest tracking photos, or an empty view when there are
 * none. The view registers itself as the adapter's photo listener. It relays each tap, by
 * position, to an outer LastPhotoViewListener set through setListener.
 */
package vn.pelrevex.feature.share.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.photo.TrackingPhoto
import vn.pelrevex.feature.share.adapters.DeviceTrackingCameraPhotoAdapter
import vn.pelrevex.feature.share.databinding.ViewDeviceTrackingLastPhotoBinding

class DeviceTrackingLastPhotoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DeviceTrackingCameraPhotoAdapter.CameraPhotoListener {

    /**
     * Optional receiver of photo taps; while it is unset, taps are only logged.
     */
    private var mListener: LastPhotoViewListener? = null
    lateinit var binding: ViewDeviceTrackingLastPhotoBinding
    private lateinit var listAdapter: DeviceTrackingCameraPhotoAdapter

    interface LastPhotoViewListener {
        fun onRefreshPhotoButtonTapped()
        fun onClickPhoto(position: Int)
    }

    init {
        binding = ViewDeviceTrackingLastPhotoBinding.inflate(LayoutInflater.from(context), this)
        listAdapter = DeviceTrackingCameraPhotoAdapter()
        listAdapter.setListener(this)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.itemList.layoutManager = layoutManager
        binding.itemList.adapter = listAdapter
    }

    fun setListener(listener: LastPhotoViewListener) {
        mListener = listener
    }

    /**
     * For an empty list the adapter keeps its previous items and is only hidden; otherwise the new
     * list is submitted and shown.
     */
    fun updateUI(photos: List<TrackingPhoto>) {
        if (photos.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.itemList.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.itemList.visibility = View.VISIBLE
            listAdapter.submitList(photos)
        }
    }

    /**
     * Called by the adapter; the position index refers to the list last submitted in updateUI.
     */
    override fun onClickPhoto(position: Int) {
        LogHelper.logDebug(javaClass, "onClickPhoto : $position")
        mListener?.onClickPhoto(position)
    }

}
