/*
 * Collects the nullable form flow into the fragment only while the owner is at least STARTED.
 */
package vn.pelrevex.feature.account.ui.business.deviceModifyServiceExpiryDate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun repeatCollectFormData(
    owner: LifecycleOwner,
    flow: Flow<DeviceModifyServiceExpiryFormData?>,
    fragment: DeviceModifyServiceExpiryFragment,
) {
    // Collection is cancelled below STARTED and restarted on return, and this call suspends until
    // the lifecycle is destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectFormDataFlow(flow, fragment)
    }
}
