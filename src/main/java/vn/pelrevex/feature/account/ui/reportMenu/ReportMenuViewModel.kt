package vn.pelrevex.feature.account.ui.reportMenu

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.usecase.AuthUseCase

/**
 * The report menu only forwards clicks to the host; the screen reads the error and loading flows
 * of the base.
 */
@HiltViewModel
class ReportMenuViewModel @Inject constructor(private val useCase: AuthUseCase) : CommonViewModel()
