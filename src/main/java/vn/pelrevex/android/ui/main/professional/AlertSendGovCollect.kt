/*
 * Suspends collecting day counts, handing each to a new AlertSendGovCollector.
 */
package vn.pelrevex.android.ui.main.professional

suspend fun AlertSendGovCollect(flow: kotlinx.coroutines.flow.Flow<Int>, activity: MainProfessionalActivity){
    flow.collect(AlertSendGovCollector(activity))
}
