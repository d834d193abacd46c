/*
 * Form validators for phone numbers, email addresses and Vietnamese licence plates, each a
 * whole-string match against a precompiled regex.
 */
package vn.pelrevex.common.utils

class RegexHelper {
    companion object {
        /**
         * An optional "+" and 8 to 15 digits (e.g. "0912345678", "912345678", "+84912345678");
         * an empty text also passes, so callers that need a number check for empty themselves.
         */
        private val PHONE_REGEX = Regex("^(\\+?[0-9]{8,15})?$")

        private val EMAIL_REGEX =
            Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?(?:\\.[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?)*\\.[A-Za-z]{2,}$")

        /**
         * Vietnamese plates: 2-digit province code, series of 1-2 letters with an optional digit,
         * an optional "-" or space, then 4-5 digits or "123.45". E.g. "29A-12345", "51F12345",
         * "29A1-123.45", "80NG 123.45". Letters may be lower case.
         */
        private val PLATE_VN_REGEX = Regex("^[0-9]{2}[A-Z]{1,2}[0-9]?[- ]?([0-9]{4,5}|[0-9]{3}\\.[0-9]{2})$")

        fun isValidPhoneNumber(phone: String): Boolean {
            // Nothing is trimmed first, so a leading or trailing space fails.
            return PHONE_REGEX.matches(phone)
        }

        fun isValidEmail(email: String): Boolean {
            return EMAIL_REGEX.matches(email)
        }

        fun isValidPlateInVietNam(plate: String): Boolean {
            // Upper-casing first is what lets lower-case letters pass, since the pattern only has
            // A-Z.
            return PLATE_VN_REGEX.matches(plate.uppercase())
        }
    }
}
