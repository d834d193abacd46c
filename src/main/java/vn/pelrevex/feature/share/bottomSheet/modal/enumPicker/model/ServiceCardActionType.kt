/*
 * Service card actions for the picker, each pairing a label resource with a numeric action code.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.enumPicker.model

import android.content.Context

import androidx.recyclerview.widget.DiffUtil

import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.modal.enumPicker.EnumPickerAble
import vn.pelrevex.feature.share.bottomSheet.modal.enumPicker.EnumPickerDiff

enum class ServiceCardActionType(val textResId: Int, val actionType: Int) : EnumPickerAble{
    ADD_NEW(R.string.business_service_card_option_new, 0), RENEW(R.string.business_service_card_option_renew, 1),
    ;

    companion object {
        /**
         * Returns the first entry whose code matches, so 1 gives RENEW; an unknown code such as 5
         * falls back to ADD_NEW.
         */
        fun getByValue(value: Int): ServiceCardActionType = entries.firstOrNull { it.actionType == value } ?: ADD_NEW;
    }

    override fun getDisplayText(context: Context): String {
        // Any failure in the lookup gives an empty label instead of an exception.
        return try {
            context.getString(textResId)
        }catch (e: Exception) {
            ""
        }
    }

    override fun getName(): String {
        return this.name
    }

    override fun getDiff(): DiffUtil.ItemCallback<EnumPickerAble> {
        return EnumPickerDiff()
    }

}
