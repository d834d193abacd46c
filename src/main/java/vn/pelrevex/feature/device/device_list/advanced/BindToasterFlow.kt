/*
 * Collects a flow of Toaster values through collectToasts, only while owner is at least STARTED.
 */
package vn.pelrevex.feature.device.device_list.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

/**
 * Suspends until owner is destroyed, so launch it in a separate coroutine.
 */
suspend fun Toaster.bindToasterFlow(owner: LifecycleOwner, flow: Flow<Toaster>) =
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectToasts(flow)
    }
