/*
 * Suspends collecting the Boolean flow into a new VerifyNoticeCollector for the activity.
 */
package vn.pelrevex.android.ui.main.professional

suspend fun VerifyNoticeCollect(flow: kotlinx.coroutines.flow.Flow<Boolean>, activity: MainProfessionalActivity){
    flow.collect(VerifyNoticeCollector(activity))
}
