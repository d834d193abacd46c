/*
 * Holds one fence for the editor screen and sends it back to the server as a multipart form.
 * getFenceDetail fills the fence flow, while createFence and updateFence both serialize through
 * toRequestBody and pass the reply to handleSaveResult. handleSaveResult reports success through
 * the snackbar and updateResult flows, or failure through error. All three calls wrap the use-case
 * flow in injectLoading and send thrown exceptions to handleAPIException. Only the load passes a
 * retry lambda that runs the same request again.
 */
package vn.pelrevex.android.ui.account.fence.fenceDetail

import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.pelrevex.android.R
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.fence.FenceDetailResponse
import vn.pelrevex.domain.usecase.FenceUseCase

/**
 * Loads one fence for the map editor and saves it: createFence for a new fence, updateFence for an
 * existing one. updateResult emits true once the server has stored it.
 */
class FenceDetailViewModel @Inject constructor(private val useCase: FenceUseCase) :
    CommonViewModel() {

    private val _fence = MutableStateFlow<Fence?>(null)
    /**
     * Stays null until the fence has been loaded.
     */
    val fence: StateFlow<Fence?> = _fence

    fun getFenceDetail(fenceId: String) {
        launch {
            // A response with a null result emits the general error snackbar and leaves _fence at
            // its previous value. Passing getFenceDetail(fenceId) as the retry lets
            // handleAPIException repeat this exact load.
            useCase.getFence(fenceId)
                .injectLoading()
                .catch { handleAPIException(it as? Exception) { getFenceDetail(fenceId) } }
                .collect { response ->
                    response.result?.let { _fence.value = it }
                        ?: _snackbarMessageId.emit(R.string.error_general)
                }
        }
    }

    fun createFence(fence: Fence) {
        launch {
            useCase.createFence(fence.toRequestBody())
                .injectLoading()
                .catch { handleAPIException(it as? Exception) }
                .collect { handleSaveResult(it) }
        }
    }

    fun updateFence(fence: Fence) {
        launch {
            // The id is passed as text beside the form body, which carries every other field.
            useCase.updateFence(fence.id.toString(), fence.toRequestBody())
                .injectLoading()
                .catch { handleAPIException(it as? Exception) }
                .collect { handleSaveResult(it) }
        }
    }

    private suspend fun handleSaveResult(response: FenceDetailResponse) {
        // Only status 200 counts as saved. Any other status sends the server message to error, or
        // an empty string when message is null.
        if (response.status == 200) {
            _snackbarMessageId.emit(R.string.common_success)
            _updateResult.emit(true)
        } else {
            _error.emit(response.message ?: "")
        }
    }

    /**
     * The same form fields as CommonViewModel's quick circle fence.
     */
    private fun Fence.toRequestBody(): RequestBody =
        MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("userId", userId ?: "")
            .addFormDataPart("name", name ?: "")
            .addFormDataPart("type", type ?: "")
            .addFormDataPart("active", (active ?: 1).toString())
            .addFormDataPart("description", description ?: "")
            .addFormDataPart("radius", (radius ?: 0.0).toString())
            .addFormDataPart("points", Gson().toJson(points ?: emptyList<Any>()))
            .addFormDataPart("encodedPoints", encodedPoint ?: "")
            .addFormDataPart("neLat", (neLat ?: 0.0).toString())
            .addFormDataPart("neLng", (neLng ?: 0.0).toString())
            .addFormDataPart("swLat", (swLat ?: 0.0).toString())
            .addFormDataPart("swLng", (swLng ?: 0.0).toString())
            .build()
}
