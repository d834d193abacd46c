/*
 * Turns any value, including null, into display text, so callers need no null check before showing
 * it.
 */
package vn.pelrevex.common.utils

class SafeType {
    companion object {
        /**
         * The value's text, or defaultValue when the value is null.
         */
        fun safeString(value: Any?, defaultValue: String = ""): String {
            return value?.toString() ?: defaultValue
        }
    }
}
