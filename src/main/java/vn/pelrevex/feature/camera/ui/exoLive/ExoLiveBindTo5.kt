/*
 * Sends each Boolean from this flow to the map layer's traffic icon and then to the fragment's
 * traffic UI.
 */
package vn.pelrevex.feature.camera.ui.exoLive

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collection runs only while the owner is started. The call suspends until the owner is destroyed.
 */
internal suspend inline fun Flow<Boolean>.exoLiveBindTo5(owner: LifecycleOwner, fragment: ExoLiveFragment) = owner.repeatOnLifecycle(Lifecycle.State.STARTED){ collect(ExoLiveBindTo5Collector(fragment)) }
