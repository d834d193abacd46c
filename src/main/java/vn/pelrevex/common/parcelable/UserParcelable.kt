/*
 * Mirrors User as a Parcelable and converts it in both directions, copying all ten values by
 * position.
 */
package vn.pelrevex.common.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import vn.pelrevex.domain.models.user.User

@Parcelize
data class UserParcelable(
    val id: String?,
    val path: String?,
    val username: String?,
    val type: String?,
    var name: String?,
    val parentId: String?,
    val aliasId: String?,
    val stockDevice: String?,
    val totalDevice: String?,
    val distributorId: Int?,
) : Parcelable {
    fun toModel(): User {
        // Arguments go by position, and nine of the ten values here are String?, so a reordered
        // constructor would swap values without a compile error; toParcelable below relies on the
        // same order.
        return User(id, path, username, type, name, parentId, aliasId, stockDevice, totalDevice, distributorId)
    }
}

fun User.toParcelable(): UserParcelable {
    return UserParcelable(
        id, path, username, type, name, parentId, aliasId, stockDevice, totalDevice, distributorId
    )
}
