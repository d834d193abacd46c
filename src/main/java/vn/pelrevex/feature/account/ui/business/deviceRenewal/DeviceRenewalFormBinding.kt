/*
 * Starts collecting form data on each move to STARTED and stops below it, so the form is redrawn
 * only while visible.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.bindForm(
    flow: Flow<DeviceRenewalFormData>,
    fragment: DeviceRenewalFragment
) = repeatOnLifecycle(Lifecycle.State.STARTED) {
    flow.collect(DeviceRenewalFormCollector(fragment))
}
