/*
 * Routes each UI event through the shared _formData: loading and switching users restart the form
 * around the chosen account and refetch wallet data, other events patch fields, Submit validates
 * and forwards the form to continueEvent, and Confirm starts a recharge.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import vn.pelrevex.common.app.AppState

/**
 * Dispatches one [DeviceRenewalUiEvent] to the matching internal handler.
 */
internal suspend fun DeviceRenewalViewModel.handleUiEvent(event: DeviceRenewalUiEvent) {
    when (event) {
        DeviceRenewalUiEvent.ViewLoaded -> {
            // The form is set up only while no source account is set, so a later ViewLoaded keeps
            // the existing form; with no selected user nothing happens.
            if (_formData.value.sourceAccount == null) {
                val user = getSelectedUser()
                if (user != null) {
                    AppState.getInstance().setSelectedUser(user)
                    _formData.emit(
                        DeviceRenewalFormData().copy(
                            sourceAccount = user,
                        ),
                    )
                    fetchWalletData()
                }
            }
        }
        is DeviceRenewalUiEvent.ChangePaymentOption -> {
            // Choosing the current payment method again is ignored, so nothing is refetched.
            if (event.paymentMethod != _formData.value.paymentMethod) {
                _formData.emit(
                    _formData.value.copy(
                        paymentMethod = event.paymentMethod,
                    ),
                )
                fetchWalletData()
                if (_formData.value.targetDeviceDetail != null) {
                    checkExtension()
                }
            }
        }
        is DeviceRenewalUiEvent.ChangeDevice -> {
            // The old device and its detail are cleared first, so no stale detail stays while
            // loadDeviceDetail runs for the new id.
            _formData.emit(_formData.value.copy(targetDevice = null, targetDeviceDetail = null))
            loadDeviceDetail(event.device.id.toString())
        }
        is DeviceRenewalUiEvent.ChangeUser -> {
            // Reselecting the current user does nothing; otherwise the form restarts from defaults
            // with the listed fields cleared.
            if (event.user.id != _formData.value.sourceAccount?.id) {
                AppState.getInstance().setSelectedUser(event.user)
                _formData.emit(
                    DeviceRenewalFormData().copy(
                        sourceAccount = event.user,
                        targetDevice = null,
                        targetDeviceDetail = null,
                        walletPoint = null,
                        extensions = null,
                        cardInfo = null,
                        walletCards = emptyList(),
                    ),
                )
                fetchWalletData()
            }
        }
        is DeviceRenewalUiEvent.Submit -> {
            val errorMessage = _formData.value.getErrorMessage()
            // On a validation error only the toast is shown and the form stays unchanged.
            if (errorMessage != null) {
                _toastMessageId.emit(errorMessage)
                return
            }
            val data = _formData.value.copy(
                description = event.description,
            )
            _formData.value = data
            continueEvent.emit(data)
        }
        is DeviceRenewalUiEvent.Confirm -> {
            val requestBody = event.formData.buildRequestBody()
            // A null request body means no recharge is sent.
            requestBody?.let { recharge(it) }
        }
    }
}
