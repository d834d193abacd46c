/*
 * Declares download task calls (list, detail, create, update, delete) and a file list, each
 * returning a Flow; the write calls take a prebuilt RequestBody.
 */
package vn.pelrevex.domain.repository

import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.scheduleDownload.DownloadFileListResponse
import vn.pelrevex.domain.models.scheduleDownload.DownloadTaskListResponse

interface ScheduleDownloadRepository {

    /**
     * userId is nullable with an empty default, but pageNo and pageSize have no default, so a
     * caller that omits userId must name the later arguments.
     */
    fun fetchTaskList(userId: String? = "", pageNo: Int, pageSize: Int): Flow<DownloadTaskListResponse>
    fun fetchTaskDetail(taskId: String): Flow<BaseAPIResponse>
    fun deleteTask(taskId: String): Flow<BaseAPIResponse>
    fun createTask(data: RequestBody): Flow<BaseAPIResponse>
    fun updateTask(taskId: String, data: RequestBody): Flow<BaseAPIResponse>
    fun fetchFileList(userId: String? = "", pageNo: Int, pageSize: Int): Flow<DownloadFileListResponse>


}
