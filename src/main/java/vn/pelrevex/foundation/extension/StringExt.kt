/*
 * Strips spaces, hyphens and dots, so "12-34 5.6" becomes "123456".
 */
package vn.pelrevex.foundation.extension

val String.formattedPhoneNumber: String get() {

    return this.replace(" ", "").replace("-", "").replace(".", "")
}
