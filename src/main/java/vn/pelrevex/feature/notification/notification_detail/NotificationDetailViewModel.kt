/*
 * Asks the use case for one notification by key and creation time and shows loading while it
 * waits. A result is published to notification for the fragment to observe. A response without a
 * result emits the common failure message instead. A thrown error goes to handleAPIException
 * together with a retry lambda, which repeats the same call with the same key and time.
 */
package vn.pelrevex.feature.notification.notification_detail

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.notification.NotificationDetail
import vn.pelrevex.domain.usecase.NotificationUseCase
import vn.pelrevex.feature.notification.R

/**
 * Loads one notification by its event key for the detail screen. The map layer, traffic and
 * address flows come from CommonViewModel.
 */
@HiltViewModel
class NotificationDetailViewModel @Inject constructor(
    private val useCase: NotificationUseCase,
) : CommonViewModel() {

    /**
     * Stays null until a load returns a result; a later failed load keeps the last value.
     */
    private val _notification = MutableStateFlow<NotificationDetail?>(null)
    val notification: StateFlow<NotificationDetail?> = _notification

    /**
     * A missing creation time is sent as "0".
     */
    fun loadDetailByKey(key: String, createdAtTs: String?) {
        launch {
            // For example, loadDetailByKey("abc", null) requests ("abc", "0").
            useCase.getNotificationByKey(key, createdAtTs ?: "0")
                .injectLoading()
                .catch { e -> handleAPIException(e as? Exception) { loadDetailByKey(key, createdAtTs) } }
                .collect { response ->
                    response.result?.let { _notification.value = it } ?: run {
                        _snackbarMessageId.emit(R.string.common_failed)
                    }
                }
        }
    }
}
