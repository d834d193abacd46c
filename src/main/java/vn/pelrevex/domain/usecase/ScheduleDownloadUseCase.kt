/*
 * Exposes scheduled-download operations: creating, updating, listing, reading and deleting tasks,
 * plus listing files. Each call goes straight to ScheduleDownloadRepository with unchanged
 * arguments, and its Flow is returned as is. Request bodies arrive already built as OkHttp
 * RequestBody, so their content is decided by the caller.
 */
package vn.pelrevex.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.scheduleDownload.DownloadFileListResponse
import vn.pelrevex.domain.models.scheduleDownload.DownloadTaskListResponse
import vn.pelrevex.domain.repository.ScheduleDownloadRepository

class ScheduleDownloadUseCase @Inject constructor(
    private val repository: ScheduleDownloadRepository
) {

    /**
     * data is forwarded without being read or checked here.
     */
    fun createTask(data: RequestBody): Flow<BaseAPIResponse> {
        return repository.createTask(data)
    }

    fun updateTask(taskId: String, data: RequestBody): Flow<BaseAPIResponse> {
        return repository.updateTask(taskId, data)
    }

    /// Fetch task list with pagination parameters
    /// - Parameters:
    ///   - userId: maybe null
    ///   - pageNo: current page index
    ///   - pageSize: size of data on a single page request
    fun fetchTaskList(
        userId: String? = "",
        pageNo: Int,
        pageSize: Int
    ): Flow<DownloadTaskListResponse> {
        // The default empty string and an explicit null are different inputs, and both reach the
        // repository unchanged.
        return repository.fetchTaskList(userId, pageNo, pageSize)
    }

    fun fetchTaskDetail(taskId: String): Flow<BaseAPIResponse> {
        return repository.fetchTaskDetail(taskId)
    }

    fun deleteTask(taskId: String): Flow<BaseAPIResponse> {
        return repository.deleteTask(taskId)
    }

    /**
     * Takes the same nullable userId and paging values as fetchTaskList but yields file entries
     * instead of tasks.
     */
    fun fetchFileList(
        userId: String? = "",
        pageNo: Int,
        pageSize: Int
    ): Flow<DownloadFileListResponse> {
        return repository.fetchFileList(userId, pageNo, pageSize)
    }
}
