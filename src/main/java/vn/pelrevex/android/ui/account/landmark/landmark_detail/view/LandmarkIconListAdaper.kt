/*
 * Binds LandmarkIcon items to MarkerLandmarkView cells and reports taps and long presses to a
 * single ItemClickListener. Each holder keeps the icon it was last bound to, so its click
 * handlers, set once at creation, report the current icon after the view is recycled. This adapter
 * does not track selection: the caller submits a new list with isSelected set, and the DiffUtil
 * callback redraws the items whose contents changed.
 */
package vn.pelrevex.android.ui.account.landmark.landmark_detail.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.views.marker.MarkerLandmarkView
import vn.pelrevex.domain.models.landmark.LandmarkIcon

/**
 * The landmark icons to pick from, each drawn as its map marker; the picked one (isSelected) shows
 * at full strength, the others faded.
 */
class LandmarkIconListAdaper :
    ListAdapter<LandmarkIcon, LandmarkIconListAdaper.ViewHolder>(LandmarkIconDiffCallback()) {
    /**
     * While this is null, taps and long presses are dropped.
     */
    private var mClickListener: ItemClickListener<LandmarkIcon>? = null

    fun setListener(itemClickListener: ItemClickListener<LandmarkIcon>?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(MarkerLandmarkView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val view: MarkerLandmarkView) : RecyclerView.ViewHolder(view) {
        private var item: LandmarkIcon? = null

        init {
            // The holder's item is read at click time, so a recycled view reports the icon it now
            // shows. Before the first bind, item is null and the tap is ignored.
            view.setOnClickListener { item?.let { mClickListener?.onItemClicked(it) } }
            view.setOnLongClickListener {
                item?.let { mClickListener?.onLongItemClicked(it) }
                // Returning true consumes the long press, so it is not also handled as a click.
                true
            }
        }

        fun bind(icon: LandmarkIcon) {
            item = icon
            view.updateUI(icon)
            // Setting isSelected lets state-based drawables in the marker view react, alongside
            // the alpha change.
            view.isSelected = icon.isSelected
            view.alpha = if (icon.isSelected) 1f else 0.4f
        }
    }

    private class LandmarkIconDiffCallback : DiffUtil.ItemCallback<LandmarkIcon>() {
        /**
         * Items match by icon id. Contents are compared with data-class equality, which includes
         * isSelected, so a change of selection counts as a change of contents.
         */
        override fun areItemsTheSame(oldItem: LandmarkIcon, newItem: LandmarkIcon) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: LandmarkIcon, newItem: LandmarkIcon) =
            oldItem == newItem
    }
}
