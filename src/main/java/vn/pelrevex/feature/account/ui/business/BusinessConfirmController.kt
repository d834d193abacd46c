package vn.pelrevex.feature.account.ui.business

// Handles confirmation of business form data
interface BusinessConfirmController<FD : BusinessTransactionFormData> {
    /**
     * Called when the confirm button is tapped, just before the sheet closes.
     */
    fun onConfirm(formData: FD)
}
