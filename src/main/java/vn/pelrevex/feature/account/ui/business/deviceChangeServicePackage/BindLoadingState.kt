/*
 * Copies each loading flag from the flow into the fragment's binding while its view is at least
 * started.
 */
package vn.pelrevex.feature.account.ui.business.deviceChangeServicePackage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun bindLoadingState(
    viewLifecycleOwner: LifecycleOwner,
    flow: Flow<Boolean>,
    fragment: DeviceChangeServiceFragment
) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each value overwrites the flag with no comparison, so a repeated value is set again.
        flow.collect { isLoading ->
            fragment.binding.isLoading = isLoading
        }
    }
}
