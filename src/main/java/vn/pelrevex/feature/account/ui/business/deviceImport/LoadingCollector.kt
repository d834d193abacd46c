/*
 * Maps each boolean to the loading view's visibility: true shows it, and false hides it as GONE.
 */
package vn.pelrevex.feature.account.ui.business.deviceImport

import androidx.core.view.isVisible

import kotlinx.coroutines.flow.FlowCollector

class LoadingCollector(private val fragment: DeviceImportFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.loading.isVisible = value
    }
}
