/*
 * Shows a list of device route segments in a RecyclerView. Each row is a ROUTE, a STOP or, for any
 * other or missing type, a lost-GPRS entry. The parent feeds rows through updateList and gets taps
 * through the EventListener set with setListener. Each ViewHolder binds the row's DeviceRoute to
 * its layout, then fills the time range, duration and address text directly, and styles the icon
 * and address by type.
 */
package vn.pelrevex.feature.device.routes.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.playback.DeviceRoute
import vn.pelrevex.domain.models.playback.RouteType
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.ViewAdapterRouteItemBinding

class RouteListAdapter() : RecyclerView.Adapter<RouteListAdapter.ViewHolder>() {

    private var items = listOf<DeviceRoute>()
    /**
     * Read when a row is tapped, not when the holder is created, so a listener set after rows
     * exist still gets the taps.
     */
    private var mClickListener: EventListener? = null

    fun setListener(itemClickListener: EventListener?) {
        mClickListener = itemClickListener
    }

    fun updateList(list: List<DeviceRoute>) {
        items = list
        // Replaces every item at once, so all visible rows are bound again.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<ViewAdapterRouteItemBinding>(
                inflater,
                R.layout.view_adapter_route_item,
                parent,
                false
            )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItem(position: Int): DeviceRoute {
        return items[position]
    }

    inner class ViewHolder(
        private val binding: ViewAdapterRouteItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Taken before any bind can change it, so a row grayed as lost GPRS can later get back the
         * layout's own stroke.
         */
        private val defaultStrokeColor = binding.iconMove.strokeColorStateList

        init {
            // Set once per holder and reads the currently bound item when tapped, so a recycled
            // holder reports the route it now shows.
            binding.setClickListener {
                binding.viewModel?.let { route ->
                    mClickListener?.onSelectDeviceRoute(route)
                }
            }
        }

        fun bind(item: DeviceRoute) {
            binding.viewModel = item
            // Applies the layout's bindings now, before the view changes made directly below.
            binding.executePendingBindings()

            // Determine route type
            val typeRaw = (item.type ?: "").uppercase()
            // Matching ignores case, so "route" matches ROUTE; a null or unknown type gives null
            // and falls to the lost-GPRS branch.
            val routeType = RouteType.values().firstOrNull { it.name == typeRaw }
            binding.isStop = routeType == RouteType.STOP
            // Set index text
            binding.stopIndexText.text = (item.stopIndex?.toString() ?: "")
            binding.isDeparture = item.isDeparture
            binding.isDestination = item.isDestination
            // Compute times & durations
            val startTime = (item.start?.time ?: 0L)
            val endTime = (item.end?.time ?: 0L)
            val startTimeStr = DateTimeHelper.timeUtcToHHmmssString(startTime)
            val endTimeStr = DateTimeHelper.timeUtcToHHmmssString(endTime)

            // The difference is made positive, so an end before its start still gives a positive
            // duration.
            val duration = abs(endTime - startTime) // seconds
            val durationStr = DateTimeHelper.durationFromSecondsFull(context, duration.toFloat())

            // Show time range & duration
            binding.timeRangeText.text = "%s - %s".format(startTimeStr, endTimeStr)
            binding.timeDurationText.text = durationStr

            val dash = "-"
            when (routeType) {
                RouteType.ROUTE -> {
                    // Locale.US keeps the dot as decimal separator; 2.0 shows as "2" and 3.456 as
                    // "3.46".
                    val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
                    val distance = df.format(item.distance ?: 0)
                        ?: dash // format to at most 2 decimal places
                    binding.addressText.text = "%s km".format(distance)
                    binding.addressText.setTypeface(null, Typeface.BOLD)
                    // The layout's stroke again, after a lost-GPRS row grayed this recycled holder's.
                    binding.iconMove.setStrokeColor(defaultStrokeColor)
                }

                RouteType.STOP -> {
                    // Default address line for stop entries
                    binding.addressText.text = (item.start?.address ?: "").ifEmpty { dash }
                    // Resets the bold that a ROUTE row may have left on a recycled holder.
                    binding.addressText.setTypeface(null, Typeface.NORMAL)
                }

                else -> { // Lost gprs
                    binding.iconMove.setStrokeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_gray_dark
                        )
                    )
                    binding.addressText.text =
                        context.resources.getString(R.string.vehicle_status_lostGprs)
                    // Resets the bold that a ROUTE row may have left on a recycled holder.
                    binding.addressText.setTypeface(null, Typeface.NORMAL)
                }
            }
        }
    }

    interface EventListener {
        fun onSelectDeviceRoute(route: DeviceRoute)
    }
}
