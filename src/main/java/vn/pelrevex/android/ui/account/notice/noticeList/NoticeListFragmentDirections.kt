/*
 * Builds the navigation directions for the notice detail screen. The companion factory wraps a
 * notice key in a private data class, whose arguments bundle carries that key under "noticeKey"
 * alongside the showNoticeDetailScreen action id.
 */
package vn.pelrevex.android.ui.account.notice.noticeList

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.pelrevex.android.R

class NoticeListFragmentDirections private constructor() {
    private data class ShowNoticeDetailScreen(
        val noticeKey: String,
    ) : NavDirections {
        override val actionId: Int = R.id.showNoticeDetailScreen

        /**
         * The getter builds a new Bundle on every access, so separate reads never share one
         * instance.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("noticeKey", this@ShowNoticeDetailScreen.noticeKey)
            }
    }

    companion object {
        fun showNoticeDetailScreen(noticeKey: String): NavDirections = ShowNoticeDetailScreen(
            noticeKey)

    }
}
