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
 * Each method returns a cold flow, so the API call runs on every collection; collecting the same
 * flow twice sends the request twice.
 */
class ScheduleDownloadRepositoryImpl(
    private val apiService: ScheduleDownloadApiService
) : ScheduleDownloadRepository {

    // On failure each flow emits null before rethrowing the error.
    override fun createTask(data: RequestBody): Flow<BaseAPIResponse?> = flow {
        try {
            emit(apiService.createTask(data))
        } catch (e: Exception) {
            // Downstream code must read this null as the failed result, not as an empty response.
            emit(null)
            // Rethrowing ends the flow with the error; without it, collection would complete
            // normally and the failure would show only as null.
            throw e
        }
    }

    override fun updateTask(taskId: String, data: RequestBody): Flow<BaseAPIResponse?> = flow {
        try {
            emit(apiService.updateTask(taskId, data))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    /**
     * A null userId is passed to the service unchanged.
     */
    override fun fetchTaskList(
        userId: String?,
        pageNo: Int,
        pageSize: Int
    ): Flow<DownloadTaskListResponse?> = flow {
        try {
            emit(apiService.fetchTaskList(userId, pageNo, pageSize))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    override fun fetchTaskDetail(taskId: String): Flow<BaseAPIResponse?> = flow {
        try {
            emit(apiService.fetchTaskDetail(taskId))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    override fun deleteTask(taskId: String): Flow<BaseAPIResponse?> = flow {
        try {
            emit(apiService.deleteTask(taskId))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    override fun fetchFileList(
        userId: String?,
        pageNo: Int,
        pageSize: Int
    ): Flow<DownloadFileListResponse?> = flow {
        try {
            emit(apiService.fetchFileList(userId, pageNo, pageSize))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }
}
