/*
 * Keeps a push token, two related strings and a timestamp in the default SharedPreferences. Each
 * property reads and writes storage on every access through AppState.instance.appContext, so
 * nothing is cached and that context must exist before first use. Writes go through editMe, which
 * applies them asynchronously.
 */
package vn.pelrevex.common.storage

import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.storage.PreferenceHelper.editMe

object LocalStorage {

    /**
     * These key strings identify each value on disk, so renaming one leaves earlier saved values
     * under the old key.
     */
    private const val FCM_TOKEN = "FCM_TOKEN"
    /**
     * The stored key text is FCM_TOKEN_SUBSCRIBE, not the constant's name, so anything reading
     * this preference by literal key must use that text.
     */
    private const val FCM_TOKEN_SUBSCRIBED = "FCM_TOKEN_SUBSCRIBE"
    private const val FCM_TOKEN_UNSUBSCRIBE_FAILED = "FCM_TOKEN_UNSUBSCRIBE_FAILED"
    private const val LAST_CREATE_QUICK_CIRCLE_FENCE = "LAST_CREATE_QUICK_CIRCLE_FENCE"

    /**
     * Returns an empty string when nothing was saved; the ?: also covers a null from getString.
     */
    var fcmToken: String
        get() = PreferenceHelper.defaultPreference(AppState.instance.appContext).getString(FCM_TOKEN, "") ?: ""
        set(token) {
            LogHelper.logDebug(LocalStorage::class.java, "set FCM Token: $token")
            PreferenceHelper.defaultPreference(AppState.instance.appContext).editMe {
                it.putString(FCM_TOKEN, token)
            }
        }

    var fcmTokenUnsubscribeFailed: String
        get() = PreferenceHelper.defaultPreference(AppState.instance.appContext).getString(FCM_TOKEN_UNSUBSCRIBE_FAILED, "") ?: ""
        set(username) = PreferenceHelper.defaultPreference(AppState.instance.appContext).editMe {
            it.putString(FCM_TOKEN_UNSUBSCRIBE_FAILED, username)
        }

    var fcmTokenSubscribed: String
        get() = PreferenceHelper.defaultPreference(AppState.instance.appContext).getString(FCM_TOKEN_SUBSCRIBED, "") ?: ""
        set(username) = PreferenceHelper.defaultPreference(AppState.instance.appContext).editMe {
            it.putString(FCM_TOKEN_SUBSCRIBED, username)
        }

    /**
     * Reads 0 when never written, which as a timestamp is older than any real time.
     */
    var lastCreateQuickCircleFence: Long
        get() = PreferenceHelper.defaultPreference(AppState.instance.appContext).getLong(LAST_CREATE_QUICK_CIRCLE_FENCE, 0)
        set(timestamp) = PreferenceHelper.defaultPreference(AppState.instance.appContext).editMe {
            it.putLong(LAST_CREATE_QUICK_CIRCLE_FENCE, timestamp)
        }
}
