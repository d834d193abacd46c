// Stand-in for nimblehq android-common-ktx (co.nimblehq.common.extensions, JitPack only, not served here):
// the Activity extension the app calls.
package co.nimblehq.common.extensions

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard from the focused view, or from the window when nothing has focus. */
fun Activity.hideSoftKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    val token = currentFocus?.windowToken ?: window?.decorView?.windowToken ?: return
    imm.hideSoftInputFromWindow(token, 0)
}
