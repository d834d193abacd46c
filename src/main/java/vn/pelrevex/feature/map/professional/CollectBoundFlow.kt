/*
 * Suspends while feeding every emitted value to a FragmentCollector built around this fragment.
 */
package vn.pelrevex.feature.map.professional

import kotlinx.coroutines.flow.Flow

internal suspend fun <T> MapProfessionalFragment.collectBoundFlow(flow: Flow<T>) {
    flow.collect(FragmentCollector(this))
}
