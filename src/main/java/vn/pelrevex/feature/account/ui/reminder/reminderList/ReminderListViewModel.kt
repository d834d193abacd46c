/*
 * Builds the reminder list for one user and deletes reminders. A load resets the base class's page
 * counters, then requests pages one after another. It adds each page to a local list and emits the
 * whole list once, through `reminders`. A delete reports its outcome through the base class's
 * snackbar and update flows, and the screen reacts by reloading. Errors from either path go to
 * `handleAPIException`, and nothing is emitted.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderList

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.remind.Reminder
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R

/**
 * Loads all of a user's reminders (page after page, so the screen can search the whole list
 * locally) and deletes a reminder.
 */
@HiltViewModel
class ReminderListViewModel @Inject constructor(private val useCase: AccountUseCase) :
    CommonViewModel() {

    /**
     * A list is broadcast only to collectors subscribed when it is emitted; with no subscriber it
     * is dropped, so the screen must be collecting before a load finishes.
     */
    private val _reminders = MutableSharedFlow<List<Reminder>>()
    val reminders: SharedFlow<List<Reminder>> = _reminders

    fun loadItemList(userId: String) {
        launch {
            flow {
                val items = mutableListOf<Reminder>()
                // A reload always starts again from page 1, so the previous load's counters never
                // carry over.
                currentPageNo = 1
                isAllRecordsLoaded = false
                while (!isAllRecordsLoaded) {
                    // Only the first response of each call is used, and a null result counts as an
                    // empty page. With a page size of 20 and 47 reminders, the loop makes three
                    // calls: 20, 20, then 7. With exactly 40 reminders it makes a third call,
                    // which returns 0.
                    val page = useCase.fetchReminderList(userId, currentPageNo, basePageSize).first().result.orEmpty()
                    items += page
                    // The list carries no total, so a short page is the last one.
                    isAllRecordsLoaded = page.size < basePageSize
                    currentPageNo++
                }
                // A failure on any page discards the pages already read, so the screen gets the
                // full list or nothing.
                emit(items.toList())
            }
                .injectLoading()
                .catch { e -> handleAPIException(e as? Exception) }
                .collect { _reminders.emit(it) }
        }
    }

    /**
     * A successful delete shows a snackbar, then (after a short pause) asks the screen to reload.
     */
    fun deleteReminder(id: String) {
        launch {
            useCase.deleteReminder(id)
                .injectLoading()
                .catch { e -> handleAPIException(e as? Exception) }
                .collect { response ->
                    if (response.status == 200) {
                        _snackbarMessageId.emit(R.string.common_success)
                        // The pause lets the success snackbar appear before the reload it
                        // triggers.
                        delay(500)
                        _updateResult.emit(true)
                    } else {
                        // Any status other than 200 counts as a failure, even if the call itself
                        // succeeded.
                        _snackbarMessageId.emit(R.string.common_failed)
                    }
                }
        }
    }
}
