/*
 * Collects integer emissions only while the owner is at least STARTED and passes each one to the
 * given toaster, so values emitted below STARTED are not collected here.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

internal suspend fun LifecycleOwner.bindToast(
    flow: Flow<Int>,
    toaster: Toaster
) = repeatOnLifecycle(Lifecycle.State.STARTED) {
    flow.collect(DeviceRenewalToastCollector(toaster))
}
