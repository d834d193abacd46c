/*
 * Opens the fragment's confirm dialog once per emitted form value and, unlike FormCollector, does
 * not skip repeated equal values.
 */
package vn.pelrevex.feature.account.ui.business.deviceImport

import kotlinx.coroutines.flow.FlowCollector

class ConfirmCollector(private val fragment: DeviceImportFragment) : FlowCollector<DeviceImportFormData> {
    override suspend fun emit(value: DeviceImportFormData) {
        fragment.showConfirmDialog(value)
    }
}
