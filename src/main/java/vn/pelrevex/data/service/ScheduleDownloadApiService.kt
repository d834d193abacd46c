/*
 * Declares the Retrofit contract for scheduled downloads. It pages through tasks and produced
 * files, and it creates, reads, updates and deletes one task by id. Create and update take a
 * prebuilt OkHttp RequestBody, so the caller chooses the serialization and media type.
 */
package vn.pelrevex.data.service

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.scheduleDownload.DownloadFileListResponse
import vn.pelrevex.domain.models.scheduleDownload.DownloadTaskListResponse

interface ScheduleDownloadApiService {
    /**
     * userId is nullable: null drops the parameter, while the default "" sends userId= with an
     * empty value. pageNo and pageSize have no defaults, so a caller that skips userId must pass
     * them by name.
     */
    @GET("/api/scheduled-download/v2")
    @Headers("Content-Type:application/json")
    suspend fun fetchTaskList(
        @Query("userId")
        userId: String? = "",
        @Query("pageNo")
        pageNo: Int,
        @Query("pageSize")
        pageSize: Int,
    ) : DownloadTaskListResponse

    @GET("/api/scheduled-download/v2/filelist")
    suspend fun fetchFileList(
        @Query("userId")
        userId: String? = "",
        @Query("pageNo")
        pageNo: Int,
        @Query("pageSize")
        pageSize: Int,
    ) : DownloadFileListResponse

    /**
     * The task id is inserted unencoded (encoded = true), so it must already be URL-safe.
     */
    @GET("/api/scheduled-download/v2/{task_id}")
    @Headers("Content-Type:application/json")
    suspend fun fetchTaskDetail(
        @Path(value = "task_id", encoded = true)
        taskId: String,
    ) : BaseAPIResponse

    @POST("/api/scheduled-download/v2")
    suspend fun createTask(
        @Body data: RequestBody
    ) : BaseAPIResponse

    /**
     * Targets the same task path as fetchTaskDetail and deleteTask, and replaces the task with the
     * given body.
     */
    @PUT("/api/scheduled-download/v2/{task_id}")
    suspend fun updateTask(
        @Path(value = "task_id", encoded = true)
        taskId: String,
        @Body data: RequestBody
    ) : BaseAPIResponse

    @DELETE("/api/scheduled-download/v2/{task_id}")
    suspend fun deleteTask(
        @Path(value = "task_id", encoded = true)
        taskId: String
    ) : BaseAPIResponse
}
