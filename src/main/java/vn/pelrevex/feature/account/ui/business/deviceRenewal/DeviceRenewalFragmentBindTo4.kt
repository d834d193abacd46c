/*
 * Collects form data only while the owner is at least started, passing each emission to a
 * DeviceRenewalConfirmCollector for the fragment; collection restarts whenever the owner returns
 * to STARTED.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class DeviceRenewalFragmentBindTo4(
    private val owner: LifecycleOwner,
    private val flow: Flow<DeviceRenewalFormData>,
    private val fragment: DeviceRenewalFragment,
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(DeviceRenewalConfirmCollector(fragment))
        }
    }
}
