/*
 * Shows each value from a flow as a centred toast, using the value converted to Int as the message
 * id.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.fuelChange

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.toast.ToastHelper

class ToastCollector<T>(private val fragment: FuelChangeModalBottomSheetFragment) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        ToastHelper.showToastMessageCenter(fragment.requireContext(), (value as Number).toInt())
    }
}
