/*
 * Fetches a user's documents page by page until the list is complete, then publishes the whole
 * list once through documents; it also sends delete requests. In both, any thrown error goes to
 * handleAPIException instead of the collectors.
 */
package vn.pelrevex.feature.account.ui.document.documentList

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.document.Document
import vn.pelrevex.domain.usecase.AccountUseCase

/**
 * Loads all of a user's documents (page after page, so the screen can search and filter the
 * whole list locally) and deletes a document.
 */
@HiltViewModel
class DocumentListViewModel @Inject constructor(private val useCase: AccountUseCase) :
    CommonViewModel() {

    /**
     * No replay is set, so a list emitted while nothing collects is not delivered later.
     */
    private val _documents = MutableSharedFlow<List<Document>>()
    val documents: SharedFlow<List<Document>> = _documents

    fun loadItemList(userId: String) {
        launch {
            flow {
                val items = mutableListOf<Document>()
                // The paging fields are reset on every call, so a reload always restarts at page
                // 1. For example, pages of 20, 20 and 5 items with totalRecord 45 stop after page
                // 3, leaving currentPageNo at 4.
                currentPageNo = 1
                isAllRecordsLoaded = false
                while (!isAllRecordsLoaded) {
                    val page = useCase.fetchDocumentList(userId, currentPageNo, basePageSize).first().result
                    val content = page?.content.orEmpty()
                    items += content
                    // An empty page also ends the loop, whatever total the server reports.
                    isAllRecordsLoaded = content.isEmpty() || items.size >= (page?.totalRecord ?: 0)
                    currentPageNo++
                }
                // One emission after the last page; if any page throws, no list is emitted at all.
                emit(items.toList())
            }
                .injectLoading()
                .catch { e -> handleAPIException(e as? Exception) }
                .collect { _documents.emit(it) }
        }
    }

    /**
     * A failed delete reaches handleAPIException and never DeleteDocumentCollector.
     */
    fun deleteDocument(documentId: String) {
        launch {
            useCase.deleteDocument(documentId)
                .injectLoading()
                .catch { e -> handleAPIException(e as? Exception) }
                .collect(DeleteDocumentCollector(this@DocumentListViewModel))
        }
    }
}
