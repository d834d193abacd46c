/*
 * Drives a screen that changes a device's service expiry date. UI events enter through
 * handlerUIEvent, which updates one form state flow and starts network calls whose results are
 * merged back into that form. Picking a device loads its detail and then its tracking data, and
 * after each step the expiry check runs again if the form validates. Picking a date clears the old
 * extension and does the same. Continue validates the form and emits it for a confirm step, and
 * Confirm submits the change, whose message code becomes a toast and, on the success code, a
 * success event.
 */
package vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import retrofit2.HttpException
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.ui.business.BusinessTransactionMessageCode

class DeviceModifyServiceExpiryViewModel @Inject constructor(
    private val useCase: AccountUseCase
) : CommonViewModel() {
    /**
     * Emits true only when the submit response carries the device-updated-successfully code.
     */
    val isSuccessEvent = MutableSharedFlow<Boolean>()
    /**
     * Carries a snapshot of the form, sent only after it passes validation.
     */
    val continueEvent = MutableSharedFlow<DeviceModifyServiceExpiryFormData>()
    /**
     * Holds all screen state. Each network result is merged in with copy, so fields the response
     * does not touch keep their values.
     */
    private val _formData = MutableStateFlow(DeviceModifyServiceExpiryFormData())
    val formData: StateFlow<DeviceModifyServiceExpiryFormData> = _formData

    /**
     * Builds the user from the app-wide profile and returns null when no profile is loaded.
     */
    private fun getSelectedUser(): User? {
        return AppState.getInstance().profile?.toUser()
    }

    fun handlerUIEvent(event: DeviceModifyServiceExpiryUiEvent) {
        launch {
            when (event) {
                DeviceModifyServiceExpiryUiEvent.ViewLoaded -> {
                    // Returns out of the whole launch, so without a profile neither the form nor
                    // the wallet point is set.
                    val user = getSelectedUser() ?: return@launch
                    AppState.getInstance().setSelectedUser(user)

                    val requestData = _formData.value.copy(
                        sourceAccount = user
                    )
                    _formData.emit(requestData)
                    fetchWalletPoint()
                }

                is DeviceModifyServiceExpiryUiEvent.ChangeDevice -> {
                    // Reset các data liên quan device
                    _formData.value = _formData.value.copy(
                        targetDeviceDetail = null,
                        targetDevice = null,
                        extension = null,
                    )
                    loadDeviceDetail(event.device.id.toString())
                }

                is DeviceModifyServiceExpiryUiEvent.ChangeUser -> {
                    AppState.getInstance().setSelectedUser(event.user)
                    // Only a different user id resets the device fields and the wallet point.
                    // Reselecting the same user keeps the form, but the wallet point below is
                    // still refetched.
                    if (event.user.id != formData.value.sourceAccount?.id) {
                        _formData.emit(
                            _formData.value.copy(
                                sourceAccount = event.user,
                                targetDeviceDetail = null,
                                targetDevice = null,
                                extension = null,
                                walletPoint = null
                            )
                        )

                    }

                    fetchWalletPoint()
                }

                is DeviceModifyServiceExpiryUiEvent.ChangeSelectedDate -> {
                    // The extension from an earlier check is cleared so it is never paired with
                    // the new date.
                    _formData.value =
                        _formData.value.copy(selectedDate = event.timeMillis, extension = null)

                    // Khi chọn date thì mới gọi api
                    if (_formData.value.getErrorMessage() == null) {
                        checkChangeServiceExpiryInfo()
                    }
                }

                is DeviceModifyServiceExpiryUiEvent.Continue -> {
                    // The error message is read twice. The !! relies on the second read matching
                    // the first, since nothing changes the form in between.
                    if (_formData.value.getErrorMessage() != null) {
                        _toastMessageId.emit(_formData.value.getErrorMessage()!!)
                        return@launch
                    }
                    continueEvent.emit(_formData.value)
                }

                is DeviceModifyServiceExpiryUiEvent.Confirm -> {
                    changeServiceExpiry()
                }
            }
        }
    }

    private fun changeServiceExpiry() {
        launch {
            // If buildRequestBody returns null, the submit is skipped without any message.
            val request = _formData.value.buildRequestBody() ?: return@launch

            businessUseCase.changeServiceExpired(
                request
            )
                .injectLoading()
                .withCommonRetry()
                .catch { handleAPIException(it as? HttpException) }
                .collect { response ->
                    showMessageCode(response)
                }
        }
    }

    private fun showMessageCode(response: BaseAPIResponse?) {
        // A null response or a missing message code shows the generic failure toast. The return
        // exits showMessageCode, while the toast is emitted in its own coroutine.
        val messageCode = response?.messageCode ?: run {
            launch {
                _toastMessageId.emit(R.string.common_failed)
            }
            return
        }
        // Message codes that BusinessTransactionMessageCode does not recognise also fall back to
        // the generic failure toast.
        val messageType =
            BusinessTransactionMessageCode.getByMessageCode(messageCode) ?: run {
                launch {
                    _toastMessageId.emit(R.string.common_failed)
                }
                return
            }

        launch {
            _toastMessageId.emit(messageType.message)
        }

        // Every recognised code is shown as a toast, and only the success code also fires the
        // success event.
        if (messageType == BusinessTransactionMessageCode.DEVICE__UPDATED_SUCCESSFULLY) {
            launch {
                isSuccessEvent.emit(true)
            }
        }


    }

    private fun checkChangeServiceExpiryInfo() {
        launch {
            // Reads the form at launch time, so the check uses the device and date present when it
            // starts.
            val request = _formData.value.buildRequestBody() ?: return@launch

            businessUseCase.checkChangeServiceExpiredInfo(
                request
            )
                .injectLoading()
                .withCommonRetry()
                .catch { handleAPIException(it as? HttpException) }
                .collect { response ->
                    _formData.emit(
                        _formData.value.copy(
                            extension = response?.result?.firstOrNull() ?: return@collect
                        )
                    )

                }
        }
    }

    private fun getTrackingDevice(deviceId: String) {
        launch {
            commonUseCase.trackingOne(deviceId)
                .injectLoading()
                .withCommonRetry()
                .catch { handleAPIException(it as? HttpException) }
                .collect { response ->
                    _formData.emit(
                        _formData.value.copy(
                            targetDevice = response?.result
                        )
                    )

                    // Runs the check again once the tracking result is stored, because validation
                    // looks at the form as it stands now.
                    if (_formData.value.getErrorMessage() == null) {
                        checkChangeServiceExpiryInfo()
                    }
                }
        }
    }

    private fun loadDeviceDetail(deviceId: String) {
        launch {
            commonUseCase.loadDetail(
                deviceId
            )
                .withCommonRetry()
                .catch { handleAPIException(it as? HttpException) }
                .collect { response ->
                    _formData.emit(
                        _formData.value.copy(
                            targetDeviceDetail = response?.result
                        )
                    )

                    // Tracking runs in a separate coroutine, so the check below may first see the
                    // form without the tracking result. getTrackingDevice then checks again after
                    // storing it.
                    getTrackingDevice(
                        deviceId = deviceId
                    )

                    if (_formData.value.getErrorMessage() == null) {
                        checkChangeServiceExpiryInfo()
                    }
                }
        }
    }

    private fun fetchWalletPoint() {
        launch {
            // Uses the form's source account first, then the profile user. With neither, the id is
            // empty and the fetch is skipped.
            val userIdOrCurrent = _formData.value.sourceAccount?.id ?: getSelectedUser()?.id ?: ""
            if(userIdOrCurrent.isEmpty()){
                return@launch
            }
            useCase.fetchWalletPoint(userIdOrCurrent)
                .injectLoading()
                .withCommonRetry()
                .catch { handleAPIException(it as? HttpException) }
                .collect {
                    // A null result sets walletPoint back to null.
                    _formData.emit(
                        _formData.value.copy(
                            walletPoint = it?.result
                        )
                    )
                }
        }
    }
}
