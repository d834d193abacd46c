/*
 * String helpers, one for accent-free comparison and one that keeps only digits.
 */
package vn.pelrevex.foundation.extension

import java.io.IOException
import java.text.Normalizer

fun String.removeAccents(): String {
    // NFD splits "é" into "e" plus a combining mark, which the regex drops; "đ" has no such split,
    // so it is mapped by hand.
    val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
        return temp.replace("\\p{InCombiningDiacriticalMarks}".toRegex(), "")
            .replace("đ", "d")
            .replace("Đ", "D")
}

@Throws(IOException::class)
fun String.filterDigit(): String {
    return filterTo(StringBuilder(), Char::isDigit).toString()
}
