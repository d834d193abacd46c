/*
 * Shows tracking photos in a list and reports taps on them by position. Each row binds its
 * TrackingPhoto into the layout, then loads the photo's URL with Glide into photoImage. The click
 * handler is attached once per holder and survives rebinding, so it reads the holder's position at
 * click time.
 */
package vn.pelrevex.feature.share.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.photo.TrackingPhoto
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewAdapterDeviceTrackingCameraPhotoBinding
import vn.pelrevex.feature.share.diffCallback.TrackingPhotoDiffCallback

/**
 * Device CameraPhoto items
 */
internal class DeviceTrackingCameraPhotoAdapter : ListAdapter<TrackingPhoto, DeviceTrackingCameraPhotoAdapter.ViewHolder>(TrackingPhotoDiffCallback()) {
    /**
     * When null, taps are ignored.
     */
    private var mClickListener: CameraPhotoListener? = null

    fun setListener(itemClickListener: CameraPhotoListener?) {
        this.mClickListener = itemClickListener
    }

    inner class ViewHolder(
        private val binding: ViewAdapterDeviceTrackingCameraPhotoBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {

        init {
            binding.setClickListener {
                // A holder that has never been bound has no viewModel, so its taps are not
                // reported.
                if (binding.viewModel != null) {
                    mClickListener?.onClickPhoto(this.adapterPosition)
                }
            }
        }

        fun bind(item: TrackingPhoto) {
            binding.viewModel = item
            // Forces the layout to show the new item now, before the image load starts.
            binding.executePendingBindings()

            // Without a URL no load starts; any pending load is cleared and photoImage is
            // emptied.
            val url = item.imageUrl
            if (url == null) {
                Glide.with(context).clear(binding.photoImage)
                binding.photoImage.setImageDrawable(null)
                return
            }

            try {
                // The drawable already in photoImage stays up as the placeholder until the new
                // load finishes; on a reused holder it may be the earlier item's photo.
                val placeHolder = binding.photoImage.drawable
                // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result on
                // disk, so rebinding the same URL can skip the network.
                Glide
                    .with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeHolder)
                    .into(binding.photoImage)
            } catch (ex: Exception) {
                // An exception while starting the load is reported, and the row keeps whatever
                // image it had.
                SentryHelper.capture(ex)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_adapter_device_tracking_camera_photo,
            parent,
            false
        ) as ViewAdapterDeviceTrackingCameraPhotoBinding

        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    interface CameraPhotoListener {
        fun onClickPhoto(position: Int)
    }
}
