/*
 * Maps each picker kind to the list it shows: every PaymentMethod or every ServiceCardActionType
 * value, in declaration order, returned as a list for the adapter.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.enumPicker

import vn.pelrevex.feature.share.bottomSheet.modal.enumPicker.model.PaymentMethod
import vn.pelrevex.feature.share.bottomSheet.modal.enumPicker.model.ServiceCardActionType

enum class EnumPickerType {
    PAYMENT_METHOD_PICKER,  SERVICE_CARD_PICKER;

    fun getEntries(): List<EnumPickerAble> {
        return when (this){
            PAYMENT_METHOD_PICKER -> PaymentMethod.entries.toList();
            SERVICE_CARD_PICKER -> ServiceCardActionType.entries.toList();
            else -> emptyList();
        }
    }
}
