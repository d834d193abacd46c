/*
 * Adapts a preferences flow into a string flow by passing each upstream snapshot to a
 * FirebaseTokenCollector that wraps the downstream collector.
 */
package vn.pelrevex.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirebaseTokenFlow(private val flow: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(FirebaseTokenCollector(collector))
    }
}
