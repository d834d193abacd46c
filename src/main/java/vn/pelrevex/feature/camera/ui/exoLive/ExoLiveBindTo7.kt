/*
 * While the owner is started, sends each string from this flow to the fragment's address view.
 */
package vn.pelrevex.feature.camera.ui.exoLive

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Each restart after a stop builds a new collector. The call returns only once the owner is
 * destroyed.
 */
internal suspend inline fun Flow<String>.exoLiveBindTo7(owner: LifecycleOwner, fragment: ExoLiveFragment) = owner.repeatOnLifecycle(Lifecycle.State.STARTED){ collect(ExoLiveBindTo7Collector(fragment)) }
