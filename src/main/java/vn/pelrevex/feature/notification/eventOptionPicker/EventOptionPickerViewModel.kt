/*
 * Loads event types through the notification use case and publishes them on eventList, which stays
 * null until a load returns a result.
 */
package vn.pelrevex.feature.notification.eventOptionPicker

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import retrofit2.HttpException
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.notification.EventType
import vn.pelrevex.domain.usecase.NotificationUseCase
import vn.pelrevex.feature.notification.R

class EventOptionPickerViewModel @Inject constructor(
    private val useCase: NotificationUseCase,
) : CommonViewModel() {

    private val _eventList = MutableStateFlow<List<EventType>?>(null)
    val eventList: StateFlow<List<EventType>?> = _eventList

    fun fetchEventTypeList() {
        launch {
            // Loading is injected before catch, so failures reach handleAPIException; a non-HTTP
            // error is passed as null, and the retry lambda reruns this whole method.
            useCase.fetchEventTypeList()
                .injectLoading()
                .catch { e ->
                    handleAPIException(
                        e as? HttpException
                    ) { fetchEventTypeList() }
                }
                .collect { response ->
                    response?.result?.let {
                        // A null response or a null result leaves eventList unchanged and shows
                        // the common failure message instead.
                        _eventList.emit(it)
                    } ?: _snackbarMessageId.emit(R.string.common_failed)
                }
        }
    }
}
