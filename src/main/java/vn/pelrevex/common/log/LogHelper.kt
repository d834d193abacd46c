/*
 * Static logging helpers in a companion object. Some route through Timber, while both logDebug
 * overloads write straight to Android's Log under the fixed tag "DEBUG: ". Every helper except
 * debugIntentExtras first checks isDebuggable.
 */
package vn.pelrevex.common.log

import android.content.Intent
import android.util.Log
import timber.log.Timber

class LogHelper {

    companion object {
        private const val TAG_INFO = "INFO : "
        private const val TAG_DEBUG = "DEBUG: "
        private const val TAG_SEPARATOR = "     : "

        fun d(msg: String?) {
            if (isDebuggable()) {
                Timber.e(msg)
            }
        }

        fun e(msg: String) {
            if (isDebuggable()) {
                Timber.e(msg)
            }
        }

        fun logDebug(msg: String?) {
            if (isDebuggable()) {
                Log.d(TAG_DEBUG, msg.toString())
            }
        }

        /**
         * Message reads "DEBUG: <simple class name>     : <msg>", and a null msg appears as the
         * text null.
         */
        fun logDebug(className: Class<*>, msg: String?) {
            if (isDebuggable()) {
                Log.d(TAG_DEBUG, TAG_DEBUG + className.simpleName + TAG_SEPARATOR + msg)
            }
        }

        fun logInfo(msg: String?) {
            if (isDebuggable()) {
                Timber.i(msg)
            }
        }

        /**
         * Logs each extras key with its value at debug level. It does nothing when the intent has
         * no extras and never consults isDebuggable.
         */
        fun debugIntentExtras(intent: Intent) {
            val extras = intent.extras
            if (extras != null) {
                val keys: MutableSet<String>? = extras.keySet()
                if (keys != null) {
                    for (key in keys) {
                        Timber.d("key: " + key + " , value: " + extras[key])
                    }
                }
            }
        }

        /**
         * Constant true, so every guarded helper above always logs.
         */
        private fun isDebuggable() = true
    }

}
