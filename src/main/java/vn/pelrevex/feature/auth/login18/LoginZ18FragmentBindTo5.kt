/*
 * Feeds each Boolean from the flow into displayUiValidInput while the owner is at least STARTED.
 */
package vn.pelrevex.feature.auth.login18

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun LoginZ18Fragment.bindTo5(owner: LifecycleOwner, flow: Flow<Boolean>) {
    // The caller stays suspended until the owner is destroyed, so launch this in its own
    // coroutine.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { displayUiValidInput(it) }
    }
}
