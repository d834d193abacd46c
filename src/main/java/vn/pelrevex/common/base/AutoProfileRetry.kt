/*
 * Retries a failed profile load by calling handleAutoProfile again, forwarding its result to the
 * original callback.
 */
package vn.pelrevex.common.base

import vn.pelrevex.domain.models.user.UserProfile

/**
 * The retry handed to handleAPIException after a failed remote profile load: loads the profile
 * again, with the same callback.
 */
class AutoProfileRetry(
    private val viewModel: CommonViewModel,
    private val callback: ((UserProfile?) -> Unit)?
) : () -> Unit {
    /**
     * A null callback still reloads; the result is dropped.
     */
    override fun invoke() {
        viewModel.handleAutoProfile { callback?.invoke(it) }
    }
}
