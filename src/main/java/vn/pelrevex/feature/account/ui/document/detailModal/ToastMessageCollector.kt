/*
 * Shows each emitted value as a centered toast, casting it to Number and using it as a string
 * resource id in the fragment's context.
 */
package vn.pelrevex.feature.account.ui.document.detailModal

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.toast.ToastHelper

class ToastMessageCollector<T>(private val fragment: DocumentDetailModalBottomSheetFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // value is a string resource id
        ToastHelper.showToastMessageCenter(fragment.requireContext(), (value as Number).toInt())
    }
}
