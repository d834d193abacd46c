/*
 * Runs a block of edits on one editor and applies them together, asynchronously.
 */
package vn.pelrevex.data.storage

import android.content.SharedPreferences

fun SharedPreferences.execute(operation: SharedPreferences.Editor.() -> Unit) {
    edit()!!.let { editor ->
        editor.operation()
        editor.apply()
    }
}
