/*
 * Hilt-injected view model that takes an AuthUseCase in its constructor but adds no state or
 * methods beyond CommonViewModel.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.privacy

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.usecase.AuthUseCase

@HiltViewModel
class AppPrivacyViewModel @Inject constructor(
    private val useCase: AuthUseCase
) : CommonViewModel() {

}
