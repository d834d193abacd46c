/*
 * Holds a key, a JSON adapter and an object. When invoked on mutable preferences, it serializes
 * the object and stores the string under that key.
 */
package vn.pelrevex.data.repository

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.squareup.moshi.JsonAdapter

internal class SaveSavableSettingBlock(
    private val tag: Preferences.Key<String>,
    private val adapter: JsonAdapter<Any>,
    private val instance: Any
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // Serialization happens at invoke time, so the stored JSON reflects the instance's state
        // at that moment.
        preferences[tag] = adapter.toJson(instance)
    }
}
