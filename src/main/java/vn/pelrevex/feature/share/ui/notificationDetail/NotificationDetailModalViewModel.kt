/*
 * Loads one notification detail, either by id or by event key, each paired with a creation
 * timestamp, and publishes it through a state flow that starts as null. Both loaders collect the
 * use case flow inside launch and wrap it with injectLoading. Failures go to handleAPIException
 * with a retry lambda that repeats the same call with the same arguments. A result that arrives
 * empty posts a failure snackbar.
 */
package vn.pelrevex.feature.share.ui.notificationDetail

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.notification.NotificationDetail
import vn.pelrevex.domain.usecase.NotificationUseCase
import vn.pelrevex.feature.share.R

/**
 * ViewModel for Notification Detail Modal Bottom Sheet
 * Handles loading notification details by ID or by event key, together with the creation timestamp
 */
class NotificationDetailModalViewModel @Inject constructor(
    private val useCase: NotificationUseCase,
) : CommonViewModel() {

    /**
     * Holds the last loaded detail. A later load replaces it, and an empty result leaves the
     * previous value in place.
     */
    private val _notification = MutableStateFlow<NotificationDetail?>(null)
    val notification: StateFlow<NotificationDetail?> = _notification

    fun loadDetailById(id: String, createdAtTs: String) {
        launch {
            useCase.getNotificationById(id, createdAtTs)
                .injectLoading()
                .catch { th -> handleAPIException(th as? Exception) { loadDetailById(id, createdAtTs) } }
                .collect { resource ->
                    resource.result?.let { _notification.value = it } ?: run {
                        _snackbarMessageId.emit(R.string.common_failed)
                    }
                }
        }
    }

    /**
     * Mirrors loadDetailById but queries by event key, and its retry lambda also reloads by key.
     */
    fun loadDetailByKey(eventKey: String, createdAtTs: String) {
        launch {
            useCase.getNotificationByKey(eventKey, createdAtTs)
                .injectLoading()
                .catch { th -> handleAPIException(th as? Exception) { loadDetailByKey(eventKey, createdAtTs) } }
                .collect { resource ->
                    resource.result?.let { _notification.value = it } ?: run {
                        _snackbarMessageId.emit(R.string.common_failed)
                    }
                }
        }
    }
}
