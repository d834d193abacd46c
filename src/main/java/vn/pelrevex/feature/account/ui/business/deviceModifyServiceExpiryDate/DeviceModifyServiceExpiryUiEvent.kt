/*
 * Defines the events the service-expiry screen can send: confirming with form data, picking a date
 * in milliseconds, choosing a device or user, finishing loading, and continuing.
 */
package vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate

import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.user.User

sealed class DeviceModifyServiceExpiryUiEvent {
    class Confirm(
        val formData: DeviceModifyServiceExpiryFormData
    ) : DeviceModifyServiceExpiryUiEvent()

    class ChangeSelectedDate(val timeMillis: Long) : DeviceModifyServiceExpiryUiEvent()

    class ChangeDevice(val device: DeviceDetail) : DeviceModifyServiceExpiryUiEvent()
    class ChangeUser(val user: User) : DeviceModifyServiceExpiryUiEvent()
    /**
     * These two events carry no data, so each is a single object.
     */
    data object ViewLoaded: DeviceModifyServiceExpiryUiEvent()
    data object Continue: DeviceModifyServiceExpiryUiEvent()
}
