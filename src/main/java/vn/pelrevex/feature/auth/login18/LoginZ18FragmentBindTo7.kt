/*
 * Passes each emitted list of Login records to handleLoginListResult while the owner stays at
 * least STARTED.
 */
package vn.pelrevex.feature.auth.login18

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import vn.pelrevex.domain.models.login.Login
import kotlinx.coroutines.flow.Flow

internal suspend fun LoginZ18Fragment.bindTo7(
    owner: LifecycleOwner,
    flow: Flow<List<Login>>
) {
    // Empty lists are still forwarded, and emissions are not filtered or deduplicated here.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { handleLoginListResult(it) }
    }
}
