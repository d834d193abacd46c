/*
 * Lifecycle-bound variant for a non-null form flow: each time the owner reaches STARTED a fresh
 * collection begins, and it is cancelled when the owner drops below STARTED.
 */
package vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun repeatCollectFormDataAlt(
    owner: LifecycleOwner,
    flow: Flow<DeviceModifyServiceExpiryFormData>,
    fragment: DeviceModifyServiceExpiryFragment,
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectFormDataFlowAlt(flow, fragment)
    }
}
