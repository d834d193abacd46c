/*
 * Runs the device renewal screen: one form state flow, device detail and tracking loads, wallet
 * loads and the extension check and recharge calls. Every network call is launched as a coroutine,
 * shows loading, is retried, sends errors to a handler and hands results to a collector object
 * that gets this view model. The form's payment method picks the point or card branch in
 * fetchWalletData, checkExtension and recharge. showMessageCode turns a response code into a toast
 * and, for one code, a success event.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import okhttp3.RequestBody
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.ui.business.BusinessTransactionMessageCode
import vn.pelrevex.feature.share.bottomSheet.modal.enumPicker.model.PaymentMethod

class DeviceRenewalViewModel @Inject constructor(
    private val useCase: AccountUseCase
) : CommonViewModel() {

    /**
     * Emits true only from showMessageCode on DEVICE__UPDATED_SUCCESSFULLY. With no replay, a
     * value emitted while nothing collects is dropped.
     */
    val isSuccessEvent = MutableSharedFlow<Boolean>()
    val continueEvent = MutableSharedFlow<DeviceRenewalFormData>()
    /**
     * Writable backing state, internal so code in this module can update the form; formData gives
     * a read-only view of it.
     */
    internal val _formData = MutableStateFlow(DeviceRenewalFormData())
    val formData: StateFlow<DeviceRenewalFormData> = _formData

    internal fun getSelectedUser(): User? {
        // Reads the app-wide profile on every call, so the result follows the current profile and
        // is null when there is none.
        return AppState.getInstance().profile?.toUser()
    }

    /**
     * Wraps handleUiEvent in a coroutine so callers on the UI side can pass events without
     * suspending.
     */
    fun handlerUIEvent(event: DeviceRenewalUiEvent) {
        launch {
            handleUiEvent(event)
        }
    }

    internal fun fetchTrackingOne(deviceId: String) {
        launch {
            commonUseCase.trackingOne(deviceId)
                .injectLoading()
                .withCommonRetry()
                .catch { FetchTrackingOneErrorHandler(this@DeviceRenewalViewModel)(this, it) }
                .collect(FetchTrackingOneCollector(this@DeviceRenewalViewModel))
        }
    }

    internal fun loadDeviceDetail(deviceId: String) {
        launch {
            commonUseCase.loadDetail(deviceId)
                .injectLoading()
                .withCommonRetry()
                .catch { handleLoadDeviceDetailError(it) }
                .collect(DeviceDetailCollector(this@DeviceRenewalViewModel, deviceId))
            // Runs once collection ends, after a result or after catch has taken an error, so the
            // loading state is closed either way.
            hideLoading()
        }
    }


    internal fun recharge(body: RequestBody) {
        launch {
            // The branch is chosen from the payment method at launch time: Point uses recharge,
            // every other method uses rechargeByCard with its own error handler and collector.
            if (formData.value.paymentMethod == PaymentMethod.Point) {
                businessUseCase.recharge(body)
                    .injectLoading()
                    .withCommonRetry()
                    .catch { handleRechargeError(it) }
                    .collect(RechargeResponseCollector(this@DeviceRenewalViewModel))
            } else {
                businessUseCase.rechargeByCard(body)
                    .injectLoading()
                    .withCommonRetry()
                    .catch { handleRechargeFailure(it) }
                    .collect(RechargeResultCollector(this@DeviceRenewalViewModel))
            }
        }
    }


    /**
     * Response null or messageCode null gives common_failed. A code that getByMessageCode does not
     * know also gives common_failed. A known code shows its own message. Each emit is launched
     * because this function does not suspend.
     */
    internal fun showMessageCode(response: BaseAPIResponse?) {
        val code = response?.messageCode
        if (code == null) {
            launch {
                _toastMessageId.emit(R.string.common_failed)
            }
            return
        }

        val messageCode: BusinessTransactionMessageCode? =
            BusinessTransactionMessageCode.getByMessageCode(code)
        if (messageCode == null) {
            launch {
                _toastMessageId.emit(R.string.common_failed)
            }
            return
        }

        launch {
            _toastMessageId.emit(messageCode.message)
        }

        // The success event is raised only for this code, after its toast has been launched.
        if (messageCode == BusinessTransactionMessageCode.DEVICE__UPDATED_SUCCESSFULLY) {
            launch {
                isSuccessEvent.emit(true)
            }
        }
    }

    internal fun checkExtension() {
        launch {
            // If the form cannot build a request body, the coroutine ends here without a call or a
            // message.
            val renewalCommon = formData.value.buildRequestBody() ?: return@launch
            if (formData.value.paymentMethod == PaymentMethod.Point) {
                businessUseCase.checkExtend(renewalCommon)
                    .injectLoading()
                    .withCommonRetry()
                    .catch { CheckExtensionErrorHandler(this@DeviceRenewalViewModel)(this, it) }
                    .collect(CheckExtensionCollector(this@DeviceRenewalViewModel))
            } else {
                businessUseCase.checkExtendByCard(renewalCommon)
                    .injectLoading()
                    .withCommonRetry()
                    .catch { CheckExtensionByCardErrorHandler(this@DeviceRenewalViewModel)(this, it) }
                    .collect(CheckExtensionByCardCollector(this@DeviceRenewalViewModel))
            }
        }
    }

    internal fun fetchWalletData() {
        launch {
            when (formData.value.paymentMethod) {
                PaymentMethod.Point -> {
                    // Clears the card list before loading points, so data for the other payment
                    // method is not left in the form. StateFlow emit sets value at once, so the
                    // fetch below reads this updated form.
                    _formData.emit(
                        formData.value.copy(
                            walletCards = emptyList()
                        )
                    )
                    fetchWalletPoint()
                }

                else -> {
                    _formData.emit(
                        formData.value.copy(
                            walletPoint = null
                        )
                    )
                    fetchWalletCard()
                }
            }
        }
    }

    private fun fetchWalletPoint() {
        launch {
            // A missing source account gives an empty id, so no request is sent and the cleared
            // form stays as it is.
            val walletId = formData.value.sourceAccount?.id.orEmpty()
            if (walletId.isNotEmpty()) {
                useCase.fetchWalletPoint(walletId)
                    .injectLoading()
                    .withCommonRetry()
                    .catch { FetchWalletPointErrorHandler(this@DeviceRenewalViewModel)(this, it) }
                    .collect(FetchWalletPointCollector(this@DeviceRenewalViewModel))
            }
        }
    }

    private fun fetchWalletCard() {
        launch {
            // Same empty-id guard as fetchWalletPoint, here for the card list.
            val walletId = formData.value.sourceAccount?.id.orEmpty()
            if (walletId.isNotEmpty()) {
                useCase.fetchWalletCard(walletId)
                    .injectLoading()
                    .withCommonRetry()
                    .catch { FetchWalletCardErrorHandler(this@DeviceRenewalViewModel)(this, it) }
                    .collect(FetchWalletCardCollector(this@DeviceRenewalViewModel))
            }
        }
    }

}
