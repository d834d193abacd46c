// Stand-in for nimblehq android-common-ktx (co.nimblehq.common.extensions, JitPack only, not served here):
// the String? extension the app calls.
package co.nimblehq.common.extensions

/** True when the string is neither null nor empty. */
fun String?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()
