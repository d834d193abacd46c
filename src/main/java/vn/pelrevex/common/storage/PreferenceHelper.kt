package vn.pelrevex.common.storage

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object PreferenceHelper {

    val USER_ID = "USER_ID"
    val USER_PASSWORD = "PASSWORD"
    val ACCESS_TOKEN = "ACCESS_TOKEN"
    val CURRENT_PROFILE = "CURRENT_PROFILE"
    val LAST_LOGIN = "LAST_LOGIN"

    /**
     * Find shared prefs instance
     */
    fun defaultPreference(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /** Find shared prefs instance */
    fun customPreference(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** Allows making changes in shared prefs without to call edit and apply/commit */
    inline fun SharedPreferences.editMe(operation: (SharedPreferences.Editor) -> Unit) {
        // apply() updates the in-memory copy at once and writes to disk in the background. It
        // reports no failure to the caller.
        val editMe = edit()
        operation(editMe)
        editMe.apply()
    }

    /**
     * Puts the pair's value into the editor under the pair's key.
     * Only strings and primitive types are supported.
     */
    fun SharedPreferences.Editor.put(pair: Pair<String, Any>) {
        val key = pair.first
        val value = pair.second
        // Int and Long are stored as different types, so 5 goes to putInt and 5L to putLong.
        // Reading an Int key with getLong throws ClassCastException.
        when (value) {
            is String -> {
                putString(key, value)
            }
            is Int -> {
                putInt(key, value)
            }
            is Boolean -> {
                putBoolean(key, value)
            }
            is Long -> {
                putLong(key, value)
            }
            is Float -> {
                putFloat(key, value)
            }
            else -> {
                // Double, Set<String> and anything else end here and throw IllegalStateException.
                error("Only primitive types can be stored in SharedPreferences")
            }
        }
    }

    /**
     * Clears the preference
     */
    var SharedPreferences.clearValues: () -> Unit
        get() = {}
        set(value) {
            // Assigning any function clears every key in this preferences file. The assigned
            // function is never called, and reading gives back a no-op.
            editMe {
                it.clear()
            }
        }

}
