/*
 * Forwards each AuthState from the flow to displayAuthState, but only while the owner is at least
 * STARTED.
 */
package vn.pelrevex.feature.auth.login18

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun LoginZ18Fragment.bindTo4(owner: LifecycleOwner, flow: Flow<AuthState>) {
    // Collection is cancelled when the owner drops below STARTED and begins again from scratch on
    // the next start.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { displayAuthState(it) }
    }
}
