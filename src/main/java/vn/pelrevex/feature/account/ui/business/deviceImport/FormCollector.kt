package vn.pelrevex.feature.account.ui.business.deviceImport

import kotlinx.coroutines.flow.FlowCollector

class FormCollector(private val fragment: DeviceImportFragment) : FlowCollector<DeviceImportFormData> {
    override suspend fun emit(value: DeviceImportFormData) {
        // Redraw only when the emitted form differs from the one shown
        if (value != fragment.formData) {
            // Store a copy so the next comparison is against the form as displayed, not the
            // emitted instance.
            fragment.formData = value.copy()
            fragment.displayForm(fragment.formData)
        }
    }
}
