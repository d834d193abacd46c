/*
 * DiffUtil callback for saved login lists, letting a ListAdapter keep a row whose username
 * survives an update and rebind it only when equals reports a change.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.switchAccount

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.login.Login

/**
 * Saved logins are the same row when their usernames match.
 */
class LastLoginDiffCallback : DiffUtil.ItemCallback<Login>() {
    override fun areItemsTheSame(oldItem: Login, newItem: Login): Boolean {
        return oldItem.username == newItem.username
    }

    override fun areContentsTheSame(oldItem: Login, newItem: Login): Boolean {
        return oldItem == newItem
    }
}
