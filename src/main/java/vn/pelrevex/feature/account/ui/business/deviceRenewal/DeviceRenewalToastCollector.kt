/*
 * Passes each integer emission unchanged to the toaster's display, one call per value.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.util.Toaster

internal class DeviceRenewalToastCollector(val toaster: Toaster) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        toaster.display(value)
    }
}
