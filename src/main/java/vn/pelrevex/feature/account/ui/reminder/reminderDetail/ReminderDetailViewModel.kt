/*
 * Turns the reminder form into a request body, sends it as a create or an update, and reports the
 * outcome through a success or failure toast; only a saved reminder also emits true on
 * updateResult.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderDetail

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.remind.ReminderDetailResponse
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R

/**
 * Saves the reminder form: a new reminder is created, an existing one updated by its id. The
 * outcome is told by a toast, and a saved reminder also by updateResult.
 */
@HiltViewModel
class ReminderDetailViewModel @Inject constructor(private val useCase: AccountUseCase) :
    CommonViewModel() {

    fun createNewReminder(formData: ReminderFormData) {
        // The body is built from formData at call time, so later form edits are not included.
        save(useCase.createReminder(formData.buildRequestBody()))
    }

    fun updateReminder(reminderId: String, formData: ReminderFormData) {
        save(useCase.updateReminder(reminderId, formData.buildRequestBody()))
    }

    private fun save(request: Flow<ReminderDetailResponse>) {
        launch {
            request
                .injectLoading()
                .catch { e ->
                    handleAPIException(e as? Exception)
                    // Thrown errors get the failure toast after handleAPIException, and
                    // updateResult emits nothing.
                    _toastMessageId.emit(R.string.common_failed)
                }
                .collect { response ->
                    val saved = response.status == 200 || response.result != null
                    _toastMessageId.emit(if (saved) R.string.common_success else R.string.common_failed)
                    // Only true is ever emitted; a failure is told by the toast alone.
                    if (saved) _updateResult.emit(true)
                }
        }
    }
}
