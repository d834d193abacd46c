/*
 * Feeds a device dropdown that shows each device's number plate and side icon and narrows the list
 * by plate text. The adapter keeps two lists: origin holds the full data set and filterItems holds
 * what the filter last published, and getCount and getItem read only filterItems. updateData
 * replaces origin alone, so new devices show only once the filter runs again.
 */
package vn.pelrevex.feature.share.views.searchView.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter

import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.tryAndLog
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewItemSearchDeviceBinding

class SearchDeviceItemAdapter(
    context: Context,
    devices: List<Device> = mutableListOf()
) : ArrayAdapter<Device?>(context, R.layout.view_item_search_device, devices) {
    /**
     * Full unfiltered list; every filter pass starts from it.
     */
    private val origin: MutableList<Device> = mutableListOf()
    /**
     * Rows currently shown; only publishResults refills it.
     */
    private val filterItems: MutableList<Device> = mutableListOf()

    init {
        origin.addAll(devices)
        filterItems.addAll(devices)
    }

    fun updateData(newDevices: List<Device>) {
        origin.clear()
        origin.addAll(newDevices)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Device? {
        // Returns null for a position outside the filtered rows instead of throwing.
        return filterItems.getOrNull(position)
    }

    override fun getCount(): Int {
        return filterItems.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View
        var holder: ViewHolder
        // A new row gets its own holder in its tag, so a recycled row can rebind without inflating
        // again.
        if (convertView == null) {
            holder = ViewHolder()
            view = holder.getView()
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        LogHelper.logDebug(this.javaClass, "bind auto:  ${getItem(position)}\n")
        holder.bind(getItem(position)!!)
        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Filtering runs off the main thread, so it reads a copy of origin rather than the
                // live list.
                val snapshot = ArrayList(origin)

                // Matching ignores case, so "51a" keeps plate "51A-123"; devices with no plate
                // never match, and a null or empty constraint keeps every device.
                val result = if (!constraint.isNullOrEmpty()) {
                    snapshot.filter {
                        it.numberPlate?.contains(constraint, true) == true
                    }
                } else {
                    snapshot
                }

                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Runs on the main thread, so swapping the shown rows here is in step with
                // drawing.
                filterItems.clear()
                @Suppress("UNCHECKED_CAST")
                (results?.values as? List<Device>)?.let { filterItems.addAll(it) }
                // Also refills ArrayAdapter's own list with the same results.
                clear()
                tryAndLog {
                    results?.values?.let {
                        @Suppress("UNCHECKED_CAST")
                        addAll(it as List<Device>)
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

    private inner class ViewHolder {
        /**
         * Inflated with no parent; getView hands binding.root back as the row.
         */
        private val binding: ViewItemSearchDeviceBinding = ViewItemSearchDeviceBinding.inflate(LayoutInflater.from(context))

        fun bind(device: Device) {
            binding.plateNumber.text = device.numberPlate
            binding.icon.setImageResource(DeviceIconHelper.getSideIconResourceId(device))
        }

        fun getView(): View {
            return binding.root
        }
    }
}
