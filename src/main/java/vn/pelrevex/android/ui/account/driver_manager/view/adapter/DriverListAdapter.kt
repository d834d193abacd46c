/*
 * Shows VehicleDriver rows in a RecyclerView, with ListAdapter using DriverDiff to work out
 * updates. onCreateViewHolder inflates a row, and onBindViewHolder passes the item to
 * ViewHolder.bind. bind fills the text, tints the expiry date by the days left, and forwards taps
 * to the listener set through setListener.
 */
package vn.pelrevex.android.ui.account.driver_manager.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import vn.pelrevex.android.R
import vn.pelrevex.android.databinding.ViewItemDriverBinding
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.driver.VehicleDriver
import vn.pelrevex.feature.share.bottomSheet.modal.driverPicker.DriverDiff

class DriverListAdapter : ListAdapter<VehicleDriver, DriverListAdapter.ViewHolder>(DriverDiff()) {
    /**
     * Stays null until setListener is called, so taps before then do nothing. The click lambdas
     * read this at tap time, so a new listener also applies to rows already bound.
     */
    private var listener: DriverItemListener? = null

    interface DriverItemListener {
        fun onItemClickListener(item: VehicleDriver)
        fun onLongClickListener(item: VehicleDriver)
    }

    inner class ViewHolder(
        private val binding: ViewItemDriverBinding,
        private val context: Context,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read when the holder is created, before any tint, so a recycled row can drop a tint it
         * was given for another driver.
         */
        private val defaultExpiredDateColors = binding.expiredDate.textColors

        fun bind(item: VehicleDriver) {
            val colorResource = getColorResourceId(item)
            binding.apply {
                name.text = item.name
                licenseNumber.text = item.licenseNumber
                licenseRank.text = item.licenseClass
                expiredDate.text = item.expireDate
                if (colorResource != null) {
                    expiredDate.setTextColor(
                        context.getColor(colorResource)
                    )
                } else {
                    expiredDate.setTextColor(defaultExpiredDateColors)
                }
            }
            // Set again on each bind so the lambda captures this row's current item.
            binding.root.setOnClickListener {
                listener?.onItemClickListener(item)
            }

            binding.root.setOnLongClickListener {
                listener?.onLongClickListener(item)
                // Returning true consumes the long press.
                true
            }
        }

        // Highlights licences expiring within 30 days; expired ones get a separate color, others none.
        fun getColorResourceId(driver: VehicleDriver): Int? {
            // A null expiry gives null. Otherwise the millisecond gap is divided by one day and
            // truncated toward zero: 45.5 days gives 45 and no tint, 10.2 gives 10 and the warning
            // tint, and -0.5 gives 0, so it also gets the warning tint.
            return driver.expireDate?.let { expDate ->
                (((DateTimeHelper.timeStringToUtc(
                    expDate
                ) - Calendar.getInstance().timeInMillis) / (1000 * 60 * 60 * 24)).toInt()).let { daysLeft ->
                    when {
                        daysLeft > 30 -> null
                        daysLeft >= 0 -> R.color.colorCarStopIgnitionOn
                        else -> R.color.colorCarStop
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverListAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewItemDriverBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: DriverListAdapter.ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun setListener(listener: DriverItemListener) {
        this.listener = listener
    }
}
