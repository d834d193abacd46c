/*
 * Lists the user actions and lifecycle signals the device change service screen can emit.
 */
package vn.pelrevex.feature.account.ui.business.deviceChangeServicePackage

import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.servicePackage.ServicePackageType
import vn.pelrevex.domain.models.user.User

sealed class DeviceChangeServiceUiEvent {
    /**
     * The three Change events each carry the newly chosen value, as plain classes compared by
     * identity.
     */
    class ChangeDevice(val device: DeviceDetail) : DeviceChangeServiceUiEvent()
    class ChangeServicePackage(val servicePackage: ServicePackageType) : DeviceChangeServiceUiEvent()
    class ChangeUser(val user: User) : DeviceChangeServiceUiEvent()
    /**
     * Carries the completed form to be confirmed.
     */
    class Confirm(val formData: DeviceChangeServiceFormData) : DeviceChangeServiceUiEvent()
    /**
     * Continue and ViewLoaded carry no data, so one shared instance serves each.
     */
    data object Continue : DeviceChangeServiceUiEvent()
    data object ViewLoaded : DeviceChangeServiceUiEvent()
}
