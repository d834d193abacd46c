/*
 * Loads one Notice by key through AccountUseCase and exposes it as a StateFlow that stays null
 * until a successful result arrives. Errors go to handleAPIException with a retry that reruns the
 * same load. A response without a result emits a failure toast id instead.
 */
package vn.pelrevex.android.ui.account.notice.noticeDetail

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.android.R
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.domain.usecase.AccountUseCase

class NoticeDetailViewModel @Inject constructor(private val useCase: AccountUseCase) :
    CommonViewModel() {

    private val _notice = MutableStateFlow<Notice?>(null)
    val notice: StateFlow<Notice?> get() = _notice

    init {
        basePageSize = 10
    }

    fun loadDetailByKey(key: String) {
        launch {
            useCase.fetchNoticeByKey(key)
                .injectLoading()
                .catch { e ->
                    handleAPIException(e as? Exception) {
                        // The retry calls loadDetailByKey again, starting a fresh launch and flow
                        // with the same key.
                        loadDetailByKey(key)
                    }
                }.collect { result ->
                    if (result?.result != null) {
                        _notice.value = result.result
                    } else {
                        _toastMessageId.emit(R.string.common_failed)
                    }
                }
        }
    }
}
