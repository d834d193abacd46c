package vn.pelrevex.feature.auth.login02

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for email confirmation requests.
 * Shows email confirmation bottom sheet when required.
 */
class EmailConfirmCollector(private val fragment: LoginTwoFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False is ignored, so this collector never dismisses the sheet. Each true emission opens
        // a new sheet.
        if (value) {
            fragment.showEmailConfirmBottomSheet(
                fragment.requireActivity(),
                fragment
            )
        }
    }
}
