/*
 * Logs an IOException and emits one empty snapshot in its place so the flow goes on; any other
 * error is rethrown unchanged.
 */
package vn.pelrevex.data.repository

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.emitEmptyOnIoError(error: Throwable) {
    if (error is IOException) {
        Log.i(
            DataStorePreferencesRepositoryImpl::class.simpleName,
            "Error reading preferences.",
            error
        )
        // Empty preferences hold no keys, so the decoding collectors downstream emit null.
        emit(emptyPreferences())
    } else {
        throw error
    }
}
