/*
 * Pops the activity's fragment back stack each time a Boolean flow emits, and collects only while
 * the owner is started.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.log.LogHelper

internal class DeviceRenewalFragmentBindTo5(
    private val owner: LifecycleOwner,
    private val flow: Flow<Boolean>,
    private val fragment: DeviceRenewalFragment,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // This call suspends until the owner is destroyed, cancelling collection below STARTED and
        // starting it again on return.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Leaves the screen whenever the flow emits.
            flow.collect({
                // The emitted value is never read, so false pops the back stack just as true does.
                LogHelper.logDebug(fragment.javaClass, "exit fragment")
                fragment.requireActivity().supportFragmentManager.popBackStack()
            })
        }
    }
}
