/*
 * Pops the hosting activity's fragment back stack on every emission, whether the emitted Boolean
 * is true or false.
 */
package vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate

import kotlinx.coroutines.flow.FlowCollector

internal class PopBackCollector(private val fragment: DeviceModifyServiceExpiryFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.requireActivity().supportFragmentManager.popBackStack()
    }
}
