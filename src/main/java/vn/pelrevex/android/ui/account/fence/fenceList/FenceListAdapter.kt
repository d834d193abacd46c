/*
 * Shows fences as RecyclerView rows through a diffing ListAdapter and forwards taps and long
 * presses to an optional listener. Each row is data-bound to its Fence and gets an icon resolved
 * through FenceHelper. Listeners are attached once per holder and read the bound fence and
 * mClickListener at click time.
 */
package vn.pelrevex.android.ui.account.fence.fenceList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.android.R
import vn.pelrevex.android.databinding.ViewItemFenceListBinding
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.utils.FenceHelper
import vn.pelrevex.domain.models.fence.Fence

class FenceListAdapter() : ListAdapter<Fence, FenceListAdapter.ViewHolder>(FenceDiffCallback()) {
    /**
     * While this is null, clicks are ignored. It can be replaced at any time, because holders read
     * it only when a click happens.
     */
    private var mClickListener: ItemClickListener<Fence>? = null
    fun setListener(itemClickListener: ItemClickListener<Fence>?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding: ViewItemFenceListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_item_fence_list,
            parent,
            false
        )
        // The parent's context is kept so bind can load drawables.
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(
        private val binding: ViewItemFenceListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.setClickListener { view ->
                binding.viewModel?.let {
                    mClickListener?.onItemClicked(
                        it
                    )
                }
            }
            binding.setLongClickListener {
                binding.viewModel?.let {
                    mClickListener?.onLongItemClicked(
                        it
                    )
                }
                // Returning true consumes the long press, so the ordinary click handler does not
                // also fire.
                true
            }
        }

        fun bind(item: Fence) {
            binding.apply {
                viewModel = item
                // Applies the new item now rather than on the next frame, so a recycled row
                // doesn't briefly show the previous fence.
                executePendingBindings()
            }
            // The icon is set by hand after binding, using the drawable id that FenceHelper gives
            // for this fence.
            val id: Int = FenceHelper.getDrawableId(item)
            val drawable = ContextCompat.getDrawable(context, id)
            binding.ivIcon.setImageDrawable(drawable)
        }
    }



}
