/*
 * Shows each emitted value as a centred toast, converting it to an Int before passing it to
 * ToastHelper.
 */
package vn.pelrevex.feature.account.ui.reports.tripList.detailModal

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.common.toast.ToastHelper

internal class ToastFlowCollector<T>(
    private val fragment: TripListDetailModalBottomSheetFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // requireContext throws if the fragment is detached when a value arrives.
        ToastHelper.showToastMessageCenter(fragment.requireContext(), (value as Number).toInt())
    }
}
