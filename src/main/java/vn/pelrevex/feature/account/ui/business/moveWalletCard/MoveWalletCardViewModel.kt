/*
 * Drives a screen that moves wallet cards from a source account to a target account. UI events
 * enter through handlerUIEvent. Loading the view seeds the source account from the app-wide
 * profile, and a form change refetches the card lists for whichever account changed. Confirm and
 * Submit first validate the form through buildOperatorResult. The current form lives in _formData,
 * which fetchWallet compares against to decide what to reload. A successful move forces both lists
 * to reload before the server's message code is shown as a toast.
 */
package vn.pelrevex.feature.account.ui.business.moveWalletCard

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
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.ui.business.BusinessOperatorResult
import vn.pelrevex.feature.account.ui.business.BusinessOperatorUiEvent
import vn.pelrevex.feature.account.ui.business.BusinessTransactionMessageCode

@HiltViewModel
class MoveWalletCardViewModel @Inject constructor(
    private val useCase: AccountUseCase
) : CommonViewModel() {

    /**
     * Emits the current form only after Submit passes validation.
     */
    val continueEvent = MutableSharedFlow<MoveWalletCardFormData>()

    private val _formData: MutableStateFlow<MoveWalletCardFormData> = MutableStateFlow(MoveWalletCardFormData())
    val formData: StateFlow<MoveWalletCardFormData> = _formData

    private fun getSelectedUser(): User? {
        return AppState.getInstance().profile?.toUser()
    }

    fun handlerUIEvent(event: BusinessOperatorUiEvent) {
        launch {
            when (event) {
                BusinessOperatorUiEvent.ViewLoaded -> {
                    // A repeated ViewLoaded leaves an already seeded form untouched, and with no
                    // profile nothing is loaded.
                    if (_formData.value.sourceAccount != null) return@launch
                    val sourceAccount = getSelectedUser() ?: return@launch
                    AppState.getInstance().setSelectedUser(sourceAccount)
                    // Starting from a blank form clears the target account and both card lists.
                    // fetchWallet then loads the source cards because the new source differs from
                    // the stored one.
                    fetchWallet(MoveWalletCardFormData().copy(sourceAccount = sourceAccount))?.let {
                        launch { _formData.emit(it) }
                    }
                }

                is BusinessOperatorUiEvent.ChangeInformation -> {
                    (event.formData as? MoveWalletCardFormData)?.let {
                        // The copy is compared against the still-unchanged _formData, so only the
                        // accounts that differ from the stored form are refetched.
                        fetchWallet(it.copy())?.let { data ->
                            launch { _formData.emit(data) }
                        }
                    }
                }

                BusinessOperatorUiEvent.Confirm -> {
                    // Only a request body built from a valid form reaches moveCards, and an
                    // invalid form produces a toast instead.
                    handleOperatorResult(formData.value.buildOperatorResult()) { requestBody ->
                        moveCards(requestBody)
                    }
                }

                BusinessOperatorUiEvent.Submit -> {
                    // Submit ignores the built body and only forwards the form.
                    handleOperatorResult(formData.value.buildOperatorResult()) { _ ->
                        launch {
                            continueEvent.emit(formData.value)
                        }
                    }
                }
            }
        }
    }

    private fun handleOperatorResult(
        result: BusinessOperatorResult,
        callBack: ((body: RequestBody) -> Unit)? = null
    ) {
        // callBack is optional, so without one a valid result does nothing.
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
     * Falls back to the generic failure string when the response, its message code, or a matching
     * known code is missing.
     */
    private fun showMessageCode(response: BaseAPIResponse?) {
        response?.messageCode?.let {
            BusinessTransactionMessageCode.getByMessageCode(it)?.let { message ->
                launch {
                    _toastMessageId.emit(message.message)
                }
            } ?: launch {
                _toastMessageId.emit(R.string.common_failed)
            }
        } ?: launch {
            _toastMessageId.emit(R.string.common_failed)
        }
    }

    // Reloads the cards only for accounts that changed, unless a reload is required
    private suspend fun fetchWallet(formData: MoveWalletCardFormData, require: Boolean = false): MoveWalletCardFormData? {
        return async {
            var result = formData

            // For example, if only the target changed, this check fails and the target branch
            // below runs. With require set, both lists reload.
            if (formData.sourceAccount != _formData.value.sourceAccount || require) {
                result = fetchWalletCard(true, formData) ?: result
            }

            if (formData.targetAccount == _formData.value.targetAccount && !require) return@async result

            // result already carries any new source cards, so the target fetch builds on it rather
            // than on the original form.
            result = fetchWalletCard(false, result) ?: result
            return@async result
        }
    }

    /**
     * Returns the form with one side's card list replaced by the server result. That list is
     * emptied first, so a failed request leaves that side empty rather than stale.
     */
    private suspend fun fetchWalletCard(isSourceAccount: Boolean, formData: MoveWalletCardFormData): MoveWalletCardFormData? {
        return async {
            var result = formData.copy()

            // With no target account the form is returned unchanged. With no source id the copy is
            // returned without a request.
            val id = if (!isSourceAccount) {
                formData.targetAccount?.id ?: return@async formData
            } else {
                formData.sourceAccount?.id
            }

            id?.let {
                if (isSourceAccount) {
                    result.sourceWalletCard = emptyList()
                } else {
                    result.targetWalletCard = emptyList()
                }

                useCase.fetchWalletCard(it)
                    .injectLoading()
                    .withCommonRetry()
                    .catch { throwable ->
                        val httpException = throwable as? HttpException
                        // An error is shown as a toast and ends the flow, so result keeps the
                        // emptied list.
                        showMessageCode(parseBaseAPIResponse(httpException))
                    }
                    .collect { response ->
                        response?.result?.let { cards ->
                            result = if (isSourceAccount) {
                                result.copy(sourceWalletCard = cards)
                            } else {
                                result.copy(targetWalletCard = cards)
                            }
                        }
                    }
                return@async result
            } ?: return@async result
        }
    }

    private fun moveCards(requestBody: RequestBody) {
        launch {
            businessUseCase.moveWalletCard(requestBody)
                .injectLoading()
                .withCommonRetry()
                .catch { throwable ->
                    val httpException = throwable as? HttpException
                    showMessageCode(parseBaseAPIResponse(httpException))
                }
                .collect { response ->
                    launch {
                        // require forces both lists to reload even though neither account changed,
                        // so the moved cards appear on their new side.
                        fetchWallet(_formData.value, true)?.let {
                            _formData.emit(it)
                        }
                        showMessageCode(response)
                    }
                }
        }
    }

}
