/*
 * Runs ToasterBlock with this flow and toaster each time the owner reaches STARTED, and cancels it
 * whenever the owner drops below STARTED.
 */
package vn.pelrevex.feature.map.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

internal suspend fun observeWithToaster(
    owner: LifecycleOwner,
    flow: Flow<*>,
    toaster: Toaster
) = owner.repeatOnLifecycle(
    block = ToasterBlock(flow, toaster),
    state = Lifecycle.State.STARTED
)
