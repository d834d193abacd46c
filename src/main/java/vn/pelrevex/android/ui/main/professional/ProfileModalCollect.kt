/*
 * Collects the profile-completeness flow without lifecycle gating, suspending until the flow
 * completes.
 */
package vn.pelrevex.android.ui.main.professional

import kotlinx.coroutines.flow.Flow

internal suspend fun profileModalCollect(flow: Flow<Boolean>, activity: MainProfessionalActivity) = flow.collect(ProfileModalFlowCollector(activity))
