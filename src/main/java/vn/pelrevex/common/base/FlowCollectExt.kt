/*
 * Small suspend helpers that wrap Flow.collect with a plain callback, keeping call sites short.
 */
package vn.pelrevex.common.base

import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow, handing each value to action; suspends until the flow completes or the
 * collecting coroutine is cancelled.
 */
internal suspend fun <T> Flow<T>.collectInto(action: (T) -> Unit) {
    // Runs action on the collecting coroutine, one value at a time.
    collect { action(it) }
}

/**
 * collectInto for a flow of nullable values; null values are passed on too.
 */
internal suspend fun <T> Flow<T?>.collectNullableInto(action: (T?) -> Unit) {
    collect { action(it) }
}
