/*
 * Maps LandmarkRepository onto LandmarkApiService for paged listing and for reading, creating,
 * updating and deleting single landmarks.
 */
package vn.pelrevex.data.repository.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import vn.pelrevex.data.service.LandmarkApiService
import vn.pelrevex.domain.models.landmark.LandmarkDetailResponse
import vn.pelrevex.domain.models.landmark.LandmarkListResponse
import vn.pelrevex.domain.models.landmark.LandmarkResponse
import vn.pelrevex.domain.repository.LandmarkRepository

/**
 * Each method wraps one LandmarkApiService call in a cold flow: the request runs on every
 * collection and a failing call throws to the collector.
 */
class LandmarkRepositoryImpl(private val apiService: LandmarkApiService) : LandmarkRepository {

    /**
     * Same arguments as getLandmarkListAll, but the reply is decoded as LandmarkResponse.
     */
    override fun getLandmarkList(userId: String, pageNo: Int, pageSize: Int): Flow<LandmarkResponse> =
        flow {
            // Named arguments keep the two Int paging values from being swapped.
            emit(apiService.getLandmarkList(userId = userId, pageNo = pageNo, pageSize = pageSize))
        }

    /**
     * Takes the same userId and paging as getLandmarkList yet returns LandmarkListResponse, so
     * which to call depends on the reply shape needed.
     */
    override fun getLandmarkListAll(
        userId: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<LandmarkListResponse> = flow {
        emit(apiService.getLandmarkListAll(userId = userId, pageNo = pageNo, pageSize = pageSize))
    }

    override fun getLandmark(landmarkId: String): Flow<LandmarkDetailResponse> = flow {
        emit(apiService.getLandmark(landmarkId))
    }

    override fun createLandmark(info: RequestBody): Flow<LandmarkDetailResponse> = flow {
        emit(apiService.createLandmark(info))
    }

    /**
     * landmarkId picks the landmark, and info carries the new values exactly as the caller built
     * them.
     */
    override fun updateLandmark(landmarkId: String, info: RequestBody): Flow<LandmarkDetailResponse> =
        flow {
            emit(apiService.updateLandmark(landmarkId, info))
        }

    /**
     * Deletion is answered with LandmarkDetailResponse too.
     */
    override fun deleteLandmark(landmarkId: String): Flow<LandmarkDetailResponse> = flow {
        emit(apiService.deleteLandmark(landmarkId))
    }
}
