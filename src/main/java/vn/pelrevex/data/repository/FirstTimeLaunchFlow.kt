/*
 * Exposes the first-time-launch flag as a cold Boolean flow that reads nothing until collected,
 * with FirstTimeLaunchCollector mapping each upstream snapshot.
 */
package vn.pelrevex.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstTimeLaunchFlow(private val flow: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(FirstTimeLaunchCollector(collector))
    }
}
