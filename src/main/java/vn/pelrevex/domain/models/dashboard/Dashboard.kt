/*
 * Combines device counts and a parent user profile, either of which may be null.
 */
package vn.pelrevex.domain.models.dashboard

import vn.pelrevex.domain.models.user.UserProfile

data class Dashboard(
    val device: DashboardDevice?,
    val parent: UserProfile?
)
