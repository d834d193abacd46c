/*
 * Drives the landmark detail screen. getLandmarkDetail fills the landmark StateFlow from the use
 * case, and createLandmark or updateLandmark turn a Landmark into a multipart form and send it.
 * Every call runs inside launch and passes through injectLoading, and thrown errors go to
 * handleAPIException; only the load passes a retry lambda. Both saves share handleSaveResult,
 * which judges success by the status field of the response body rather than by the flow
 * completing.
 */
package vn.pelrevex.android.ui.account.landmark.landmark_detail

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.pelrevex.android.R
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.landmark.LandmarkDetailResponse
import vn.pelrevex.domain.usecase.LandmarkUseCase

/**
 * Loads one landmark for the map editor and saves it: createLandmark for a new one,
 * updateLandmark for an existing one. updateResult emits true once the server has stored it.
 */
class LandmarkDetailViewModel @Inject constructor(private val useCase: LandmarkUseCase) :
    CommonViewModel() {

    /**
     * Written only by getLandmarkDetail. A later load replaces the earlier value, and a response
     * without a result leaves the previous value in place.
     */
    private val _landmark = MutableStateFlow<Landmark?>(null)
    /**
     * Stays null until the landmark has been loaded.
     */
    val landmark: StateFlow<Landmark?> = _landmark

    /**
     * The lambda given to handleAPIException calls this method again with the same id. A response
     * whose result is null shows the general error snackbar and does not clear the landmark.
     */
    fun getLandmarkDetail(landmarkId: String) {
        launch {
            useCase.getLandmark(landmarkId)
                .injectLoading()
                .catch { handleAPIException(it as? Exception) { getLandmarkDetail(landmarkId) } }
                .collect { response ->
                    response.result?.let { _landmark.value = it }
                        ?: _snackbarMessageId.emit(R.string.error_general)
                }
        }
    }

    /**
     * Unlike updateLandmark it sends no id, and unlike the load it gives handleAPIException no
     * retry lambda.
     */
    fun createLandmark(landmark: Landmark) {
        launch {
            useCase.createLandmark(landmark.toRequestBody())
                .injectLoading()
                .catch { handleAPIException(it as? Exception) }
                .collect { handleSaveResult(it) }
        }
    }

    fun updateLandmark(landmark: Landmark) {
        launch {
            // The id is passed as a string next to the same form body that createLandmark builds.
            useCase.updateLandmark(landmark.id.toString(), landmark.toRequestBody())
                .injectLoading()
                .catch { handleAPIException(it as? Exception) }
                .collect { handleSaveResult(it) }
        }
    }

    private suspend fun handleSaveResult(response: LandmarkDetailResponse) {
        // For example, status 200 emits the success snackbar and then true on updateResult. Status
        // 400 with message "x" emits "x" on _error, and a null message emits an empty string.
        if (response.status == 200) {
            _snackbarMessageId.emit(R.string.common_success)
            _updateResult.emit(true)
        } else {
            _error.emit(response.message ?: "")
        }
    }

    /**
     * Every part is a plain text form field, and nulls are replaced by defaults so that no field
     * is ever left out: 0 for ownerId and poiType, 0.0 for the coordinates, 1 for state, and empty
     * text otherwise. For example, latitude 10.5 with a null longitude is sent as "10.5" and
     * "0.0". The id is not part of the body.
     */
    private fun Landmark.toRequestBody(): RequestBody =
        MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("ownerId", (ownerId ?: 0).toString())
            .addFormDataPart("name", name ?: "")
            .addFormDataPart("description", description ?: "")
            .addFormDataPart("poiType", (poiType ?: 0).toString())
            .addFormDataPart("poiTypeName", poiTypeName ?: "")
            .addFormDataPart("latitude", (latitude ?: 0.0).toString())
            .addFormDataPart("longitude", (longitude ?: 0.0).toString())
            .addFormDataPart("address", address ?: "")
            .addFormDataPart("state", (state ?: 1).toString())
            .build()
}
