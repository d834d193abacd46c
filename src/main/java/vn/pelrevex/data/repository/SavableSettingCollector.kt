/*
 * Reads the setting stored for an arbitrary class from each preferences snapshot. DataStoreHelper
 * supplies the key and the JSON adapter for clazz, and the stored string is decoded with that
 * adapter.
 */
package vn.pelrevex.data.repository

import androidx.datastore.preferences.core.Preferences
import com.squareup.moshi.JsonAdapter
import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.data.helper.DataStoreHelper

class SavableSettingCollector(
    private val collector: FlowCollector<Any?>,
    private val clazz: Class<*>,
    private val repository: DataStorePreferencesRepositoryImpl,
) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val key = DataStoreHelper.getKey(clazz)
        // A missing key, a missing adapter and a missing stored value all end in a null result, so
        // callers cannot tell these cases apart.
        val result = key?.let { _key ->
            DataStoreHelper.getAdapterType(clazz)?.let {
                value[_key]?.let { data ->
                    it.fromJson(data)
                }
            }
        }
        // One value is emitted per snapshot, even when nothing is stored.
        collector.emit(result)
    }
}
