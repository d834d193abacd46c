/*
 * Saves a notice as a LastNotice record for the user through the model's repository.
 */
package vn.pelrevex.android.ui.main

import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.data.database.entity.LastNotice
import vn.pelrevex.domain.models.notice.Notice

/**
 * Insert last notice action
 */
private class SaveLastNoticeAction(
    private val userId: String,
    private val item: Notice,
    private val model: MainActivityViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The record holds the user id, the notice id as text, and true.
        val notice = LastNotice(
            userId,
            item.id.toString(),
            true,
        )
        // An insert failure is reported to Sentry and not rethrown, so the caller carries on.
        try {
            model.lastNoticeRepository.insertLastNotice(notice)
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }
}
