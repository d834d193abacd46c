/*
 * Passes the profile verification flow to a ProfileVerificationCollector with no lifecycle gating.
 */
package vn.pelrevex.android.ui.main.smart

import kotlinx.coroutines.flow.Flow

class ProfileVerificationObserver(
    private val flow: Flow<Boolean>,
    private val activity: MainSmartActivity
) {
    suspend fun observe() {
        flow.collect(ProfileVerificationCollector(activity))
    }
}
