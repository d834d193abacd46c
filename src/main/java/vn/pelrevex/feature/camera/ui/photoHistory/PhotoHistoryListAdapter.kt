/*
 * Shows a photo history either as list rows or as grid cells, chosen from the span count of the
 * GridLayoutManager passed in. A span count of 1 picks the list layout, and anything else,
 * including no layout manager at all, picks the grid. updateList replaces the photos and redraws
 * everything. onCreateViewHolder inflates the binding for the chosen type, and onBindViewHolder
 * casts the holder back to the matching class and binds the photo. Both holders fill the info
 * view, load imageUrl with Glide, and on a tap pass the bound photo and its current adapter
 * position to the PhotoHistoryListListener.
 */
package vn.pelrevex.feature.camera.ui.photoHistory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.photo.Photo
import vn.pelrevex.feature.camera.databinding.ViewAdapterPhotoHistoryGridBinding
import vn.pelrevex.feature.camera.databinding.ViewAdapterPhotoHistoryListBinding

class PhotoHistoryListAdapter(
    private val layoutManager: GridLayoutManager? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var photoItems: List<Photo> = emptyList()
    private var mClickListener: PhotoHistoryListListener? = null

    enum class ViewType {
        LAYOUT_LIST, LAYOUT_GRID
    }

    /**
     * Every position gets the same type, because only the layout manager's span count decides it.
     * For example, spanCount 3 gives LAYOUT_GRID's ordinal 1 and spanCount 1 gives LAYOUT_LIST's
     * ordinal 0. With a null manager, null is compared with 1, so the result is grid.
     */
    override fun getItemViewType(position: Int): Int {
        return if (layoutManager?.spanCount == 1) {
            ViewType.LAYOUT_LIST.ordinal
        } else {
            ViewType.LAYOUT_GRID.ordinal
        }
    }

    interface PhotoHistoryListListener {
        fun onItemClicked(item: Photo, position: Int)
    }

    fun setListener(itemClickListener: PhotoHistoryListListener?) {
        this.mClickListener = itemClickListener
    }

    override fun getItemCount(): Int {
        return photoItems.size
    }

    fun updateList(items: List<Photo>) {
        this.photoItems = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType holds an enum ordinal from getItemViewType, so the order of the enum entries
        // must stay in step with this comparison.
        if (viewType == ViewType.LAYOUT_LIST.ordinal) {
            val viewBinding = ViewAdapterPhotoHistoryListBinding.inflate(inflater, parent, false)
            return LayoutListViewHolder(viewBinding, parent.context)
        } else {
            val viewBinding = ViewAdapterPhotoHistoryGridBinding.inflate(inflater, parent, false)
            return LayoutGridViewHolder(viewBinding, parent.context)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val photo = photoItems[position]

        // The cast relies on getItemViewType giving the same answer here as it gave when this
        // holder was created.
        if (getItemViewType(position) == ViewType.LAYOUT_LIST.ordinal) {
            val layoutListViewHolder = holder as LayoutListViewHolder
            layoutListViewHolder.bind(photo)
        } else {
            val layoutGridViewHolder = holder as LayoutGridViewHolder
            layoutGridViewHolder.bind(photo)
        }
    }

    inner class LayoutGridViewHolder(
        private val binding: ViewAdapterPhotoHistoryGridBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set once per holder and reads binding.viewModel at the moment of
         * the tap, so after recycling it reports the photo bound most recently. A tap before any
         * bind finds a null viewModel and does nothing.
         */
        init {
            binding.setClickListener {
                binding.viewModel?.let { viewModel ->
                    mClickListener?.onItemClicked(viewModel, adapterPosition)
                }
            }
        }

        fun bind(item: Photo) {
            binding.viewModel = item
            binding.executePendingBindings()

            this.binding.imageInfo.updateUI(item)

            // No load starts when imageUrl is null, and the image view keeps whatever it already
            // shows.
            item.imageUrl?.let {
                try {
                    // The drawable now on screen becomes the placeholder, so the view keeps its
                    // last image while the new one loads and then cross-fades in.
                    // DiskCacheStrategy.ALL keeps both the source and the transformed image on
                    // disk.
                    val drawable = this.binding.photoImage.drawable
                    Glide.with(context).load(item.imageUrl).transition(
                        DrawableTransitionOptions.withCrossFade()
                    ).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(drawable)
                        .into(
                            this.binding.photoImage
                        )
                } catch (e: Exception) {
                    // An exception thrown while the load is being started is passed to
                    // SentryHelper.capture, and binding continues without an image request.
                    SentryHelper.capture(e)
                }
            }
        }
    }

    /**
     * Uses the same tap handling, info update and Glide load as LayoutGridViewHolder, but is bound
     * to the list row binding instead of the grid one.
     */
    inner class LayoutListViewHolder(
        private val binding: ViewAdapterPhotoHistoryListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.setClickListener {
                binding.viewModel?.let { viewModel ->
                    mClickListener?.onItemClicked(viewModel, adapterPosition)
                }
            }
        }

        fun bind(item: Photo) {
            binding.viewModel = item
            binding.executePendingBindings()

            this.binding.imageInfo.updateUI(item)

            item.imageUrl?.let {
                try {
                    val drawable = this.binding.photoImage.drawable
                    Glide.with(context).load(item.imageUrl).transition(
                        DrawableTransitionOptions.withCrossFade()
                    ).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(drawable)
                        .into(
                            this.binding.photoImage
                        )
                } catch (e: Exception) {
                    SentryHelper.capture(e)
                }
            }
        }
    }
}
