/*
 * Declares the landmark calls. The two list calls differ in their response type and in their
 * default pageNo: 1 for one page and -1 for the whole list.
 */
package vn.pelrevex.domain.repository

import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import vn.pelrevex.domain.models.landmark.LandmarkDetailResponse
import vn.pelrevex.domain.models.landmark.LandmarkListResponse
import vn.pelrevex.domain.models.landmark.LandmarkResponse

/**
 * A user's landmarks (points of interest): the paged list, the whole list (pageNo -1), and
 * create, read, update and delete.
 */
interface LandmarkRepository {

    /**
     * Answers with one page as a LandmarkResponse, by default page 1 of 10.
     */
    fun getLandmarkList(userId: String = "", pageNo: Int = 1, pageSize: Int = 10): Flow<LandmarkResponse>

    fun getLandmarkListAll(userId: String = "", pageNo: Int = -1, pageSize: Int = 10): Flow<LandmarkListResponse>

    fun getLandmark(landmarkId: String): Flow<LandmarkDetailResponse>

    /**
     * create and update take a prebuilt RequestBody, and update also takes the landmark id.
     */
    fun createLandmark(info: RequestBody): Flow<LandmarkDetailResponse>

    fun updateLandmark(landmarkId: String, info: RequestBody): Flow<LandmarkDetailResponse>

    fun deleteLandmark(landmarkId: String): Flow<LandmarkDetailResponse>
}
