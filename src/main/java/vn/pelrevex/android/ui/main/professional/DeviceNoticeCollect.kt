/*
 * Suspends collecting the Boolean flow into a new DeviceNoticeCollector for the activity.
 */
package vn.pelrevex.android.ui.main.professional

suspend fun DeviceNoticeCollect(flow: kotlinx.coroutines.flow.Flow<Boolean>, activity: MainProfessionalActivity){
    flow.collect(DeviceNoticeCollector(activity))
}
