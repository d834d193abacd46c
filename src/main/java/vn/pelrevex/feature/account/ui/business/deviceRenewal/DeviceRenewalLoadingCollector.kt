/*
 * Maps each boolean emission to the visibility of the fragment's loading view.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceRenewalLoadingCollector(val fragment: DeviceRenewalFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        with(fragment.binding) {
            // GONE instead of INVISIBLE, so the hidden view takes no layout space.
            loading.visibility = if (value) View.VISIBLE else View.GONE
        }
    }
}
