/*
 * Shows short, screen-centered toasts from a companion object, so callers need no instance. Each
 * function gets its text, then makes the Toast, centers it with zero offsets and shows it.
 */
package vn.pelrevex.common.toast

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import vn.pelrevex.common.R

class ToastHelper {
    companion object {
        /**
         * isSuccess only picks between the common_success and common_failed strings.
         */
        fun showToastResultCenter(context: Context, isSuccess: Boolean) {
            val message =
                if (isSuccess) context.resources.getString(R.string.common_success) else context.resources.getString(
                    R.string.common_failed
                )
            val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }

        fun showToastMessageCenter(context: Context, message: String?) {
            // A null message shows an empty toast instead of failing.
            val toast = Toast.makeText(context, message ?: "", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }

        fun showToastMessageCenter(context: Context, stringResourceId: Int = 0) {
            val message = context.resources.getString(stringResourceId)
            val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }
}
