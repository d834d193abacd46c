/*
 * Provides one class's stored setting as a cold Any? flow. Each collection wraps the downstream
 * collector in a SavableSettingCollector bound to clazz, so callers must cast the emissions
 * themselves.
 */
package vn.pelrevex.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SavableSettingFlow(
    private val flow: Flow<Preferences>,
    private val clazz: Class<*>,
    private val repository: DataStorePreferencesRepositoryImpl
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(SavableSettingCollector(collector, clazz, repository))
    }
}
