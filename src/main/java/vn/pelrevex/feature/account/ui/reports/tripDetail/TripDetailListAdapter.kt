/*
 * Shows a list of data-log points as rows of time, speed, GPS and GSM text, and passes row taps to
 * a listener. The owner supplies the list through updateList and the listener through setListener.
 * RecyclerView then asks for rows through getItemCount and onBindViewHolder, which hands each
 * point to its ViewHolder to display.
 */
package vn.pelrevex.feature.account.ui.reports.tripDetail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.datalog.DataLogPoint
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.ViewAdapterTripDetailListBinding
import kotlin.math.roundToInt

class TripDetailListAdapter : RecyclerView.Adapter<TripDetailListAdapter.ViewHolder>() {

    /**
     * Optional; while it is null, row taps are ignored.
     */
    private var mClickListener: EventListener? = null
    private var sensorItems: List<DataLogPoint> = emptyList()

    fun setListener(itemClickListener: EventListener?) {
        this.mClickListener = itemClickListener
    }

    /**
     * Replaces the whole list and rebinds every visible row, since no per-item diffing is done.
     */
    fun updateList(items: List<DataLogPoint>) {
        this.sensorItems = items
        notifyDataSetChanged()
    }

    /**
     * Throws if position is outside the current list; positions come from RecyclerView, which
     * sizes itself by getItemCount.
     */
    private fun getItem(position: Int): DataLogPoint {
        return sensorItems[position]
    }

    override fun getItemCount(): Int {
        return sensorItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.view_adapter_trip_detail_list,
                parent,
                false
            ) as ViewAdapterTripDetailListBinding,
            parent.context
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ViewAdapterTripDetailListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click handler is set once per holder. It reads binding.viewModel at tap time, so it
         * reports the point the holder was last bound to, along with its current adapter position.
         */
        init {
            binding.setClickListener {
                binding.viewModel?.run {
                    mClickListener?.onDataLogPointClicked(this, adapterPosition)
                }
            }
        }

        fun bind(item: DataLogPoint) {
            binding.viewModel = item
            binding.executePendingBindings()

            // Any field missing from the point shows as "-". Speed is rounded to a whole number,
            // so 42.6 becomes "43 km/h".
            val time: String? = item.time?.let {
                DateTimeHelper.timeUtcToHHmmssString(it)
            }
            val speed: String? = item.speed?.let {
                "%s km/h".format(it.roundToInt())
            }
            val gps: String? = item.gps?.let {
                "${item.gps}"
            }
            val gsm: String? = item.gsm?.let {
                "${item.gsm}"
            }

            binding.tvTime.text = time ?: "-"
            binding.tvSpeed.text = speed ?: "-"
            binding.tvGPS.text = gps ?: "-"
            binding.tvGSM.text = gsm ?: "-"
        }
    }

    interface EventListener {
        fun onDataLogPointClicked(item: DataLogPoint, position: Int)
    }
}
