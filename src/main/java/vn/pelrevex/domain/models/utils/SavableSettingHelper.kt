/*
 * Decides whether a saved setting should be replaced and turns strings into hex digests.
 */
package vn.pelrevex.domain.models.utils

import java.security.MessageDigest

class SavableSettingHelper {
    companion object {
        const val GOV_ALERT_SETTING: String = "GOV_ALERT_SETTING_TAG"
        const val DEVICE_SERVICE_NOTICE_SETTING_TAG: String =
            "DEVICE_SERVICE_NOTICE_SETTING_TAG"

        /**
         * Returns true when compareCondition reports no match, or when the new timestamp is more
         * than 259,200 seconds after the old one. Integer division truncates, so a gap of
         * 259,200,999 ms still counts as not expired. A new timestamp older than the old one never
         * expires.
         */
        fun validateCondition(oldSetting: SavableSetting, newSetting: SavableSetting): Boolean {
            val isConditionEqual = !oldSetting.compareCondition(newSetting)
            // Timestamps are in milliseconds; expire after three days
            val sessionExpired =
                (newSetting.updatedAtTimestamp - oldSetting.updatedAtTimestamp) / 1000 > 3 * 24 * 60 * 60
            return isConditionEqual || sessionExpired
        }

        fun sha(input: String): String {
            return hashString(input, "SHA-256")
        }

        fun md5(input: String): String {
            return hashString(input, "MD5")
        }

        /**
         * Kotlin's toByteArray encodes as UTF-8. Each digest byte becomes two lowercase hex
         * characters, so SHA-256 gives 64 characters and MD5 gives 32.
         */
        private fun hashString(input: String, algorithm: String): String {
            return MessageDigest
                .getInstance(algorithm)
                .digest(input.toByteArray())
                .joinToString("") { "%02x".format(it) }
        }
    }
}
