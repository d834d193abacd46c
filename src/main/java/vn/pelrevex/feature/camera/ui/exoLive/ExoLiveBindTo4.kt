/*
 * Collects this flow into an ExoLiveBindTo4Collector for the fragment, but only while the owner is
 * at least started.
 */
package vn.pelrevex.feature.camera.ui.exoLive

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collection is cancelled on each stop and restarted with a new collector on each start.
 */
internal suspend inline fun Flow<*>.exoLiveBindTo4(owner: LifecycleOwner, fragment: ExoLiveFragment) = owner.repeatOnLifecycle(Lifecycle.State.STARTED){ collect(ExoLiveBindTo4Collector(fragment)) }
