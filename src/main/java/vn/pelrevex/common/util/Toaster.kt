/*
 * Shows long toasts from the application context, cancelling the toast this instance last showed
 * so a new message replaces it; both overloads apply the same margin and full-width gravity.
 */
package vn.pelrevex.common.util

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class Toaster @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * Held only so the next display call can cancel it.
     */
    private var toast: Toast? = null

    fun display(message: String) {
        toast?.cancel()
        Toast.makeText(context, message, Toast.LENGTH_LONG).apply {
            setMargin(0f, -1f)
            setGravity(Gravity.FILL_HORIZONTAL, 0, 0)
            show()
            toast = this
        }
    }

    fun display(resourceId: Int) {
        // The resource lookup runs before the cancel, so an unknown id throws and leaves the
        // previous toast showing.
        val string = context.resources.getString(resourceId)
        toast?.cancel()

        Toast.makeText(context, string, Toast.LENGTH_LONG).apply {
            setMargin(0f, -1f)
            setGravity(Gravity.FILL_HORIZONTAL, 0, 0)
            show()
            toast = this
        }
    }
}
