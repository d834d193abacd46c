/*
 * Shows vehicle drivers in a RecyclerView as a ListAdapter, so submitted lists are diffed with
 * DriverDiff. Each row shows the driver's name and license number and reports taps to the listener
 * given to setListener. Rows read the listener at tap time, so replacing it or setting it to null
 * takes effect on every existing row.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.driverPicker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.domain.models.driver.VehicleDriver
import vn.pelrevex.feature.share.databinding.ViewItemDriverPickerItemBinding

class VehicleDriverAdapter : ListAdapter<VehicleDriver, VehicleDriverAdapter.ViewHolder>(
    DriverDiff()
) {

    interface VehicleDriverEventListener {
        fun onDriverItemClicked(item: VehicleDriver, position: Int)
    }

    private var mClickListener: VehicleDriverEventListener? = null

    fun setListener(itemClickListener: VehicleDriverEventListener?) {
        mClickListener = itemClickListener
    }

    inner class ViewHolder(private val binding: ViewItemDriverPickerItemBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VehicleDriver) {
            binding.apply {

                // Display
                driverName.text = item.name
                driverLicense.text = item.licenseNumber

                // Click listeners
                root.setOnClickListener {
                    // The position is read when the tap happens, so it reflects the row's current
                    // place. It can be RecyclerView.NO_POSITION (-1) while the row is being
                    // removed.
                    mClickListener?.onDriverItemClicked(item, adapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is not attached to the parent here because RecyclerView attaches it itself.
        val binding = ViewItemDriverPickerItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
