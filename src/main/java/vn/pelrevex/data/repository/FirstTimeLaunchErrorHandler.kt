/*
 * Handles errors raised while reading a preferences flow. An IOException is logged at info level
 * and replaced by a single empty preferences snapshot, so collection goes on with default values.
 * Any other throwable propagates unchanged.
 */
package vn.pelrevex.data.repository

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class FirstTimeLaunchErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Preferences>, e: Throwable) {
        when (e) {
            // Read failures fall back to empty preferences; anything else is rethrown
            is IOException -> {
                Log.i(
                    DataStorePreferencesRepositoryImpl::class.simpleName,
                    "Error reading preferences.",
                    e
                )
                // Downstream readers then find no keys and apply their own defaults; for example,
                // FirstTimeLaunchCollector would emit true.
                collector.emit(emptyPreferences())
            }

            else -> throw e
        }
    }
}
