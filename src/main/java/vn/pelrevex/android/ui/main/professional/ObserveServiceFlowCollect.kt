/*
 * A top-level suspending function that feeds a Boolean flow into a collector bound to the
 * professional activity.
 */
package vn.pelrevex.android.ui.main.professional

/**
 * The collecting step of ObserveServiceFlow: each service-warning result goes to a
 * DeviceNoticeCollector, which shows the renewal reminder for a true value.
 */
suspend fun ObserveServiceFlowCollect(flow: kotlinx.coroutines.flow.Flow<Boolean>, activity: MainProfessionalActivity) {
    // A new DeviceNoticeCollector is created on each call. The call suspends until the flow
    // completes.
    flow.collect(DeviceNoticeCollector(activity))
}
