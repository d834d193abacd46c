/*
 * Envelope whose status fields may be null while result must hold an Avatar.
 */
package vn.pelrevex.domain.models.profile

data class AvatarResponse constructor(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: Avatar
)
