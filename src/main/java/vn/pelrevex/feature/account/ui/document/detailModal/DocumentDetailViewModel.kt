/*
 * Both save paths build the multipart body from the form and share save, which runs the request
 * with loading shown. An exception goes to handleAPIException and always ends with the failure
 * toast.
 */
package vn.pelrevex.feature.account.ui.document.detailModal

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.document.DocumentDetailResponse
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.feature.account.R

/**
 * Saves the document form: a new document is created, an existing one updated by its id. The
 * outcome is told by a toast, and a saved document also by updateResult.
 */
@HiltViewModel
class DocumentDetailViewModel @Inject constructor(private val useCase: AccountUseCase) :
    CommonViewModel() {

    fun createNewDocument(formData: DocumentFormData) {
        save(useCase.createDocument(formData.buildRequestBody()))
    }

    fun updateDocument(documentId: String, formData: DocumentFormData) {
        save(useCase.updateDocument(documentId, formData.buildRequestBody()))
    }

    private fun save(request: Flow<DocumentDetailResponse>) {
        launch {
            request
                .injectLoading()
                .catch { e ->
                    handleAPIException(e as? Exception)
                    _toastMessageId.emit(R.string.common_failed)
                }
                .collect { response ->
                    val saved = response.status == 200 || response.result != null
                    _toastMessageId.emit(if (saved) R.string.common_success else R.string.common_failed)
                    // updateResult fires only after a save, so listeners never react to a failed
                    // one.
                    if (saved) _updateResult.emit(true)
                }
        }
    }
}
