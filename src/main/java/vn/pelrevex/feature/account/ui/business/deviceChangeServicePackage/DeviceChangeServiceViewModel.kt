/*
 * Drives a form for changing a device's service package. UI events replace an immutable form
 * snapshot held in a StateFlow, and each change starts follow-up loads. Picking a user resets the
 * fields that depend on the account and reloads wallet points. Picking a device or a package
 * clears stale results, reloads data, then queries change info again once the form validates.
 * Continue emits the validated form, and Confirm submits the request and maps the reply's message
 * code to a toast and a success event.
 */
package vn.pelrevex.feature.account.ui.business.deviceChangeServicePackage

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

class DeviceChangeServiceViewModel @Inject constructor(private val useCase: AccountUseCase) :
    CommonViewModel() {

    /**
     * Emits true only when a submit reply maps to DEVICE__UPDATED_SUCCESSFULLY.
     */
    val isSuccessEvent = MutableSharedFlow<Boolean>()
    /**
     * Carries a form snapshot only after getErrorMessage has returned null for it.
     */
    val continueEvent = MutableSharedFlow<DeviceChangeServiceFormData>()
    private val _formData = MutableStateFlow(DeviceChangeServiceFormData())
    val formData: StateFlow<DeviceChangeServiceFormData> = _formData

    /**
     * Converts the AppState profile to a User on each call. It returns null when no profile is
     * set.
     */
    private fun getSelectedUser(): User? {
        val user = AppState.instance.profile?.toUser()
        return user
    }

    fun handlerUIEvent(event: DeviceChangeServiceUiEvent) {
        launch {
            when (event) {
                DeviceChangeServiceUiEvent.ViewLoaded -> {
                    // Sets the source account only the first time. A later ViewLoaded keeps an
                    // account that is already chosen.
                    if (_formData.value.sourceAccount == null) {
                        val user = getSelectedUser()
                        if (user != null) {
                            AppState.instance.selectedUser = user
                            _formData.emit(
                                _formData.value.copy(
                                    sourceAccount = user
                                )
                            )
                            fetchWalletData()
                        }
                    }

                }

                is DeviceChangeServiceUiEvent.ChangeDevice -> {
                    // Clearing the detail first keeps the new device from being paired with the
                    // previous device's detail while the load runs.
                    _formData.emit(
                        _formData.value.copy(
                            targetDeviceDetail = null
                        )
                    )
                    loadDeviceDetail(event.device.id.toString())
                }

                is DeviceChangeServiceUiEvent.ChangeUser -> {
                    // A new user makes the device detail, wallet points and change info stale, so
                    // they are cleared. The chosen servicePackage is kept.
                    AppState.instance.selectedUser = event.user
                    _formData.emit(
                        _formData.value.copy(
                            targetDeviceDetail = null,
                            sourceAccount = event.user,
                            walletPoint = null,
                            servicePackageChangeInfo = null
                        )
                    )
                    fetchWalletData()
                }

                is DeviceChangeServiceUiEvent.ChangeServicePackage -> {
                    _formData.emit(
                        _formData.value.copy(
                            servicePackage = event.servicePackage,
                            servicePackageChangeInfo = null
                        )
                    )
                    loadData()
                }

                is DeviceChangeServiceUiEvent.Continue -> {
                    // A non-null error is a string resource id shown as a toast, and no continue
                    // event follows.
                    val error = _formData.value.getErrorMessage()
                    if (error != null) {
                        _toastMessageId.emit(error)
                    } else {
                        continueEvent.emit(_formData.value)
                    }
                }

                is DeviceChangeServiceUiEvent.Confirm -> {
                    changeServicePackage()
                }
            }
        }
    }

    /**
     * Drops any earlier change info. It queries again only when the form has no validation error,
     * so an incomplete form never reaches the check request.
     */
    private fun loadData() {
        launch {
            _formData.value = _formData.value.copy(servicePackageChangeInfo = null)
            if (_formData.value.getErrorMessage() == null) {
                checkChangeServiceInfo()
            }
        }
    }

    private fun loadDeviceDetail(
        deviceId: String
    ) {
        // The loading indicator is injected into the flow, and hideLoading runs once collection
        // ends or catch has handled a failure.
        launch {
            commonUseCase
                .loadDetail(deviceId)
                .injectLoading()
                .withCommonRetry()
                .catch { cause -> handleAPIException(cause as? HttpException) }
                .collect {
                    _formData.emit(
                        _formData.value.copy(
                            targetDeviceDetail = it?.result
                        )
                    )
                    // Each detail reply starts the change-info check again, now using the new
                    // device detail.
                    loadData()
                }

            hideLoading()
        }
    }

    private fun changeServicePackage() {
        launch {
            // A null body means the form cannot build a request. In that case nothing is sent and
            // no message is shown.
            val body = _formData.value.buildRequestBody()
            if (body != null) {
                businessUseCase
                    .changeServicePackage(body)
                    .injectLoading()
                    .withCommonRetry()
                    .catch { cause -> handleAPIException(cause as? HttpException) }
                    .collect {
                        showMessageCode(it)
                    }
            }
        }
    }

    /**
     * Null code or unknown code gives common_failed. A known code shows its own message, and only
     * DEVICE__UPDATED_SUCCESSFULLY also signals success.
     */
    private fun showMessageCode(response: BaseAPIResponse?) {
        val messageCode = response?.messageCode
        if (messageCode == null) {
            launch {
                _toastMessageId.emit(R.string.common_failed)
            }
        } else {
            val code = BusinessTransactionMessageCode.getByMessageCode(messageCode);
            if (code == null) {
                launch {
                    _toastMessageId.emit(R.string.common_failed)
                }
            } else {
                launch {
                    _toastMessageId.emit(code.message)
                }
                if (code == BusinessTransactionMessageCode.DEVICE__UPDATED_SUCCESSFULLY) {
                    launch {
                        isSuccessEvent.emit(true)
                    }
                }
            }
        }
    }

    private fun checkChangeServiceInfo() {
        // Returns before launching anything when the form cannot build a request body.
        val body = _formData.value.buildRequestBody() ?: return
        launch {
            businessUseCase.checkChangeServiceInfo(body)
                .injectLoading()
                .withCommonRetry()
                .catch { cause -> handleAPIException(cause as? HttpException) }
                .collect { response ->
                    response?.result?.let {
                        // Only the first entry of the result is used
                        val info = it.getOrNull(0)
                        // An empty or null list leaves servicePackageChangeInfo null, as loadData
                        // already cleared it.
                        if (info != null) {
                            _formData.emit(
                                _formData.value.copy(
                                    servicePackageChangeInfo = info
                                )
                            )
                        }
                    }
                }
        }
    }

    private fun fetchWalletData() {
        launch {
            // Clears old points first, so a failed load for a new user does not leave the previous
            // user's balance visible.
            _formData.emit(
                _formData.value.copy(
                    walletPoint = null,
                )
            )
            fetchWalletPoint()
        }
    }

    private fun fetchWalletPoint() {
        launch {
            // A missing profile or id becomes an empty string, which skips the request entirely.
            val id = getSelectedUser()?.id.orEmpty()
            if (id.isNotEmpty()) {
                useCase.fetchWalletPoint(id)
                    .injectLoading()
                    .withCommonRetry()
                    .catch { cause -> handleAPIException(cause as? HttpException) }
                    .collect { response ->
                        _formData.emit(
                            _formData.value.copy(
                                walletPoint = response?.result
                            )
                        )
                    }
            }
        }
    }
}
