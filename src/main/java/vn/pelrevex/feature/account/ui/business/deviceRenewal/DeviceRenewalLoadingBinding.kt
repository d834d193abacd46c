/*
 * Collects the loading flag only while the owner is at least STARTED, and restarts collection each
 * time it becomes STARTED again.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.bindLoading(
    flow: Flow<Boolean>,
    fragment: DeviceRenewalFragment
) = repeatOnLifecycle(Lifecycle.State.STARTED) {
    flow.collect(DeviceRenewalLoadingCollector(fragment))
}
