/*
 * Drives a form that moves wallet points from a source account to a target account, keeping the
 * form in a state flow that the screen observes. When the view loads, the source is set from the
 * app profile and its point balance is loaded. An information change reloads balances only for
 * accounts that differ from the current form. Confirm validates the form, posts the move and then
 * reloads both balances. Submit validates the form and hands it to the continue flow, and outcomes
 * and failures reach the user as toast message ids.
 */
package vn.pelrevex.feature.account.ui.business.moveWalletPoint

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody
import retrofit2.HttpException
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.ui.business.BusinessOperatorResult
import vn.pelrevex.feature.account.ui.business.BusinessOperatorUiEvent
import vn.pelrevex.feature.account.ui.business.BusinessTransactionMessageCode

class MoveWalletPointViewModel @Inject constructor(
    private val useCase: AccountUseCase
) : CommonViewModel() {

    /**
     * Emitted only on Submit, after the form has built a request. With default settings, a value
     * emitted while nothing collects is dropped.
     */
    private val continueEvent = MutableSharedFlow<MoveWalletPointFormData>()
    /**
     * Holds the current form. fetchWallet compares incoming forms against it to decide which
     * balances need reloading.
     */
    private val _formData = MutableStateFlow(MoveWalletPointFormData())
    private val formData: StateFlow<MoveWalletPointFormData> = _formData


    private fun getSelectedUser(): User? {
        return AppState.getInstance().profile?.toUser()
    }

    /**
     * Returns the mutable flow itself, so callers can emit on it as well as collect.
     */
    fun getContinueEvent(): MutableSharedFlow<MoveWalletPointFormData> {
        return this.continueEvent
    }

    fun getFormData(): StateFlow<MoveWalletPointFormData> {
        return formData
    }


    fun handlerUIEvent(event: BusinessOperatorUiEvent) {
        launch {
            when (event) {
                BusinessOperatorUiEvent.ViewLoaded -> {
                    // Once a source account exists, a repeated ViewLoaded leaves the form as it is
                    // instead of resetting it.
                    if (_formData.value.sourceAccount != null) return@launch

                    val selectedUser = getSelectedUser() ?: return@launch
                    AppState.getInstance().selectedUser = selectedUser

                    // The current form has no source account at this point, so fetchWallet sees
                    // the source as changed and loads its points.
                    val formData = MoveWalletPointFormData()
                        .copy(sourceAccount = selectedUser)

                    fetchWallet(formData)?.also { updateFormData ->
                        launch {
                            this@MoveWalletPointViewModel._formData.emit(updateFormData)
                        }
                    }
                }

                is BusinessOperatorUiEvent.ChangeInformation -> {
                    (event.formData as? MoveWalletPointFormData)
                        ?.copy()
                        ?.also { newFormData ->
                            fetchWallet(newFormData)?.also { updateFormData ->
                                launch {
                                    // The fetched form replaces the whole state, and later
                                    // comparisons in fetchWallet run against it.
                                    _formData.emit(updateFormData)
                                }
                            }
                        }

                }

                // buildOperatorResult validates the form, and only a built request body reaches
                // movePoints.
                BusinessOperatorUiEvent.Confirm -> {
                    handleOperatorResult(
                        formData.value.buildOperatorResult()
                    ) {
                        movePoints(it)
                    }

                }

                // This runs the same validation as Confirm but ignores the body and forwards the
                // form itself.
                BusinessOperatorUiEvent.Submit -> {
                    handleOperatorResult(
                        formData.value.buildOperatorResult()
                    ) {
                        launch {
                            continueEvent.emit(formData.value)
                        }
                    }
                }
            }
        }
    }

    /**
     * An ErrorMessage becomes a toast, while a BuildRequest passes its body to the callback in a
     * new coroutine. With no callback, a valid request does nothing.
     */
    private fun handleOperatorResult(
        result: BusinessOperatorResult,
        callBack: ((RequestBody) -> Unit)? = null,
    ) {

        when (result) {
            is BusinessOperatorResult.ErrorMessage -> launch {
                _toastMessageId.emit(result.messageId)
            }

            is BusinessOperatorResult.BuildRequest -> launch {
                callBack?.invoke(result.body)
            }
        }
    }

    // Reloads wallet points only for accounts that changed, or for both when require is set
    private suspend fun fetchWallet(form: MoveWalletPointFormData, require: Boolean = false): MoveWalletPointFormData? =
        async {
            // The source result feeds the target reload, so both updates end up in one form. If a
            // fetch yields null, the earlier form is kept.
            var resultForm: MoveWalletPointFormData = form

            // The comparison is against the state before the new form is emitted. For example,
            // when only the target changes, only the second branch runs.
            if (
                (
                    form.sourceAccount != formData.value.sourceAccount ||
                        require
                    )
            ) {
                fetchWalletPoint(true, form)?.also { resultForm = it }
            }

            if (
                (
                    form.targetAccount != formData.value.targetAccount ||
                        require
                    )
            ) {
                fetchWalletPoint(false, resultForm)?.also { resultForm = it }
            }

            return@async resultForm
        }


    private suspend fun fetchWalletPoint(isSourceAccount: Boolean, form: MoveWalletPointFormData): MoveWalletPointFormData? =
        async {
            var resultForm: MoveWalletPointFormData = form.copy()
            // A missing target or target id returns the form unchanged. A missing source id skips
            // the fetch and returns an unchanged copy.
            val id = if (!isSourceAccount) {
                (form.targetAccount ?: return@async form).id ?: return@async form
            } else {
                form.sourceAccount?.id
            }

            if (id != null) {

                if (isSourceAccount) {
                    // The old balance is cleared before the request, so a failed request leaves it
                    // null rather than showing another account's points.
                    resultForm.sourceWalletPoint = null
                } else {
                    resultForm.targetWalletPoint = null
                }


                useCase.fetchWalletPoint(
                    id
                ).injectLoading()
                    .withCommonRetry()
                    .catch {
                        // A failure becomes a toast and nothing is collected, so the cleared
                        // balance stays null.
                        parseBaseAPIResponse(it as? HttpException)
                            .also {
                                showMessageCode(it)
                            }
                    }
                    .collect { response ->

                        resultForm = if (isSourceAccount) {
                            // A null response also clears the balance.
                            resultForm.copy(
                                sourceWalletPoint = (response)?.result
                            )
                        } else {
                            resultForm.copy(
                                targetWalletPoint = (response)?.result
                            )
                        }

                    }

            }

            return@async resultForm
        }

    private fun movePoints(requestBody: RequestBody) {
        launch {


            // On success, both balances are reloaded and then the response's message code is shown
            // as a toast.
            businessUseCase.moveWalletPoint(
                requestBody
            ).injectLoading()
                .withCommonRetry()
                .catch {
                    parseBaseAPIResponse(it as? HttpException)
                        .also {
                            showMessageCode(it)
                        }
                }
                .collect { result ->
                    fetchWallet(formData.value, true)?.also { updateData ->
                        _formData.emit(updateData)
                    }
                    showMessageCode(result)
                }
        }
    }

    private fun showMessageCode(response: BaseAPIResponse?) {
        // The message code maps to a string resource. A missing response code or an unmatched code
        // falls back to common_failed.
        var messageId = BusinessTransactionMessageCode.getByMessageCode(
            response?.messageCode ?: run {
                launch {
                    _toastMessageId.emit(R.string.common_failed)
                }
                // This return leaves showMessageCode itself, because run is inline, so no second
                // toast is emitted.
                return
            }
        )?.message ?: run {
            launch {
                _toastMessageId.emit(R.string.common_failed)
            }
            return
        }

        launch {
            _toastMessageId.emit(messageId)
        }
    }

}
