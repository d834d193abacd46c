package vn.pelrevex.android.ui.main

/**
 * No-op callback passed to the API error handler when fetching active notices.
 */
internal object FetchActiveNoticeEmptyAction : () -> Unit {
    /**
     * Does nothing; handleAPIException is given this where it expects a callback.
     */
    override fun invoke() {
        // No-op
    }
}
