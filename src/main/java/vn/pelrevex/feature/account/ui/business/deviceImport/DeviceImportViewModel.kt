/*
 * Drives a device import form. UI events come into handleUIEvent, which seeds the source account,
 * refreshes the wallet point and runs an import check as the form changes, and on confirm sends
 * the import request. Each derived form is a copy of the incoming one and is emitted to _formData
 * only at the end. This lets fetchWallet and checkImport compare the pending form against the last
 * emitted state to decide whether a network call is needed. Request failures and server message
 * codes become toast string ids through showMessageCode, and Submit only forwards the current form
 * through continueEvent.
 */
package vn.pelrevex.feature.account.ui.business.deviceImport

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody
import retrofit2.HttpException
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.servicePackage.business.DeviceExtension
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.ui.business.BusinessOperatorResult
import vn.pelrevex.feature.account.ui.business.BusinessOperatorUiEvent
import vn.pelrevex.feature.account.ui.business.BusinessTransactionMessageCode

@HiltViewModel
class DeviceImportViewModel @Inject constructor(
    private val useCase: AccountUseCase
) : CommonViewModel() {
    /**
     * Starts as an empty form. It is the baseline that fetchWallet and checkImport compare
     * against, so it is updated only after those comparisons have run.
     */
    private val _formData = MutableStateFlow(DeviceImportFormData())
    val formData: StateFlow<DeviceImportFormData> = _formData
    /**
     * sự kiện để notify UI là đã submit xong
     * **/
    val continueEvent = MutableSharedFlow<DeviceImportFormData>()

    /**
     * Returns null when there is no profile, and in that case ViewLoaded leaves the form
     * untouched.
     */
    private fun getSelectedUser(): User? {
        return AppState.getInstance().profile?.toUser()
    }

    fun handleUIEvent(event: BusinessOperatorUiEvent) {
        launch {
            when (event) {
                /**tải user mặc định khi mở giao diện**/
                BusinessOperatorUiEvent.ViewLoaded -> {
                    val user = getSelectedUser()
                    // Seeds the form only once, so if a source account is already chosen, a
                    // repeated ViewLoaded keeps it. Because the current form has no source account
                    // yet, fetchWallet sees a changed account and loads the wallet point for this
                    // user.
                    if (_formData.value.sourceAccount == null && user != null) {
                        AppState.getInstance().selectedUser = user
                        DeviceImportFormData().copy(sourceAccount = user).also { newForm ->
                            fetchWallet(newForm)?.also{
                                launch { _formData.emit(it) }
                            }
                        }
                    }
                }

                is BusinessOperatorUiEvent.ChangeInformation -> {
                    (event.formData as? DeviceImportFormData)?.let { reFetchData(it) }
                }

                // Sends the import only when the form yields a request body; otherwise the error's
                // message id is shown as a toast.
                BusinessOperatorUiEvent.Confirm -> {
                    val result = formData.value.buildOperatorResult()
                    handleOperatorResult(
                        result = result,
                        callBack = { requestBody ->
                            importDevice(requestBody)
                        }
                    )
                }

                // Makes no request. It checks the form with the same builder and, if that passes,
                // hands the current form to the UI through continueEvent.
                BusinessOperatorUiEvent.Submit -> {
                    val result = formData.value.buildOperatorResult()
                    handleOperatorResult(
                        result = result,
                        callBack = { _ ->
                            launch {
                                continueEvent.emit(formData.value)
                            }
                        }
                    )
                }
            }
        }

    }
    /**kiểm tra import mỗi lần thay đổi data**/
    private fun reFetchData(form: DeviceImportFormData) {
        launch {
            // The wallet step runs before the import check, and both compare against _formData,
            // which is emitted only afterwards. Example: if only the imei changed, the source
            // account matches, so no wallet call is made, but checkImport sees the new imei,
            // clears the old extension and checks again.
            var newForm = form.copy()
            LogHelper.logDebug(javaClass,"reFetchData: ${newForm.imei}")
            fetchWallet(newForm)?.also {
                newForm = it
            }
            newForm = checkImport(newForm)
            launch {
                _formData.emit(newForm)
            }
        }
    }
    /**
     * With a null callBack, a BuildRequest result does nothing.
     */
    private fun handleOperatorResult(
        result: BusinessOperatorResult,
        callBack: ((requestBody: RequestBody) -> Unit)? = null
    ) {
        when (result) {
            is BusinessOperatorResult.ErrorMessage -> {
                launch {
                    _toastMessageId.emit(result.messageId)
                }
            }
            is BusinessOperatorResult.BuildRequest -> {
                launch {
                    callBack?.invoke(result.body)
                }
            }
        }
    }

    /**
     * Falls back to common_failed when the response or its code is missing, and also when the code
     * has no entry in BusinessTransactionMessageCode. It is also called with successful import
     * responses, so the toast then follows that response's code.
     */
    private fun showMessageCode(response: BaseAPIResponse?) {
        val messageCode = response?.messageCode
        if (messageCode == null) {
            launch {
                _toastMessageId.emit(R.string.common_failed)
            }
            return
        }
        val message = BusinessTransactionMessageCode.getByMessageCode(messageCode)
        if (message != null) {
            launch {
                _toastMessageId.emit(message.message)
            }
        } else {
            launch {
                _toastMessageId.emit(R.string.common_failed)
            }
        }
    }
    /**
     * When the source account equals the current one and require is false, it returns an unchanged
     * copy of the form without any request.
     */
    private suspend fun fetchWallet(form: DeviceImportFormData, require:Boolean = false):DeviceImportFormData?{
        return async {
            val newForm = form.copy()
            //chỉ tải lại ví khi tài khoản nguồn thay đổi hoặc khi bắt buộc
            if (form.sourceAccount != formData.value.sourceAccount || require) {
                fetchWalletPoint(form)?.also { return@async it }
            }
            return@async newForm
        }
    }
    private suspend fun fetchWalletPoint(form: DeviceImportFormData): DeviceImportFormData? {
        return async {
            val newForm = form.copy()
            // A source account without an id skips the request and keeps the existing wallet
            // point. Otherwise the point is cleared first, so a failed request leaves it null
            // rather than showing the earlier value.
            form.sourceAccount?.id?.let { businessId ->
                newForm.sourceWalletPoint = null
                useCase.fetchWalletPoint(businessId).injectLoading()
                    .withCommonRetry()
                    .catch {
                        // After an error the flow ends with a toast and collect sets nothing, so
                        // the cleared wallet point stays null.
                        val response = parseBaseAPIResponse(it as? HttpException)
                        showMessageCode(response)
                    }
                    .collect { response ->
                        response?.result?.also {
                            newForm.sourceWalletPoint = it
                        }
                    }
            }
            newForm
        }
    }
    private suspend fun checkImport(form: DeviceImportFormData):DeviceImportFormData {
        val newForm = form.copy()
        //kiểm tra đơn hàng hiện tại có khác đơn hàng cũ đã check chưa, nếu có mới check
        if (form.servicePackageType != _formData.value.servicePackageType ||
            form.sourceAccount?.id != formData.value.sourceAccount?.id ||
            form.imei != formData.value.imei
        ) {
            //xóa kết quả check cũ nếu có sự thay đổi thông tin
            newForm.extension = null
            //chỉ check khi tạo được request
            val result = form.buildOperatorResultForCheckImport()
            // If the form cannot yet build a check request, the extension stays null, because it
            // was cleared above.
            if(result is BusinessOperatorResult.BuildRequest){
                checkImports(result.body)?.also {
                    newForm.extension = it
                }
            }
        }
        return newForm
    }

    /**
     * Yields the first item of the check result list. It yields null when the list is empty, when
     * the result is missing or when the request fails.
     */
    private suspend fun checkImports(requestBody: RequestBody): DeviceExtension? {
        var onCheckImportResult: DeviceExtension? = null
        return async {
            businessUseCase.checkImports(requestBody).injectLoading()
                .withCommonRetry()
                .catch {
                    val response = parseBaseAPIResponse(it as? HttpException)
                    showMessageCode(response)
                }
                .collect {
                    it?.result?.also { list ->
                        onCheckImportResult = list.firstOrNull()
                    }
                }
            onCheckImportResult
        }
    }
    private fun importDevice(requestBody: RequestBody) {
        LogHelper.logDebug(javaClass,"import device: $requestBody")
        launch {
            businessUseCase.importDevice(requestBody).injectLoading()
                .withCommonRetry()
                .catch {
                    val response = parseBaseAPIResponse(it as? HttpException)
                    showMessageCode(response)
                }
                .collect {
                    // Reads the current form at the time of the emission and passes require as
                    // true, so the wallet point is reloaded even though the source account did not
                    // change.
                    val newForm = formData.value
                    fetchWallet(newForm, true)?.also { _formData.emit(it) }
                    showMessageCode(it)
                }
        }
    }

}
