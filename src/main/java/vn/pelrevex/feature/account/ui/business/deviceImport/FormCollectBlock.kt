/*
 * Feeds every value of the form flow to a FormCollector, which redraws the fragment only on
 * change.
 */
package vn.pelrevex.feature.account.ui.business.deviceImport

import kotlinx.coroutines.flow.Flow

class FormCollectBlock(
    private val flow: Flow<DeviceImportFormData>,
    private val fragment: DeviceImportFragment
) {
    suspend fun collect() {
        flow.collect(FormCollector(fragment))
    }
}
