/*
 * Payment options for the picker, each labelled by a string resource and identified by its enum
 * name.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.enumPicker.model

import android.content.Context

import androidx.recyclerview.widget.DiffUtil

import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.modal.enumPicker.EnumPickerAble
import vn.pelrevex.feature.share.bottomSheet.modal.enumPicker.EnumPickerDiff

enum class PaymentMethod(private val unitTextResId: Int?): EnumPickerAble {
    Point(R.string.business_point_option),
    Card(R.string.business_card_option);

    override fun getDisplayText(context: Context): String {
        // A null resource id gives an empty label and no lookup; both current entries supply an
        // id.
        return unitTextResId?.let { context.getString(it) } ?: ""
    }

    override fun getName(): String {
        return this.name
    }

    override fun getDiff(): DiffUtil.ItemCallback<EnumPickerAble> {
        return EnumPickerDiff();
    }
}
