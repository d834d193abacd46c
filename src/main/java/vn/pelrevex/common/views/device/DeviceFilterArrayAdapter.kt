/*
 * Turns each string of the given array into a dropdown row built from view_dropdown_item_text.
 */
package vn.pelrevex.common.views.device

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.ViewDropdownItemTextBinding

class DeviceFilterArrayAdapter(
    context: Context,
    objects: Array<String>
) : ArrayAdapter<String>(
    context, R.layout.view_dropdown_item_text, objects
) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is rebound rather than inflated again; a new row gets parent's
        // layout params but is not attached, since the list attaches whatever getView returns.
        val binding = if (convertView != null) {
            ViewDropdownItemTextBinding.bind(convertView)
        } else {
            ViewDropdownItemTextBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        binding.textView.text = getItem(position)

        return binding.root
    }
}
