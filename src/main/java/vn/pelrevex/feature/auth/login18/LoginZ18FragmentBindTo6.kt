/*
 * While the owner is STARTED, opens the email confirmation bottom sheet each time the flow emits
 * true and ignores false.
 */
package vn.pelrevex.feature.auth.login18

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun LoginZ18Fragment.bindTo6(owner: LifecycleOwner, flow: Flow<Boolean>) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Collection restarts on each return to STARTED, so a flow that replays its latest true
        // value shows the sheet again.
        flow.collect { shouldShow ->
            if (shouldShow) {
                // requireActivity throws if detached.
                showEmailConfirmBottomSheet(
                    requireActivity(),
                    this@bindTo6
                )
            }
        }
    }
}
