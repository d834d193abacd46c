/*
 * Wraps each download-task and file-list request of the injected service in a cold Flow that emits
 * that call's single response.
 */
package vn.pelrevex.data.repository.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import vn.pelrevex.data.service.ScheduleDownloadApiService
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.scheduleDownload.DownloadFileListResponse
import vn.pelrevex.domain.models.scheduleDownload.DownloadTaskListResponse
import vn.pelrevex.domain.repository.ScheduleDownloadRepository

/**
 * The only state is the injected service, and no caching, mapping or error handling is added, so
 * an exception thrown by a service call reaches whoever collects the flow.
 */
class ScheduleDownloadRepositoryImpl(
    private val apiService: ScheduleDownloadApiService
) : ScheduleDownloadRepository {

    /**
     * The request is sent only when the flow is collected, and collecting the same flow again
     * sends it again.
     */
    override fun createTask(data: RequestBody): Flow<BaseAPIResponse> = flow {
        emit(apiService.createTask(data))
    }

    override fun updateTask(taskId: String, data: RequestBody): Flow<BaseAPIResponse> = flow {
        emit(apiService.updateTask(taskId, data))
    }

    /**
     * userId, pageNo and pageSize go to the service unchanged, including a null userId.
     */
    override fun fetchTaskList(
        userId: String?,
        pageNo: Int,
        pageSize: Int
    ): Flow<DownloadTaskListResponse> = flow {
        emit(apiService.fetchTaskList(userId, pageNo, pageSize))
    }

    override fun fetchTaskDetail(taskId: String): Flow<BaseAPIResponse> = flow {
        emit(apiService.fetchTaskDetail(taskId))
    }

    override fun deleteTask(taskId: String): Flow<BaseAPIResponse> = flow {
        emit(apiService.deleteTask(taskId))
    }

    override fun fetchFileList(
        userId: String?,
        pageNo: Int,
        pageSize: Int
    ): Flow<DownloadFileListResponse> = flow {
        emit(apiService.fetchFileList(userId, pageNo, pageSize))
    }
}
