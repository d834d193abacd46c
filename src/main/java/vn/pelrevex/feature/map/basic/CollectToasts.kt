/*
 * Hands each String from the flow to the Toaster while the owner is at least started, cancelling
 * collection whenever it stops.
 */
package vn.pelrevex.feature.map.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.util.Toaster

private suspend fun collectToasts(
    owner: LifecycleOwner,
    flow: Flow<String>,
    toaster: Toaster
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(ToastStringCollector(toaster))
    }
}
