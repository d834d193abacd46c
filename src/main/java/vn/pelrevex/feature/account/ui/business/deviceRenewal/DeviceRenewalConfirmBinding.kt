/*
 * Collects the form-data flow only while the owner is at least STARTED, and hands each emission to
 * a collector that may open a confirmation sheet.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.bindConfirm(
    flow: Flow<DeviceRenewalFormData>,
    fragment: DeviceRenewalFragment
) = repeatOnLifecycle(Lifecycle.State.STARTED) {
    // Collection is cancelled below STARTED and restarted with a fresh collector on each return to
    // STARTED.
    flow.collect(DeviceRenewalConfirmCollector(fragment))
}
