// Stand-in for nimblehq android-common-ktx (co.nimblehq.common.extensions, JitPack only, not served here):
// the EditText extension the app calls.
package co.nimblehq.common.extensions

import android.widget.EditText

/** Empties the field's text. */
fun EditText.clear() {
    setText("")
}
