/*
 * Opens a notice dialog with the common success text, in the fragment's context, for each received
 * value.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.feature.account.R

internal class UserAddFragmentBindViewModelBindTo4Collector<T>(private val fragment: UserAddFragment) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every emission is treated as a success notice
        value as Boolean
        AlertDialogHelper.showNoticeDialog(fragment.requireContext(), R.string.common_success)
    }
}
