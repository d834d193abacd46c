/*
 * Shows a toast through the toaster for each integer code the flow emits, while the view is at
 * least started.
 */
package vn.pelrevex.feature.account.ui.business.deviceChangeServicePackage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

internal suspend fun bindToastCode(
    viewLifecycleOwner: LifecycleOwner,
    toastFlow: Flow<Int>,
    toaster: Toaster
) {
    // Collection restarts on each return to STARTED, so the flow is collected anew every time.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        toastFlow.collect { code ->
            toaster.display(code)
        }
    }
}
