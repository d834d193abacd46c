/*
 * Shows saved logins as data-bound rows and forwards both click and long click on a row to an
 * optional ItemClickListener<Login>. Each holder sets its handlers once, at creation. The handlers
 * read the bound login from binding.viewModel when the event happens, so a recycled holder always
 * reports the login it was last bound to. Row diffing is delegated to LastLoginDiffCallback.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.switchAccount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.domain.models.login.Login
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewItemSwitchAccountBinding

class SwitchAccountAdapter : ListAdapter<Login, SwitchAccountAdapter.ViewHolder>(
    LastLoginDiffCallback()
) {
    /**
     * Read on each event, so it can be changed at any time. When it is null, taps and long presses
     * are ignored.
     */
    private var mClickListener: ItemClickListener<Login>? = null

    fun setListener(itemClickListener: ItemClickListener<Login>?) {
        this.mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewItemSwitchAccountBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_item_switch_account, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ViewItemSwitchAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set in init rather than in bind because the handler looks up viewModel at tap time.
            // A holder whose viewModel is null reports nothing.
            binding.setClickListener { v ->
                binding.viewModel?.let { mClickListener?.onItemClicked(it) }
            }

            binding.setLongClickListener { v ->
                binding.viewModel?.let { mClickListener?.onLongItemClicked(it) }
                // Returning true marks the long press as handled, so no ordinary click is fired
                // after it.
                true
            }
        }

        fun bind(lastLogin: Login) {
            binding.viewModel = lastLogin
            // Applies the new viewModel at once instead of on the next frame, so a recycled row
            // never draws the previous login's data.
            binding.executePendingBindings()
        }
    }
}
