/*
 * Lists the events the device renewal screen can report, from first load through choosing a
 * device, user and payment method to submitting and confirming.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.feature.share.bottomSheet.modal.enumPicker.model.PaymentMethod

sealed class DeviceRenewalUiEvent {
    data object ViewLoaded : DeviceRenewalUiEvent()
    /**
     * Only ViewLoaded is a data object; the other events are plain classes, so two events with
     * equal fields are still unequal.
     */
    class ChangeDevice(val device: DeviceDetail) : DeviceRenewalUiEvent()
    class ChangePaymentOption(val paymentMethod: PaymentMethod) : DeviceRenewalUiEvent()
    class Submit(val description: String? = null) : DeviceRenewalUiEvent()
    class Confirm(
        val formData: DeviceRenewalFormData
    ) : DeviceRenewalUiEvent()

    class ChangeUser(val user: User) : DeviceRenewalUiEvent()
}
