/*
 * Keeps the account and scheduled-download use cases for the file detail screen, and sets the
 * inherited page size to 10 when created.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.fileDetail

import javax.inject.Inject

import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.usecase.AccountUseCase
import vn.pelrevex.domain.usecase.ScheduleDownloadUseCase

class DownloadFileDetailViewModel @Inject constructor(
    private val useCase: AccountUseCase,
    private val downloadUseCase: ScheduleDownloadUseCase
) :
    CommonViewModel() {

    init {
        basePageSize = 10
    }
}
