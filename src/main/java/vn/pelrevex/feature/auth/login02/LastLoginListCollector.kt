package vn.pelrevex.feature.auth.login02

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.login.Login

/**
 * Collector for last login list events.
 * Delegates to fragment's LoginTwoFragment.handleLoginListResult.
 */
class LastLoginListCollector(private val fragment: LoginTwoFragment) : FlowCollector<List<Login>> {
    override suspend fun emit(value: List<Login>) {
        // Every emission, including an empty list, is handled, which also clears the loading
        // state.
        fragment.handleLoginListResult(value)
    }
}
