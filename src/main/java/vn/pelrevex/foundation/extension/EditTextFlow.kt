/*
 * One text-change event: the field's text and which watcher callback sent it.
 */
package vn.pelrevex.foundation.extension

data class EditTextFlow(val query: String, val type: Type) {
    enum class Type {
        BEFORE, AFTER, ON
    }
}
