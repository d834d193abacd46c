package vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector to bind form data to views
 */
class BindTo5Collector(private val fragment: DeviceModifyServiceExpiryFragment) : FlowCollector<DeviceModifyServiceExpiryFormData> {
    /**
     * Each emitted form goes straight to displayForm, on the collecting coroutine's context.
     */
    override suspend fun emit(value: DeviceModifyServiceExpiryFormData) {
        fragment.displayForm(value)
    }
}
