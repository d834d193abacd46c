/*
 * Declares the Retrofit create, read, list, update and delete calls for landmarks under /api/pois.
 * Two list methods hit the same path and differ only in their pageNo default and in the model the
 * body is parsed into.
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

import vn.pelrevex.domain.models.landmark.LandmarkDetailResponse
import vn.pelrevex.domain.models.landmark.LandmarkListResponse
import vn.pelrevex.domain.models.landmark.LandmarkResponse

interface LandmarkApiService {

    @POST("/api/pois")
    suspend fun createLandmark(@Body info: RequestBody): LandmarkDetailResponse

    /**
     * landmarkId is inserted into the path unescaped, so it must already be URL-encoded by the
     * caller.
     */
    @GET("/api/pois/{landmark_id}")
    suspend fun getLandmark(
        @Path(value = "landmark_id", encoded = true) landmarkId: String,
    ): LandmarkDetailResponse

    /**
     * With defaults this sends userId=, pageNo=1 and pageSize=10, and parses the body as
     * LandmarkResponse.
     */
    @GET("/api/pois")
    suspend fun getLandmarkList(
        @Query("userId") userId: String = "",
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
    ): LandmarkResponse

    @PUT("/api/pois/{landmark_id}")
    suspend fun updateLandmark(
        @Path(value = "landmark_id", encoded = true) landmarkId: String,
        @Body info: RequestBody,
    ): LandmarkDetailResponse

    @DELETE("/api/pois/{landmark_id}")
    suspend fun deleteLandmark(
        @Path(value = "landmark_id", encoded = true) landmarkId: String,
    ): LandmarkDetailResponse

    /**
     * Same path as getLandmarkList, but the default pageNo is -1 and the body is parsed as
     * LandmarkListResponse.
     */
    @GET("/api/pois")
    suspend fun getLandmarkListAll(
        @Query("userId") userId: String = "",
        @Query("pageNo") pageNo: Int = -1,
        @Query("pageSize") pageSize: Int = 10,
    ): LandmarkListResponse
}
