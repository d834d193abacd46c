/*
 * Builds DataStore preference keys and Moshi JSON adapters for setting classes, sharing one Moshi
 * instance with Kotlin reflection support.
 */
package vn.pelrevex.data.helper

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import vn.pelrevex.domain.models.utils.SavableSetting

class DataStoreHelper {
    companion object {
        private val MoshiAdapter: Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        /**
         * Needs a no-argument constructor that reflection can call. Returns null when the new
         * instance is not a SavableSetting or its save tag is null.
         */
        fun <T> getKey(clazz: Class<T>): Preferences.Key<String>? {
            return ((clazz.getDeclaredConstructor()).newInstance() as? SavableSetting)?.getSaveTag()?.let {
                stringPreferencesKey(
                    it
                )
            }
        }

        fun <T> getAdapterType(clazz: Class<T>): JsonAdapter<T> {
            return getMoshiAdapter().adapter(clazz)
        }

        fun getMoshiAdapter(): Moshi {
            return MoshiAdapter
        }
    }
}
