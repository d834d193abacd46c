/*
 * Declares the Retrofit create, read, list, update and delete calls for geofences. The
 * single-fence calls share one path keyed by fence id and return FenceDetailResponse, while the
 * list call returns FenceResponse.
 */
package vn.pelrevex.data.service

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import vn.pelrevex.domain.models.fence.FenceDetailResponse
import vn.pelrevex.domain.models.fence.FenceResponse

interface FenceApiService {

    @POST("/api/geofences")
    suspend fun createFence(@Body info: RequestBody): FenceDetailResponse

    @GET("/api/geofences/{fence_id}")
    suspend fun getFence(
        @Path(value = "fence_id", encoded = true) fenceId: String,
    ): FenceDetailResponse

    /**
     * With defaults the request asks for page 1 with 10 items, ordered by createdAt DESC. Passing
     * null for userId drops that query, while the default sends userId=.
     */
    @GET("/api/geofences")
    suspend fun getFenceList(
        @Query("userId") userId: String? = "",
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("orderBy") orderBy: String = "createdAt",
        @Query("orderType") orderType: String = "DESC",
    ): FenceResponse

    /**
     * fenceId is inserted unescaped because of encoded = true, so the caller passes it already
     * URL-encoded.
     */
    @PUT("/api/geofences/{fence_id}")
    suspend fun updateFence(
        @Path(value = "fence_id", encoded = true) fenceId: String,
        @Body info: RequestBody,
    ): FenceDetailResponse

    @DELETE("/api/geofences/{fence_id}")
    suspend fun deleteFence(
        @Path(value = "fence_id", encoded = true) fenceId: String,
    ): FenceDetailResponse
}
