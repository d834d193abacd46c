/*
 * Formats doubles to at most zero, one or two decimals, always with Locale.US symbols so the
 * separator is a dot on any device.
 */
package vn.pelrevex.common.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Helpers formatting decimal values with fixed NumberFormat patterns
 */
class DecimalFormatHelper {

    companion object {
        fun format0Digit(value: Double): String {
            return DecimalFormat("#", DecimalFormatSymbols(Locale.US)).format(value)
        }

        fun format1Digit(value: Double): String {
            // Trailing zeros are dropped: 3.0 gives "3" and 3.14159 gives "3.1".
            return DecimalFormat("#.#", DecimalFormatSymbols(Locale.US)).format(value)
        }

        fun format2Digit(value: Double): String {
            return DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).format(value)
        }
    }
}
