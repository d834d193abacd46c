/*
 * Sends a new support ticket built from TicketFormData and reports the result through the toast
 * and update-result flows inherited from CommonViewModel. A failed request can be retried through
 * handleAPIException.
 */
package vn.pelrevex.android.ui.account.ticket.ticketAdd

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.android.R
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.document.Document
import vn.pelrevex.domain.usecase.AccountUseCase

class TicketAddViewModel @Inject constructor(
    private val useCase: AccountUseCase
) : CommonViewModel(){
    private val _documents = MutableStateFlow<List<Document>?>(null)
    val documents: StateFlow<List<Document>?> get() = _documents
    init {
        basePageSize = 10
    }
    fun createNewTicket(form: TicketFormData){
        launch {
            delay(300)
            useCase.createTicket(form.buildRequestBody())
                .injectLoading()
                .catch { exc ->
                    val code = handleAPIException(exc as? Exception){
                        createNewTicket(form)
                    }
                    if(code == 400){
                        _toastMessageId.emit(R.string.error_name_already_exist)
                    }
                }
                .collect {
                    val status = it?.status
                    // Only a 201 status counts as success. A null response or any other status
                    // shows the generic failure toast.
                    if(status != 201) {
                        _toastMessageId.emit(R.string.common_failed)
                        return@collect
                    }
                    _toastMessageId.emit(R.string.common_ok)
                    // Waits after the success toast before signalling the update result.
                    delay(500)
                    _updateResult.emit(true)
                }
        }
    }
}
