/*
 * Single-method callback that hands the tapped row's UserRole to its implementer.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.userRole.view

import vn.pelrevex.domain.models.user.UserRole

/** Told which role row was tapped. */
interface UserRoleClickListener {
    fun onItemClicked(item: UserRole)
}
