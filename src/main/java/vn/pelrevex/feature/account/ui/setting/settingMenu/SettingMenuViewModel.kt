package vn.pelrevex.feature.account.ui.setting.settingMenu

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.usecase.AuthUseCase

/**
 * The setting menu only navigates; the screen reads the error and loading flows of the base.
 */
@HiltViewModel
class SettingMenuViewModel @Inject constructor(private val useCase: AuthUseCase) : CommonViewModel()
