/*
 * Holds the code for the email confirmation sheet. Each text change replaces code and recomputes
 * isCodeValid, which the fragment observes for its Confirm button.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.emailConfirm

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.usecase.AccountUseCase

/**
 * The code typed into the email confirmation sheet. The code itself is checked by the server when
 * the caller uses it; here it only has to be complete: [CODE_LENGTH] digits.
 */
class EmailConfirmModalViewModel @Inject constructor(private val auc: AccountUseCase) : CommonViewModel() {
    companion object {
        const val CODE_LENGTH = 6
    }

    private val _isCodeValid = MutableStateFlow(false)
    val isCodeValid: StateFlow<Boolean> = _isCodeValid

    var code: String = ""
        private set

    /** Keeps the trimmed text; valid once it is exactly six digits, e.g. "012345". */
    fun updateCode(text: String) {
        code = text.trim()
        // For example, " 12345 " trims to five characters and fails the length check, and "12a456"
        // fails the digit check.
        _isCodeValid.value = code.length == CODE_LENGTH && code.all { it.isDigit() }
    }
}
