package vn.pelrevex.common.util

import android.content.Context
import vn.pelrevex.common.R

/**
 * Map raw throwable to user-friendly, localized message.
 */
fun Throwable.userReadableMessage(context: Context): String {
    // Every throwable maps to the same generic message, whatever its type.
    return context.getString(R.string.common_unknown_error)
}
