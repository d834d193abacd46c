/*
 * Shows a list of TrackingPhoto items in a RecyclerView, with each row holding a download button.
 * ListAdapter diffs submitted lists through TrackingPhotoDiffCallback, and onBindViewHolder
 * forwards each item to ViewHolder.bind. That method sets the binding's viewModel and loads the
 * image with Glide. Each holder wires its button once, and a click reaches whatever listener was
 * last given to setListener.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.photoPreview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.photo.TrackingPhoto
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewItemPhotoPreviewListBinding
import vn.pelrevex.feature.share.diffCallback.TrackingPhotoDiffCallback

/**
 * The [ListAdapter] for a RecyclerView of tracking photo.
 */
class PhotoPreviewListAdapter :
    ListAdapter<TrackingPhoto, PhotoPreviewListAdapter.ViewHolder>(TrackingPhotoDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<ViewItemPhotoPreviewListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_item_photo_preview_list,
            parent,
            false
        )
        // The parent's context is stored for the Glide calls in bind.
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * This is the callback through which a row's download click leaves the adapter.
     */
    interface PhotoPreviewListClickListener {
        fun onDownloadButtonClicked(item: TrackingPhoto)
    }

    /**
     * The listener stays null until setListener is called, and while it is null, clicks are logged
     * but go nowhere.
     */
    private var mClickListener: PhotoPreviewListClickListener? = null

    /**
     * Passing null detaches the current listener, and the change applies to every existing row
     * because holders read this field at click time.
     */
    fun setListener(listener: PhotoPreviewListClickListener?) {
        this.mClickListener = listener
    }

    inner class ViewHolder(
        private val binding: ViewItemPhotoPreviewListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click handler is set once per holder rather than on every bind, so it reads
         * binding.viewModel when the click happens and so reports whichever item is bound at that
         * moment.
         */
        init {
            binding.btnDownload.setOnClickListener {
                LogHelper.logDebug(this::class.java, "btnDownload clicked")
                val currentItem = binding.viewModel
                // Before the first bind the viewModel is null, and a click then does nothing
                // beyond logging.
                if (currentItem != null) {
                    LogHelper.logDebug(this::class.java, "clicked item: $currentItem")
                    mClickListener?.onDownloadButtonClicked(currentItem)
                }
            }
        }

        fun bind(item: TrackingPhoto) {
            binding.apply {
                viewModel = item
                // Applies the binding immediately so that a recycled row does not briefly show the
                // previous item.
                executePendingBindings()
                try {
                    val photoImageUrl = item.imageUrl
                    // With no URL, any pending load is cancelled and the view is emptied.
                    if (photoImageUrl == null) {
                        Glide.with(context).clear(photoImage)
                        photoImage.setImageDrawable(null)
                        return
                    }
                    // The drawable already shown is used as the placeholder, which keeps a
                    // recycled row from flashing blank while the new image loads.
                    val currentDrawable = this.photoImage.drawable
                    // DiskCacheStrategy.ALL caches both the original download and the decoded
                    // image on disk.
                    Glide.with(context)
                        .load(photoImageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(currentDrawable)
                        .into(photoImage)
                } catch (e: Exception) {
                    // Handle exception: log it and/or continue without crashing
                    SentryHelper.capture(e)
                }
            }
        }
    }
}
