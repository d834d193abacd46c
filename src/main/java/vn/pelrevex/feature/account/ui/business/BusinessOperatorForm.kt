package vn.pelrevex.feature.account.ui.business

import android.content.Context
import okhttp3.RequestBody
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.share.views.business.model.PartitionData

/**
 * Form data specifically for business operators with additional helper methods
 */
abstract class BusinessOperatorForm : BusinessTransactionFormData {
    /**
     * Returns a message to display in the confirmation dialog
     */
    open fun getConfirmMessage(context: Context): String {
        // The default is an empty message, so subclasses that need text override this.
        return ""
    }

    /**
     * Builds a BusinessOperatorResult from the current form data
     * Uses buildRequestBody() and getErrorMessage() from the parent interface
     */
    open fun buildOperatorResult(): BusinessOperatorResult {
        // Check for validation errors
        val validationError = getErrorMessage()
        // Validation runs first, so buildRequestBody is never called on a form that reports an
        // error.
        if (validationError != null) {
            return BusinessOperatorResult.ErrorMessage(validationError)
        }

        // Build request body if no validation errors
        val requestBody = buildRequestBody()
        return if (requestBody != null) {
            BusinessOperatorResult.BuildRequest(requestBody)
        } else {
            // Fall back to a generic failure when no request body could be built
            BusinessOperatorResult.ErrorMessage(R.string.common_failed)
        }
    }

    /**
     * By default no partitions are rendered, so the confirm sheet shows an empty list unless a
     * subclass overrides this.
     */
    override fun getDataForRenderView(context: Context): List<PartitionData> = emptyList()
}
