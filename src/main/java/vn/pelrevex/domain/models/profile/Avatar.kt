/*
 * Holds one AvatarDetail under the avatar property, with no other state.
 */
package vn.pelrevex.domain.models.profile

import vn.pelrevex.domain.models.user.AvatarDetail

data class Avatar(
    val avatar: AvatarDetail,
)
