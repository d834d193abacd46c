/*
 * Binds Landmark rows to ViewItemLandmarkListBinding, with the two text views created in code
 * rather than taken from the layout. Each holder adds its name and address views to the binding
 * root once, at creation, and after that rebinds only their text. The tap and long-press handlers,
 * also set at creation, read the holder's current item. New lists are matched by id and then
 * compared by Landmark equality, so only changed rows are bound again.
 */
package vn.pelrevex.android.ui.account.landmark.landmark_list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.feature.account.databinding.ViewItemLandmarkListBinding

/**
 * Rows of the landmark list: the name, and the address under it. A tap reports the landmark to
 * the listener, a long press too (the list screen offers to delete it).
 */
class LandmarkListAdapter :
    ListAdapter<Landmark, LandmarkListAdapter.ViewHolder>(LandmarkDiffCallback()) {

    private var mClickListener: ItemClickListener<Landmark>? = null

    fun setListener(itemClickListener: ItemClickListener<Landmark>?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewItemLandmarkListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(binding: ViewItemLandmarkListBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These views are created here and added to the root in init, which casts binding.root
         * with as; that cast throws if the root is not a ViewGroup.
         */
        private val name = TextView(binding.root.context)
        private val address = TextView(binding.root.context)
        private var item: Landmark? = null

        /**
         * Runs once per holder, so the text views are added only once even when the holder is
         * rebound many times. A LinearLayout root is made vertical; any other root type keeps its
         * own layout.
         */
        init {
            (binding.root as? LinearLayout)?.orientation = LinearLayout.VERTICAL
            (binding.root as ViewGroup).apply {
                addView(name)
                addView(address)
                setOnClickListener { item?.let { mClickListener?.onItemClicked(it) } }
                setOnLongClickListener {
                    item?.let { mClickListener?.onLongItemClicked(it) }
                    // Returning true consumes the long press, so it is not also handled as a tap.
                    true
                }
            }
        }

        fun bind(landmark: Landmark) {
            item = landmark
            // A null name or address is shown as empty text, so a recycled row never keeps the
            // previous landmark's text.
            name.text = landmark.name ?: ""
            address.text = landmark.address ?: ""
        }
    }

    private class LandmarkDiffCallback : DiffUtil.ItemCallback<Landmark>() {
        /**
         * Rows match by id and are redrawn when the two landmarks differ by equality.
         */
        override fun areItemsTheSame(oldItem: Landmark, newItem: Landmark) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Landmark, newItem: Landmark) = oldItem == newItem
    }
}
