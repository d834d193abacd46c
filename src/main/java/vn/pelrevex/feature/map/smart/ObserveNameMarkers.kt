/*
 * Runs NameMarkersBlock with this flow and fragment each time the owner reaches STARTED, and
 * cancels it below STARTED.
 */
package vn.pelrevex.feature.map.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun observeNameMarkers(
    owner: LifecycleOwner,
    flow: Flow<*>,
    fragment: MapSmartFragment
) = owner.repeatOnLifecycle(
    block = NameMarkersBlock(flow, fragment),
    state = Lifecycle.State.STARTED
)
