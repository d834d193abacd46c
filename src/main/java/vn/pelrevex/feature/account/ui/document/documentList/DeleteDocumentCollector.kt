/*
 * Turns a delete response into view-model signals: status 200 posts the success toast, waits half
 * a second, then reports an update, while anything else, including null, posts the failure toast.
 */
package vn.pelrevex.feature.account.ui.document.documentList

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.feature.account.R

class DeleteDocumentCollector (
    val viewModel: DocumentListViewModel
): FlowCollector<BaseAPIResponse?> {
    override suspend fun emit(response: BaseAPIResponse?) {
        if (response?.status == 200) {
            viewModel._toastMessageId.emit(R.string.common_ok)
            delay(500)
            viewModel._updateResult.emit(true)
        } else {
            viewModel._toastMessageId.emit(R.string.common_failed)
        }
    }

}
