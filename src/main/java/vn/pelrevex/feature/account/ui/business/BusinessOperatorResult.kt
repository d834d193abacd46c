/*
 * Either a request body to send or a string resource id for the error shown instead.
 */
package vn.pelrevex.feature.account.ui.business

import androidx.annotation.StringRes
import okhttp3.RequestBody

sealed class BusinessOperatorResult {
    class BuildRequest(val body: RequestBody) : BusinessOperatorResult()
    class ErrorMessage(@StringRes val messageId: Int) : BusinessOperatorResult()
}
