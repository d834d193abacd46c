/*
 * Contract for enum values listed by the picker: a localized label, a name, a diff callback and a
 * typed cast.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.enumPicker

import android.content.Context

import androidx.recyclerview.widget.DiffUtil

interface EnumPickerAble {
    fun getDisplayText(context: Context): String
    fun getName(): String
    fun getDiff(): DiffUtil.ItemCallback<EnumPickerAble>
    /**
     * Gives null when this value is not an instance of type.
     */
    fun <T: EnumPickerAble> getInstanceOf(type: Class<T>) = if (type.isInstance(this)) type.cast(this) else null
}
