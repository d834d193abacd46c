/*
 * Lists the toast kinds and maps each one to a drawable, a tint color and a default text resource,
 * which CustomToastView.updateMessage reads. The when blocks name every constant, so a new
 * constant will not compile until each getter maps it.
 */
package vn.pelrevex.common.toast

import vn.pelrevex.common.R

enum class ToastStatus(val status: String) {
    INFO ("INFO"),
    WARNING ( "WARNING"),
    ERROR ("ERROR"),
    SUCCESS ("SUCCESS"),
    DELETED ("DELETED")
    ;

    val iconResourceId: Int
        get() {
            return when (this) {
                INFO -> R.drawable.status_info
                WARNING -> R.drawable.status_warning
                ERROR -> R.drawable.status_error
                SUCCESS -> R.drawable.status_success
                DELETED -> R.drawable.status_deleted
            }
        }
    val colorResourceId: Int
        get() {
            return when (this) {
                INFO -> R.color.status_info
                WARNING -> R.color.status_warning
                ERROR -> R.color.status_error
                SUCCESS -> R.color.status_success
                DELETED -> R.color.status_deleted
            }
        }
    val textResourceId: Int
        get() {
            return when (this) {
                // INFO, WARNING and DELETED share common_empty, so only ERROR and SUCCESS have
                // their own default text.
                INFO -> R.string.common_empty
                WARNING -> R.string.common_empty
                ERROR -> R.string.common_failed
                SUCCESS -> R.string.common_success
                DELETED -> R.string.common_empty
            }
        }
}
