package vn.pelrevex.feature.share.bottomSheet.modal.dataLog

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.toast.ToastHelper

/**
 * Collects toast message IDs from the view model and shows a centered toast message on the screen
 * */
class ToastMessageCollector(
    private val fragment: DataLogModalBottomSheetFragment
): FlowCollector<Int> {
    /**
     * requireContext throws if the fragment is detached. The fragment only collects while its view
     * is STARTED.
     */
    override suspend fun emit(value: Int) {
        ToastHelper.showToastMessageCenter(fragment.requireContext(), value)
    }

}
