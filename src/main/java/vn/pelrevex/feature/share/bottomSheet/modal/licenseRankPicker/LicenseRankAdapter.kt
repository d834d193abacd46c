/*
 * Shows strings as tappable rows. onBindViewHolder hands the string at each position to
 * ViewHolder.bind, which sets the row text and a click handler. The handler reports the string and
 * its position to the one listener set through setListener. Lists passed to submitList are diffed
 * with LicenseRankDiff.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.licenseRankPicker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.feature.share.databinding.ViewItemLicenseRankItemBinding

class LicenseRankAdapter() :
    ListAdapter<String, LicenseRankAdapter.ViewHolder>(LicenseRankDiff()) {
    /**
     * Stays null until setListener is called, so taps before that do nothing because of the safe
     * call.
     */
    private var mClickListener: LicenseEventListener? = null
    fun setListener(itemClickListener: LicenseEventListener) {
        mClickListener = itemClickListener
    }
    inner class ViewHolder(
        private val binding: ViewItemLicenseRankItemBinding, private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.rankName.text = item
            binding.root.setOnClickListener {
                // The position is read at tap time, so it follows list changes. It is
                // RecyclerView.NO_POSITION if the row is being removed.
                mClickListener?.onLicenseRankItemClicked(item, adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewItemLicenseRankItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val context = parent.context
        return ViewHolder(binding, context!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    interface LicenseEventListener {
        fun onLicenseRankItemClicked(item: String, position: Int)
    }
}
