/*
 * While the owner is started, sends each list from this flow to the fragment's handleCameraList,
 * keeping only Camera elements.
 */
package vn.pelrevex.feature.camera.ui.exoLive

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Non-Camera elements are dropped. An empty or all-other list still reaches handleCameraList as an
 * empty list.
 */
internal suspend inline fun Flow<List<*>>.exoLiveBindTo6(owner: LifecycleOwner, fragment: ExoLiveFragment) = owner.repeatOnLifecycle(Lifecycle.State.STARTED){ collect(ExoLiveBindTo6Collector(fragment)) }
