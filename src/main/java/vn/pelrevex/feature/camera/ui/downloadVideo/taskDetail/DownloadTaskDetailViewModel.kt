/*
 * Creates a download task from form data through the schedule-download use case and reports the
 * result to the UI through toast and update-result flows. The create call's flow gets loading
 * handling. Errors go to handleAPIException with a retry action. A 201 status shows a success
 * toast and then emits true on _updateResult; any other status shows a failure toast.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.taskDetail

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.domain.usecase.ScheduleDownloadUseCase
import vn.pelrevex.feature.camera.R

class DownloadTaskDetailViewModel @Inject constructor(
    private val useCase: AccountUseCase,
    private val downloadUseCase: ScheduleDownloadUseCase,
) : CommonViewModel() {

    init {
        basePageSize = 10
    }

    fun createNewDownloadTask(form: DownloadTaskFormData) {
        LogHelper.logDebug(javaClass, "create new Task: $form")

        launch {
            delay(300L)

            (
                downloadUseCase.createTask(
                    form.buildRequestBody()
                )
            ).injectLoading().catch {
                val code = handleAPIException(it as? Exception) {
                    // The retry action reruns the whole creation, so it rebuilds the request body
                    // from the same form and waits the 300 ms delay again.
                    createNewDownloadTask(form)
                }
                // Only code 400 shows a toast here; other codes add none.
                when (code) {
                    400 -> _toastMessageId.emit(R.string.error_name_already_exist)
                }
            }
                .collect {
                    // A null response also reaches the else branch and shows the failure toast.
                    when (it?.status) {
                        201 -> {
                            _toastMessageId.emit(R.string.common_ok)
                            delay(500L)
                            _updateResult.emit(true)
                        }

                        else -> {
                            _toastMessageId.emit(R.string.common_failed)

                        }
                    }
                }
        }
    }

    fun updateDownloadTask(taskId: String, form: DownloadTaskFormData) {
    }
}
