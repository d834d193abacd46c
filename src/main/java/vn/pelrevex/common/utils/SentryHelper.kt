/*
 * Wraps Sentry calls so that a failure inside the reporting itself is only written to the debug
 * log and never reaches the caller. Exceptions and messages go to capture, and setContextUser
 * attaches profile details to later events.
 */
package vn.pelrevex.common.utils

import io.sentry.Sentry
import io.sentry.protocol.User
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.user.UserProfile

class SentryHelper {
    companion object {
        /**
         * Chosen for any Throwable whose static type is not Exception, such as the ones caught in
         * SensorHelper.
         */
        fun capture(throwable: Throwable) {
            try {
                Sentry.captureException(throwable)
            } catch (ex: Exception) {
                LogHelper.logDebug(ex.message)
            }
        }

        fun capture(exception: Exception) {
            try {
                Sentry.captureException(exception)
            } catch (ex: Exception) {
                LogHelper.logDebug(ex.message)
            }
        }

        fun capture(message: String) {
            try {
                Sentry.captureMessage(message)
            } catch (ex: Exception) {
                LogHelper.logDebug(ex.message)
            }
        }

        fun setContextUser(profile: UserProfile) {
            LogHelper.logDebug(javaClass, "Sentry setContextUser for ${profile.username}")
            try {
                // A missing id, username or email is sent as an empty string. The IP comes from
                // AndroidHelper.
                val id = profile.id ?: ""
                val ussername = profile.username ?: ""
                val ipAddress = AndroidHelper.getCurrentIp()
                val email = profile.email ?: ""
                val user = User().apply {
                    this.email = email
                    this.username = ussername
                    this.id = id
                    this.email = email
                    this.ipAddress = ipAddress
                }
                Sentry.setUser(user)
            } catch (ex: Exception) {
                LogHelper.logDebug(
                    javaClass, "Sentry Exception: ${ex.localizedMessage}"
                )
            }
        }
    }
}
