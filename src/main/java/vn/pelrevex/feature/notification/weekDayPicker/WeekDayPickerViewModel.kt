/*
 * Fetches event types through the notification use case and publishes them as a state flow, with
 * loading shown during the request and a failure snackbar when no result arrives.
 */
package vn.pelrevex.feature.notification.weekDayPicker

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import retrofit2.HttpException
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.notification.EventType
import vn.pelrevex.domain.usecase.NotificationUseCase
import vn.pelrevex.feature.notification.R

class WeekDayPickerViewModel @Inject constructor(
  private val useCase: NotificationUseCase,
) : CommonViewModel() {
  /**
   * Stays null until the first successful fetch, so observers can tell "not loaded" from an empty
   * list.
   */
  private val _eventList = MutableStateFlow<List<EventType>?>(null)
  val eventList: StateFlow<List<EventType>?> = _eventList

  fun fetchEventTypeList() {
    launch {
      useCase.fetchEventTypeList()
        .injectLoading()
        .catch {
          // Errors other than HttpException are passed as null; the lambda re-runs this same
          // fetch.
          handleAPIException(it as? HttpException, { fetchEventTypeList() })
        }
        .collect { response ->
          response?.result?.also {
            _eventList.emit(it)
          } ?: run {
            _snackbarMessageId.emit(R.string.common_failed)
          }
        }
    }
  }
}
