/*
 * Gives subclasses typed reads and writes over a SharedPreferences store, which each subclass must
 * assign before any other member runs. Primitive values go through get and set, and other objects
 * are stored as Gson JSON strings.
 */
package vn.pelrevex.data.storage

import android.content.SharedPreferences
import com.google.gson.GsonBuilder

@Suppress("UNCHECKED_CAST")
abstract class BaseSharedPreferences {
    protected lateinit var sharedPreferences: SharedPreferences

    @Suppress("UNCHECKED_CAST")
    protected inline operator fun <reified T> get(key: String): T? {
        return when {
            sharedPreferences.contains(key) -> {
                when (T::class) {
                    Boolean::class -> sharedPreferences.getBoolean(key, false) as T
                    String::class -> sharedPreferences.getString(key, null) as T
                    Float::class -> sharedPreferences.getFloat(key, 0f) as T
                    Int::class -> sharedPreferences.getInt(key, 0) as T
                    Long::class -> sharedPreferences.getLong(key, 0) as T
                    else -> null
                }
            }

            else -> {
                null
            }
        }
    }

    /**
     * A value of any other type writes nothing, so the key keeps its previous value.
     */
    protected operator fun <T> set(key: String, value: T) {
        sharedPreferences.execute {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is String -> putString(key, value)
                is Float -> putFloat(key, value)
                is Long -> putLong(key, value)
                is Int -> putInt(key, value)
            }
        }
    }

    protected fun remove(key: String) {
        sharedPreferences.execute {
            remove(key)
        }
    }

    protected fun clearAll() {
        sharedPreferences.execute {
            clear()
        }
    }

    /**
     * Serializes with a new Gson instance and replaces whatever string the key held before.
     */
    protected fun <T> setObject(obj: T, key: String) {
        val gson = GsonBuilder().create()
        val json = gson.toJson(obj)
        sharedPreferences.edit().putString(key, json).apply()
    }

    /**
     * A missing key gives a null string, which Gson turns into a null result.
     */
    protected inline fun <reified T> getObject(key: String): T? {
        val json = sharedPreferences.getString(key, null)
        val gson = GsonBuilder().create()
        return gson.fromJson(json, T::class.java)
    }
}
