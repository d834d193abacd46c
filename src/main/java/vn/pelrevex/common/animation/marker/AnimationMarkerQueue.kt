/*
 * Queues marker positions and plays them one at a time on the marker view's coroutine scope.
 * addToQueue stamps each position with its gap and starts a drain coroutine if none is active.
 * drain takes updates in arrival order. clearQueue drops pending steps only.
 */
package vn.pelrevex.common.animation.marker

import android.os.SystemClock
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import vn.pelrevex.common.animation.LocationUpdate

/**
 * The positions a marker still has to move through. Each step is animated over the time that
 * passed between its update and the one before (so the marker trails the live position by about
 * one polling interval), shortened when more steps are waiting, and never longer than
 * MAX_STEP_MILLIS.
 */
class AnimationMarkerQueue(private val markerView: BaseMarkerView) {
    private val queue = ArrayDeque<LocationUpdate>()
    private var lastUpdateAt = 0L
    private var job: Job? = null

    fun addToQueue(position: LatLng) {
        val now = SystemClock.elapsedRealtime()
        // The first update has no predecessor, so it gets DEFAULT_STEP_MILLIS. elapsedRealtime is
        // not affected by wall-clock changes.
        val sinceLast = if (lastUpdateAt == 0L) DEFAULT_STEP_MILLIS else now - lastUpdateAt
        lastUpdateAt = now
        synchronized(queue) { queue.addLast(LocationUpdate(position, sinceLast)) }
        if (job?.isActive != true) {
            job = markerView.coroutineScope.launch { drain() }
        }
    }

    fun clearQueue() {
        synchronized(queue) { queue.clear() }
    }

    private suspend fun drain() {
        while (true) {
            val (update, waiting) = synchronized(queue) {
                (queue.removeFirstOrNull() ?: return) to queue.size
            }
            // Example: a 3000 ms gap with two more updates waiting gives 3000 / 3 = 1000 ms, so a
            // backlog is worked off faster.
            val duration = update.timeSinceLastUpdate.coerceIn(0L, MAX_STEP_MILLIS) / (waiting + 1)
            markerView.animateToPosition(update.latLng, duration)
        }
    }

    companion object {
        const val DEFAULT_STEP_MILLIS = 1000L
        const val MAX_STEP_MILLIS = 10_000L
    }
}
