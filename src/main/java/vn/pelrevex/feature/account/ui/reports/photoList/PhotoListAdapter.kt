/*
 * Shows a list of Photo items in a RecyclerView, either as list rows or as grid cells, chosen once
 * by the constructor flag. getItemViewType turns that flag into a ViewType ordinal.
 * onCreateViewHolder inflates the matching binding and onBindViewHolder casts the holder on the
 * same ordinal before binding. Each holder fills the channel, time and speed labels, loads the
 * image with Glide and forwards taps to the listener given through setListener. Item changes are
 * diffed by PhotoDiffCallback when a new list is submitted through ListAdapter.
 */
package vn.pelrevex.feature.account.ui.reports.photoList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kotlin.math.roundToInt
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.photo.Photo
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.ViewAdapterPhotoGridBinding
import vn.pelrevex.feature.account.databinding.ViewAdapterPhotoListBinding
import vn.pelrevex.feature.share.diffCallback.PhotoDiffCallback

class PhotoListAdapter(private val isGridLayout: Boolean) :
    ListAdapter<Photo, RecyclerView.ViewHolder>(PhotoDiffCallback()) {

    /**
     * Stays null until setListener is called, and taps do nothing while it is null. Holders read
     * this field at tap time, so a listener set later also reaches rows already on screen.
     */
    private var mClickListener: PhotoClickListener? = null

    /**
     * The flag is fixed per adapter, so every position returns the same type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!isGridLayout) {
            ViewType.LAYOUT_LIST.ordinal
        } else {
            ViewType.LAYOUT_GRID.ordinal
        }
    }

    fun setListener(itemClickListener: PhotoClickListener?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any type other than the list ordinal falls through to the grid layout.
        return if (viewType == ViewType.LAYOUT_LIST.ordinal) {
            ListViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.view_adapter_photo_list, parent, false
                ),
                parent.context
            )
        } else {
            GridViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.view_adapter_photo_grid, parent, false
                ),
                parent.context
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because itemViewType is the value from getItemViewType, which
        // onCreateViewHolder used to choose the holder class.
        if (holder.itemViewType == ViewType.LAYOUT_LIST.ordinal) {
            val listHolder = holder as ListViewHolder
            listHolder.bind(getItem(position))
        } else {
            val gridHolder = holder as GridViewHolder
            gridHolder.bind(getItem(position))
        }
    }


    inner class GridViewHolder(
        private val binding: ViewAdapterPhotoGridBinding,
        private val context: Context,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Photo) {
            binding.viewModel = item
            // The photo is read back from binding.viewModel when tapped, not captured from this
            // bind call, so a recycled holder reports the photo it shows now; adapterPosition is
            // also read at tap time.
            binding.clickListener = View.OnClickListener {
                val model: Photo? = binding.viewModel
                model?.let {
                    mClickListener?.onItemClicked(
                        it,
                        this.adapterPosition
                    )
                }
            }

            // A null timestamp becomes 0L, the epoch. The grid cell shows only the time, while the
            // list row shows the full date and time.
            val timestamp = DateTimeHelper.timeUtcToHHmmssString(item.timestampUTC ?: 0L)
            val cameraName = item.cameraName ?: "-"
            // With a null camera name the label becomes the channel string followed by " - -".
            val channel = String.format("%s - %s", context.getString(R.string.common_camera_channel), cameraName)
            binding.channelName.titleText = channel
            binding.dateTime.titleText = timestamp
            // Speed is rounded to the nearest integer: 42.6 shows "43 km/h", and null shows "0
            // km/h".
            binding.speed.titleText = "${item.speed?.roundToInt() ?: 0} km/h"

            // Any exception from the Glide chain is only printed, and executePendingBindings is
            // then skipped for this bind.
            try {
                Glide.with(context)
                    .load(item.imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade()) // Add a fade transition
                    .diskCacheStrategy(DiskCacheStrategy.ALL) // Cache strategy
                    .placeholder(R.drawable.outline_image_24)  // Shown while the image loads
                    .into(binding.photoImage) // Into the imageview

                // Applies the viewModel and clickListener bindings now rather than on the next
                // frame, so a recycled view does not briefly show the previous photo's data.
                binding.executePendingBindings()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    inner class ListViewHolder(
        private val binding: ViewAdapterPhotoListBinding,
        private val context: Context,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Photo) {
            binding.viewModel = item
            binding.clickListener = View.OnClickListener {
                val model: Photo? = binding.viewModel
                model?.let {
                    mClickListener?.onItemClicked(
                        it,
                        this.adapterPosition
                    )
                }
            }

            // Unlike the grid cell, the list row formats the full date with the time.
            val timestamp = DateTimeHelper.timeUtcToyyyyMMddHHmmssString(item.timestampUTC ?: 0L)
            val cameraName = item.cameraName ?: "-"
            val channel = String.format("%s - %s", context.getString(R.string.common_camera_channel), cameraName)
            binding.channelName.titleText = channel
            binding.dateTime.titleText = timestamp
            binding.speed.titleText = "${item.speed?.roundToInt() ?: 0} km/h"

            try {
                Glide.with(context)
                    .load(item.imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade()) // Add a fade transition
                    .diskCacheStrategy(DiskCacheStrategy.ALL) // Cache strategy
                    .placeholder(R.drawable.outline_image_24)  // Shown while the image loads
                    .into(binding.photoImage) // Into the imageview

                binding.executePendingBindings()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Gets the tapped photo and the holder's adapter position at the moment of the tap.
     */
    interface PhotoClickListener {
        fun onItemClicked(item: Photo, position: Int)
    }

    /**
     * Ordinals serve as view type ids, so both the create and bind paths depend on this order.
     */
    enum class ViewType {
        LAYOUT_LIST,
        LAYOUT_GRID
    }
}
