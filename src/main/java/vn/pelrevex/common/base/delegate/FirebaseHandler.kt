/*
 * Contract for turning push-notification data into an in-app deep link string.
 */
package vn.pelrevex.common.base.delegate

import android.content.Context

interface FirebaseHandler {
    /**
     * Builds the in-app deep link for a push notification of the given notice type, or null when
     * the type has no screen to open.
     */
    fun buildDeepLink(
        context: Context,
        type: String,
        key: String,
        timestamp: String
    ): String?
}
