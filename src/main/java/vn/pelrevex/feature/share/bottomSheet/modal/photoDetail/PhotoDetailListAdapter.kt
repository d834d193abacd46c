/*
 * Shows a list of Photo items in a RecyclerView, where ListAdapter compares each submitted list
 * with PhotoDiffCallback to decide which rows change. onCreateViewHolder inflates a data-bound row
 * and onBindViewHolder passes the item at a position to ViewHolder.bind. That method sets the
 * binding's viewModel and then loads the photo with Glide, sending any exception to SentryHelper
 * rather than letting it escape.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.photoDetail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.photo.Photo
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewItemPhotoDetailListBinding
import vn.pelrevex.feature.share.diffCallback.PhotoDiffCallback

class PhotoDetailListAdapter: ListAdapter<Photo, PhotoDetailListAdapter.ViewHolder>(PhotoDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<ViewItemPhotoDetailListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_item_photo_detail_list,
            parent,
            false
        )
        // The parent's context is kept so that bind can pass it to Glide.with.
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(
        private val binding: ViewItemPhotoDetailListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Photo) {
            binding.apply {
                viewModel = item
                // Runs the binding now instead of on the next frame, so a recycled row shows the
                // new item's values at once.
                executePendingBindings()
                try {
                    val photoImageUrl = item.imageUrl
                    // With no URL, any pending load is cancelled and the view is emptied.
                    if (photoImageUrl == null) {
                        Glide.with(context).clear(photoImage)
                        photoImage.setImageDrawable(null)
                        return
                    }
                    // On a recycled row this may still be the earlier item's picture, and as the
                    // placeholder it stays visible until the new image arrives.
                    val currentDrawable = this.photoImage.drawable
                    // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on
                    // disk.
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
