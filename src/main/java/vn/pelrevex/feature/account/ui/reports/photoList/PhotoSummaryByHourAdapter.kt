/*
 * Shows photos grouped by hour as a list of sections, each holding its own nested RecyclerView of
 * photos. ListAdapter compares submitted lists of PhotoListGroupByHour through
 * PhotoSummaryByHourDiffCallback. Each bound row builds a fresh PhotoListAdapter for its group's
 * listPhoto. A photo tap travels from that inner adapter's listener up to the single
 * PhotoSummaryByHourListener set here, carrying the group, the row's position and the photo's
 * position within the group.
 */
package vn.pelrevex.feature.account.ui.reports.photoList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.domain.models.photo.Photo
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.ViewAdapterPhotoListGroupByHourBinding

class PhotoSummaryByHourAdapter(private val isGridLayout: Boolean = true)
    : ListAdapter<PhotoListGroupByHour, PhotoSummaryByHourAdapter.ViewHolder>(PhotoSummaryByHourDiffCallback()) {
    // parent item click listener
    private var mClickListener: PhotoSummaryByHourListener? = null

    inner class ViewHolder(
        private val binding: ViewAdapterPhotoListGroupByHourBinding, private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(photoSummaryByHour: PhotoListGroupByHour) {
            binding.viewModel = photoSummaryByHour

            binding.timeTitle.text = photoSummaryByHour.timeToSummary

            // Grid mode gives two columns and list mode gives one column, so the same grid manager
            // also serves as a plain vertical list.
            val layoutManager = if (isGridLayout) GridLayoutManager(context, 2) else GridLayoutManager(context, 1)
            binding.itemList.layoutManager = layoutManager

            // A new inner adapter and layout manager are made on every bind, so a recycled row
            // never keeps the photos of the group it showed before.
            val photoListAdapter = PhotoListAdapter(isGridLayout)
            photoListAdapter.setListener(object : PhotoListAdapter.PhotoClickListener {
                override fun onItemClicked(item: Photo, position: Int) {
                    // adapterPosition and mClickListener are read when the tap happens, not at
                    // bind time, so a listener set after binding still receives taps.
                    mClickListener?.onItemClicked(item = photoSummaryByHour, adapterPosition, position)
                }
            })
            binding.itemList.adapter = photoListAdapter
            photoListAdapter.submitList(photoSummaryByHour.listPhoto)
        }
    }

    fun setListener(itemClickListener: PhotoSummaryByHourListener) {
        mClickListener = itemClickListener
    }

    interface PhotoSummaryByHourListener {
        fun onItemClicked(item: PhotoListGroupByHour, position: Int, photoPosition: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewAdapterPhotoListGroupByHourBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.view_adapter_photo_list_group_by_hour, parent, false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
