/*
 * Forwards every form-data emission unchanged to the fragment's displayForm, with no filtering or
 * deduplication.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceRenewalFormCollector(val fragment: DeviceRenewalFragment) :
    FlowCollector<DeviceRenewalFormData> {
    override suspend fun emit(value: DeviceRenewalFormData) {
        fragment.displayForm(value)
    }
}
