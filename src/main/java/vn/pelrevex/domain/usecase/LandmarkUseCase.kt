/*
 * Gives the landmark screens one injected entry point over LandmarkRepository. Every function
 * passes its arguments straight through and returns the repository's Flow, so the defaults here,
 * not the repository's, apply to callers that leave out arguments.
 */
package vn.pelrevex.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import vn.pelrevex.domain.models.landmark.LandmarkDetailResponse
import vn.pelrevex.domain.models.landmark.LandmarkListResponse
import vn.pelrevex.domain.models.landmark.LandmarkResponse
import vn.pelrevex.domain.repository.LandmarkRepository

/**
 * Forwards to LandmarkRepository unchanged; the landmark list and detail screens use it.
 */
class LandmarkUseCase @Inject constructor(
    private val repository: LandmarkRepository
) {
    /**
     * By default page 1 of 10.
     */
    fun getLandmarkList(
        userId: String = "",
        pageNo: Int = 1,
        pageSize: Int = 10,
    ): Flow<LandmarkResponse> = repository.getLandmarkList(userId, pageNo, pageSize)

    /**
     * pageNo -1 asks for every landmark at once.
     */
    fun getLandmarkListAll(
        userId: String = "",
        pageNo: Int = -1,
        pageSize: Int = 10,
    ): Flow<LandmarkListResponse> = repository.getLandmarkListAll(userId, pageNo, pageSize)

    /**
     * Detail, create, update and delete add nothing: emissions and errors come from the repository
     * as they are.
     */
    fun getLandmark(landmarkId: String): Flow<LandmarkDetailResponse> =
        repository.getLandmark(landmarkId)

    /**
     * info is passed on as built. The use case neither inspects nor changes it.
     */
    fun createLandmark(info: RequestBody): Flow<LandmarkDetailResponse> =
        repository.createLandmark(info)

    fun updateLandmark(landmarkId: String, info: RequestBody): Flow<LandmarkDetailResponse> =
        repository.updateLandmark(landmarkId, info)

    fun deleteLandmark(landmarkId: String): Flow<LandmarkDetailResponse> =
        repository.deleteLandmark(landmarkId)
}
