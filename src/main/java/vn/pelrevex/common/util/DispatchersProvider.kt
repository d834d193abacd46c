/*
 * Hands out the IO, main and default coroutine dispatchers, so callers never name Dispatchers
 * directly.
 */
package vn.pelrevex.common.util

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The coroutine dispatchers, injected so tests can swap them.
 */
interface DispatchersProvider {
    val io: CoroutineDispatcher
    val main: CoroutineDispatcher
    val default: CoroutineDispatcher
}
