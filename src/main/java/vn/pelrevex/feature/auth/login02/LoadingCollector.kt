package vn.pelrevex.feature.auth.login02

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for loading state.
 * Delegates to the fragment's toggleLoading.
 */
class LoadingCollector(private val fragment: LoginTwoFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Each emission is forwarded unchanged, including repeated values.
        fragment.toggleLoading(value)
    }
}
